package com.avast.android.generic.update;

public interface KeyValuePairOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

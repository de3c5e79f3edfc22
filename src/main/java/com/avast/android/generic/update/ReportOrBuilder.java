package com.avast.android.generic.update;

public interface ReportOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

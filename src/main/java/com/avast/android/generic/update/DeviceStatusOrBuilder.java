package com.avast.android.generic.update;

public interface DeviceStatusOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}

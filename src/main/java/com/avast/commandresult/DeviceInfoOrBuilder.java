package com.avast.commandresult;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
}

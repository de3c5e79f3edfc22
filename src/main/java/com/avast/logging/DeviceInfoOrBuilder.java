/*
 * Marker interface for DeviceInfo that adds nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceInfoOrBuilder extends
    MessageLiteOrBuilder {
}

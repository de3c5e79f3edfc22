/*
 * Marker interface implemented by Ping, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PingOrBuilder extends
        MessageLiteOrBuilder {
}

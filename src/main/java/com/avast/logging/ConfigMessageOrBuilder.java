/*
 * Marker interface implemented by ConfigMessage, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigMessageOrBuilder extends
        MessageLiteOrBuilder {
}

/*
 * Marker interface; DriveMetadataResponse implements it, adding nothing beyond
 * MessageLiteOrBuilder.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigurationOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Marker interface, implemented by Payload, that adds nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileOrBuilder extends
    MessageLiteOrBuilder {
}

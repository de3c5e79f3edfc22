/*
 * Marker interface for Envelope that adds nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends
    MessageLiteOrBuilder {
}

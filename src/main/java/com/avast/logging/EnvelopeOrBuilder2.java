/*
 * Marker interface implemented by Envelope2, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder2 extends
        MessageLiteOrBuilder {
}

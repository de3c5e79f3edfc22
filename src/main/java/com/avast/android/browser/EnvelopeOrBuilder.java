/*
 * Marker type for Envelope, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.android.browser;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
}

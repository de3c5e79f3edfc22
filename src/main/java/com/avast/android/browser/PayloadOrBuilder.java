/*
 * Marker type for Payload, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.android.browser;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadOrBuilder extends MessageLiteOrBuilder {
}

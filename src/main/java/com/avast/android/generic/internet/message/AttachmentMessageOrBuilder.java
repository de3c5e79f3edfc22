/*
 * Marker interface that AttachmentMessage implements, extending MessageLiteOrBuilder without
 * adding methods.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AttachmentMessageOrBuilder extends MessageLiteOrBuilder {
}

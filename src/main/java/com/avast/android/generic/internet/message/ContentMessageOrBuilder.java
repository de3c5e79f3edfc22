/*
 * Marker interface that Meta implements; it adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContentMessageOrBuilder extends MessageLiteOrBuilder {
}

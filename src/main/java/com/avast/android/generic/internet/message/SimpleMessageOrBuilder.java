/*
 * Marker interface that Settings2 implements; it declares no methods beyond MessageLiteOrBuilder.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SimpleMessageOrBuilder extends MessageLiteOrBuilder {
}

/*
 * Marker interface for TypedValue, adding no methods.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TypedValueOrBuilder extends MessageLiteOrBuilder {
}

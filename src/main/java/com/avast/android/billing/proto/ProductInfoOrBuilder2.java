/*
 * Marker interface for ProductInfo2; it adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductInfoOrBuilder2 extends MessageLiteOrBuilder {
}

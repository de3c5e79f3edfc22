/*
 * Read-side interface for ProductDetails; adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductDetailsOrBuilder extends
        MessageLiteOrBuilder {
}

package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side interface implemented by LineItem; adds nothing to MessageLiteOrBuilder.
 */
public interface PaymentInfoOrBuilder extends
        MessageLiteOrBuilder {
}

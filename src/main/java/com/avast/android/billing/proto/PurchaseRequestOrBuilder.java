/*
 * Read-side interface implemented by LicenseRequest; adds nothing to MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PurchaseRequestOrBuilder extends
        MessageLiteOrBuilder {
}

/*
 * Marker interface for RedirectRequests; declares nothing beyond MessageLiteOrBuilder.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BillingInfoOrBuilder2 extends MessageLiteOrBuilder {
}

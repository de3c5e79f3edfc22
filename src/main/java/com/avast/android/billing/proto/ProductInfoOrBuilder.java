/*
 * Marker interface adding no members to MessageLiteOrBuilder; ConfirmRequest implements it.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductInfoOrBuilder extends MessageLiteOrBuilder {
}

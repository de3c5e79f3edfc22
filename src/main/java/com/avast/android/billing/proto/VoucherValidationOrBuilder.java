/*
 * Marker interface adding no members to MessageLiteOrBuilder; VoucherValidation implements it.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VoucherValidationOrBuilder extends MessageLiteOrBuilder {
}

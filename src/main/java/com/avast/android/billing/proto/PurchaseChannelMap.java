/*
 * Looks up PaymentProvider constants by wire number through PaymentProvider.forNumber; unknown
 * numbers give null.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

final class PurchaseChannelMap implements Internal.EnumLiteMap {
    @Override
    public PaymentProvider findValueByNumber(int i) {
        return PaymentProvider.forNumber(i);
    }
}

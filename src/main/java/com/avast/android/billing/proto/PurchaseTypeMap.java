/*
 * Adapts SubscriptionPeriod.forNumber to protobuf's EnumLiteMap lookup interface, so numbers
 * outside 1 to 6 yield null.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

final class PurchaseTypeMap implements Internal.EnumLiteMap {

    PurchaseTypeMap() {

    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public SubscriptionPeriod forNumber(int value) {
        return SubscriptionPeriod.forNumber(value);
    }
}

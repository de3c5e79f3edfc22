/*
 * Looks up Store constants by wire number through Store.forNumber; unknown numbers give null.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

final class PaymentProviderMap implements Internal.EnumLiteMap {
    @Override
    public Store findValueByNumber(int i) {
        return Store.forNumber(i);
    }
}

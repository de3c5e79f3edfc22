/*
 * Wire enum for LineItem's type field: MANUFACTURER_STORE is 1 and WEB_REDIRECT is 2. getNumber
 * and forNumber convert between constants and numbers.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

public enum PaymentProvider implements Internal.EnumLite {
    /**
     * <code>MANUFACTURER_STORE = 1;</code>
     */
    MANUFACTURER_STORE(0, 1),
    /**
     * <code>WEB_REDIRECT = 2;</code>
     */
    WEB_REDIRECT(1, 2),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Any other number, 0 included, returns null, and LineItem's parser then drops the value.
     */
    public static PaymentProvider forNumber(int value) {
        switch (value) {
            case 1: return MANUFACTURER_STORE;
            case 2: return WEB_REDIRECT;
            default: return null;
        }
    }

    private static Internal.EnumLiteMap<PaymentProvider> internalValueMap =
            new PurchaseChannelMap();

    private final int value;

    private PaymentProvider(int index, int value) {
        this.value = value;
    }
}

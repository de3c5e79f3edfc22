/*
 * Lists subscription and one-time purchase durations; each constant's second constructor argument
 * is its wire number, one above its position, and getNumber returns it.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

public enum SubscriptionPeriod implements Internal.EnumLite {
    SUBSCRIPTION_MONTHLY(0, 1),
    SUBSCRIPTION_YEARLY(1, 2),
    ONE_TIME_PURCHASE_ONE_MONTH(2, 3),
    ONE_TIME_PURCHASE_ONE_YEAR(3, 4),
    ONE_TIME_PURCHASE_LIFETIME(4, 5),
    ONE_TIME_PURCHASE_CUSTOM_DURATION(5, 6);

    private final int value;
    private static Internal.EnumLiteMap<SubscriptionPeriod> internalValueMap = new PurchaseTypeMap();

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Reverse of getNumber: 1 to 6 map to the constants in declaration order, for example 5 to
     * ONE_TIME_PURCHASE_LIFETIME; any other number, including 0, returns null.
     */
    public static SubscriptionPeriod forNumber(int value) {
        switch(value) {
            case 1:
                return SUBSCRIPTION_MONTHLY;
            case 2:
                return SUBSCRIPTION_YEARLY;
            case 3:
                return ONE_TIME_PURCHASE_ONE_MONTH;
            case 4:
                return ONE_TIME_PURCHASE_ONE_YEAR;
            case 5:
                return ONE_TIME_PURCHASE_LIFETIME;
            case 6:
                return ONE_TIME_PURCHASE_CUSTOM_DURATION;
            default:
                return null;
        }
    }

    private SubscriptionPeriod(int index, int value) {
        this.value = value;
    }
}

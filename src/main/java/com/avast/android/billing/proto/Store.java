/*
 * Wire enum whose constants carry protobuf numbers 1 to 4; getNumber returns a constant's number
 * and forNumber maps a number back.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

public enum Store implements Internal.EnumLite {
    /**
     * <code>GOOGLE_PLAY = 1;</code>
     */
    GOOGLE_PLAY(0, 1),
    /**
     * <code>DIMOCO = 2;</code>
     */
    DIMOCO(1, 2),
    /**
     * <code>FORTUMO = 3;</code>
     */
    FORTUMO(2, 3),
    /**
     * <code>NEXWAY = 4;</code>
     */
    NEXWAY(3, 4),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Any other number, including 0, returns null, so callers must check for null.
     */
    public static Store forNumber(int value) {
        switch (value) {
            case 1: return GOOGLE_PLAY;
            case 2: return DIMOCO;
            case 3: return FORTUMO;
            case 4: return NEXWAY;
            default: return null;
        }
    }

    /**
     * Lookup object that resolves numbers through forNumber.
     */
    private static Internal.EnumLiteMap<Store> internalValueMap =
            new PaymentProviderMap();

    private final int value;

    private Store(int index, int value) {
        this.value = value;
    }
}

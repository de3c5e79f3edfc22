/*
 * Wire enum with SUITE as 1 and VPN as 2; getNumber returns a constant's wire number and forNumber
 * maps a number back.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

public enum ToolGroup implements Internal.EnumLite {
    /**
     * <code>SUITE = 1;</code>
     */
    SUITE(0, 1),
    /**
     * <code>VPN = 2;</code>
     */
    VPN(1, 2),
    ;


    @Override
    public final int getNumber() { return value; }

    /**
     * Any other number, 0 included, returns null.
     */
    public static ToolGroup forNumber(int value) {
        switch (value) {
            case 1: return SUITE;
            case 2: return VPN;
            default: return null;
        }
    }

    private static Internal.EnumLiteMap<ToolGroup> internalValueMap =
            new ProductFamilyMap();

    private final int value;

    private ToolGroup(int index, int value) {
        this.value = value;
    }
}

/*
 * Lists the update components as protobuf lite enum constants whose wire numbers run from 1 to 6,
 * one above their declaration order. forNumber maps a wire number back to a constant, and
 * UpdateMessage uses it for field 2.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

public enum UpdateComponent
        implements Internal.EnumLite {
    MOBILE_SECURITY_INSTALL(0, 1),
    MOBILE_SECURITY_UPDATE(1, 2),
    ANTI_THEFT_INSTALL(2, 3),
    ANTI_THEFT_UPDATE(3, 4),
    VPS_UPDATE_CHECK(4, 5),
    VPS_UPDATE(5, 6),;

    private final int value;

    public final int getNumber() {
        return value;
    }

    /**
     * Any other number, 0 included, yields null.
     */
    public static UpdateComponent forNumber(int value) {
        switch (value) {
            case 1:
                return MOBILE_SECURITY_INSTALL;
            case 2:
                return MOBILE_SECURITY_UPDATE;
            case 3:
                return ANTI_THEFT_INSTALL;
            case 4:
                return ANTI_THEFT_UPDATE;
            case 5:
                return VPS_UPDATE_CHECK;
            case 6:
                return VPS_UPDATE;
            default:
                return null;
        }
    }

    private static Internal.EnumLiteMap<UpdateComponent> valueMap = new UpdateComponentMap();

    ;

    /**
     * Only the second argument is stored, so VPS_UPDATE reports 6 and not 5.
     */
    private UpdateComponent(int index, int value) {
        this.value = value;
    }
}

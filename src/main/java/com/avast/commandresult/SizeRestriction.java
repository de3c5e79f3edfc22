package com.avast.commandresult;

import com.google.protobuf.Internal;

public enum SizeRestriction implements Internal.EnumLite {
    NO_SIZE_RESTRICTION(0, 0),
    MAX_100_MB(1, 1),
    MAX_50_MB(2, 2),
    MAX_10_MB(3, 3),
    MAX_2_MB(4, 4);

    private static Internal.EnumLiteMap<SizeRestriction> sizeMap = new SizeRestrictionMap();
    private final int number;

    public final int getNumber() {
        return this.number;
    }

    public static SizeRestriction forNumber(int value) {
        switch(value) {
            case 0:
                return NO_SIZE_RESTRICTION;
            case 1:
                return MAX_100_MB;
            case 2:
                return MAX_50_MB;
            case 3:
                return MAX_10_MB;
            case 4:
                return MAX_2_MB;
            default:
                return null;
        }
    }

    private SizeRestriction(int value, int number) {
        this.number = number;
    }
}

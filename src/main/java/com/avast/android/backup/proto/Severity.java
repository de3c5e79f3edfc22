/*
 * Protobuf lite enum for report severity with wire numbers 1 to 4. getNumber gives the number
 * written to the stream, and forNumber maps a parsed number back, returning null for any other
 * number so Report can drop unknown values.
 */
package com.avast.android.backup.proto;

import com.google.protobuf.Internal;

public enum Severity
        implements Internal.EnumLite {
    /**
     * <code>ERROR = 1;</code>
     */
    ERROR(0, 1),
    /**
     * <code>WARNING = 2;</code>
     */
    WARNING(1, 2),
    /**
     * <code>ASSERT = 3;</code>
     */
    ASSERT(2, 3),
    /**
     * <code>UNCAUGHT_EXCEPTION = 4;</code>
     */
    UNCAUGHT_EXCEPTION(3, 4),
    ;

    public final int getNumber() {
        return value;
    }

    /**
     * Switch on the wire number: 3 gives ASSERT, while 0 or 5 give null.
     */
    public static Severity forNumber(int value) {
        switch (value) {
            case 1:
                return ERROR;
            case 2:
                return WARNING;
            case 3:
                return ASSERT;
            case 4:
                return UNCAUGHT_EXCEPTION;
            default:
                return null;
        }
    }

    private static Internal.EnumLiteMap<Severity>
            internalValueMap =
            new SeverityMap();


    private final int value;

    private Severity(int index, int value) {
        this.value = value;
    }
}

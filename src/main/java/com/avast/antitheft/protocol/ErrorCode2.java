/*
 * Maps error codes to and from their protobuf wire numbers 0 to 13. getNumber returns the number
 * stored when the constant was built, and forNumber turns a number read from the wire back into a
 * constant.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

public enum ErrorCode2 implements Internal.EnumLite {

    /**
     * Each constant passes its wire number twice. The second copy is what getNumber returns and
     * what forNumber matches against.
     */
    NONE(0, 0),
    NO_AUID(1, 1),
    NO_PASSWORD(2, 2),
    DEVICE_NOT_FOUND(3, 3),
    DEVICE_ID_EMPTY(4, 4),
    ACCOUNT_ID_EMPTY(5, 5),
    NO_C2DM_ID_ON_SERVER(6, 6),
    NOT_REGISTERED_FOR_C2DM(7, 7),
    GENERIC_C2DM_ERROR_FROM_GOOGLE(8, 8),
    GENERIC_C2DM_ERROR(9, 9),
    INVALID_RESPONSE(10, 10),
    CLIENT_TOO_OLD(11, 11),
    DEVICE_DEPRECATED(12, 12),
    DEVICE_NOT_ACTIVATED(13, 13),
    ;

    private static Internal.EnumLiteMap<ErrorCode2> internalValueMap = new ErrorCode2Map();
    private final int value;

    @Override
    public final int getNumber() { return value; }

    public static ErrorCode2 forNumber(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return NO_AUID;
            case 2: return NO_PASSWORD;
            case 3: return DEVICE_NOT_FOUND;
            case 4: return DEVICE_ID_EMPTY;
            case 5: return ACCOUNT_ID_EMPTY;
            case 6: return NO_C2DM_ID_ON_SERVER;
            case 7: return NOT_REGISTERED_FOR_C2DM;
            case 8: return GENERIC_C2DM_ERROR_FROM_GOOGLE;
            case 9: return GENERIC_C2DM_ERROR;
            case 10: return INVALID_RESPONSE;
            case 11: return CLIENT_TOO_OLD;
            case 12: return DEVICE_DEPRECATED;
            case 13: return DEVICE_NOT_ACTIVATED;
            // A number outside 0 to 13 gives null rather than an exception, so callers must check
            // the result; for example, forNumber(14) returns null.
            default: return null;
        }
    }

    private ErrorCode2(int index, int value) {
        this.value = value;
    }

}

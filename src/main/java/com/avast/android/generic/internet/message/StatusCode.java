/*
 * Lists the status values of StatusMessage as a protocol buffers lite enum. Each constant carries
 * a wire number, which getNumber returns, and forNumber maps a number back to its constant. The
 * numbers run from 1 for OK to 7.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.Internal;

public enum StatusCode
        implements Internal.EnumLite {
    OK(0, 1),
    ID_ERROR(1, 2),
    INVALID_CREDENTIALS(2, 3),
    AT_ERROR(3, 4),
    PAIRING_ERROR(4, 5),
    OTHER_ERROR(5, 6),
    ASK_AGAIN_LATER(6, 7), ;


    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for any number outside 1 to 7, such as 0 or 8, so callers must check the
     * result.
     */
    public static StatusCode forNumber(int value) {
        switch (value) {
            case 1:
                return OK;
            case 2:
                return ID_ERROR;
            case 3:
                return INVALID_CREDENTIALS;
            case 4:
                return AT_ERROR;
            case 5:
                return PAIRING_ERROR;
            case 6:
                return OTHER_ERROR;
            case 7:
                return ASK_AGAIN_LATER;
            default:
                return null;
        }
    }

    private static Internal.EnumLiteMap<StatusCode> internalValueMap =
            new StatusCodeMap();

    private final int number;

    private StatusCode(int index, int value) {
        this.number = value;
    }
}

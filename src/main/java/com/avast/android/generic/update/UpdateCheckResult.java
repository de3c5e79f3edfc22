/*
 * Lists the possible outcomes of an update check as protobuf lite enum constants. Each constant
 * carries a wire number one higher than its declaration position, from 1 for
 * UPDATE_CHECK_RESULT_UPDATE_AVAILABLE to 8 for UPDATE_CHECK_ERROR_CURRENT_VPS_INVALID. forNumber
 * turns a number read from the wire back into a constant, and UpdateCheckResultMap exposes that
 * lookup through the library's EnumLiteMap interface; UpdateMessage uses forNumber when it parses
 * field 10.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

public enum UpdateCheckResult
        implements Internal.EnumLite {
    UPDATE_CHECK_RESULT_UPDATE_AVAILABLE(0, 1),
    UPDATE_CHECK_RESULT_UP_TO_DATE(1, 2),
    UPDATE_CHECK_ERROR_OLD_APPLICATION_VERSION(2, 3),
    UPDATE_CHECK_ERROR_CONNECTION_PROBLEMS(3, 4),
    UPDATE_CHECK_ERROR_SIGNATURE_NOT_VALID(4, 5),
    UPDATE_CHECK_ERROR_WRONG_PROTO_FILE(5, 6),
    UPDATE_CHECK_ERROR_BROKEN_VERSION_STRINGS(6, 7),
    UPDATE_CHECK_ERROR_CURRENT_VPS_INVALID(7, 8),;

    private final int value;

    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 8, including 0, and the UpdateMessage parser treats
     * that null as "leave the field unset".
     */
    public static UpdateCheckResult forNumber(int value) {
        switch (value) {
            case 1:
                return UPDATE_CHECK_RESULT_UPDATE_AVAILABLE;
            case 2:
                return UPDATE_CHECK_RESULT_UP_TO_DATE;
            case 3:
                return UPDATE_CHECK_ERROR_OLD_APPLICATION_VERSION;
            case 4:
                return UPDATE_CHECK_ERROR_CONNECTION_PROBLEMS;
            case 5:
                return UPDATE_CHECK_ERROR_SIGNATURE_NOT_VALID;
            case 6:
                return UPDATE_CHECK_ERROR_WRONG_PROTO_FILE;
            case 7:
                return UPDATE_CHECK_ERROR_BROKEN_VERSION_STRINGS;
            case 8:
                return UPDATE_CHECK_ERROR_CURRENT_VPS_INVALID;
            default:
                return null;
        }
    }

    private static Internal.EnumLiteMap<UpdateCheckResult> valueMap = new UpdateCheckResultMap();

    ;

    private UpdateCheckResult(int index, int value) {
        this.value = value;
    }
}

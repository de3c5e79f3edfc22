/*
 * Lists the outcomes of an update attempt as protobuf lite enum constants, with wire numbers from
 * 1 to 7 that sit one above their declaration order. forNumber maps a wire number back to a
 * constant and UpdateResultMap wraps that lookup. UpdateMessage uses it for field 11 and takes
 * UPDATE_RESULT_UP_TO_DATE as the default.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

public enum UpdateResult
        implements Internal.EnumLite {
    UPDATE_RESULT_UP_TO_DATE(0, 1),
    UPDATE_RESULT_UPDATED(1, 2),
    UPDATE_RESULT_OLD_APPLICATION_VERSION(2, 3),
    UPDATE_RESULT_CONNECTION_PROBLEMS(3, 4),
    UPDATE_RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE(4, 5),
    UPDATE_RESULT_INVALID_VPS(5, 6),
    UPDATE_RESULT_UNKNOWN_ERROR(6, 7),;

    private final int value;

    public final int getNumber() {
        return value;
    }

    /**
     * Returns null for 0 and for anything above 7, and the parser then leaves updateResult unset.
     */
    public static UpdateResult forNumber(int value) {
        switch (value) {
            case 1:
                return UPDATE_RESULT_UP_TO_DATE;
            case 2:
                return UPDATE_RESULT_UPDATED;
            case 3:
                return UPDATE_RESULT_OLD_APPLICATION_VERSION;
            case 4:
                return UPDATE_RESULT_CONNECTION_PROBLEMS;
            case 5:
                return UPDATE_RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE;
            case 6:
                return UPDATE_RESULT_INVALID_VPS;
            case 7:
                return UPDATE_RESULT_UNKNOWN_ERROR;
            default:
                return null;
        }
    }

    private static Internal.EnumLiteMap<UpdateResult> valueMap = new UpdateResultMap();

    ;

    /**
     * Only value is stored, so getNumber for UPDATE_RESULT_UPDATED returns 2 and not its index of
     * 1.
     */
    private UpdateResult(int index, int value) {
        this.value = value;
    }
}

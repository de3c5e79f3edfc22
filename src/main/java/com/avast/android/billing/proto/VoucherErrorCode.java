/*
 * Lists the voucher validation outcomes carried in field 2 of VoucherValidation; each constant's
 * second constructor argument is its wire number, one above its position, so numbering starts at
 * 1.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

public enum VoucherErrorCode implements Internal.EnumLite {
    VOUCHER_CODE_UNKNOWN(0, 1),
    VOUCHER_CODE_ALREADY_CONSUMED(1, 2),
    VOUCHER_CODE_NOT_YET_VALID(2, 3),
    VOUCHER_CODE_NOT_VALID_ANYMORE(3, 4),
    VOUCHER_CODE_LOCKED(4, 5),
    VOUCHER_CODE_LICENSE_NOT_PUBLISHED(5, 6),
    VOUCHER_CODE_INVALID_OPERATOR(6, 7),
    VOUCHER_CODE_INVALID_COUNTRY(7, 8),
    GENERIC_ERROR(8, 9);

    /**
     * Wire number returned by getNumber and written by VoucherValidation.writeTo.
     */
    private final int value;
    private static Internal.EnumLiteMap<VoucherErrorCode> internalValueMap = new VoucherCodeErrorMap();

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Reverse of getNumber: 1 to 9 map to the constants in declaration order, for example 4 to
     * VOUCHER_CODE_NOT_VALID_ANYMORE; any other number, including 0, returns null.
     */
    public static VoucherErrorCode forNumber(int value) {
        switch(value) {
            case 1:
                return VOUCHER_CODE_UNKNOWN;
            case 2:
                return VOUCHER_CODE_ALREADY_CONSUMED;
            case 3:
                return VOUCHER_CODE_NOT_YET_VALID;
            case 4:
                return VOUCHER_CODE_NOT_VALID_ANYMORE;
            case 5:
                return VOUCHER_CODE_LOCKED;
            case 6:
                return VOUCHER_CODE_LICENSE_NOT_PUBLISHED;
            case 7:
                return VOUCHER_CODE_INVALID_OPERATOR;
            case 8:
                return VOUCHER_CODE_INVALID_COUNTRY;
            case 9:
                return GENERIC_ERROR;
            default:
                return null;
        }
    }

    private VoucherErrorCode(int index, int value) {
        this.value = value;
    }
}

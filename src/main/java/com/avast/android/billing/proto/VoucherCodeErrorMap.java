/*
 * Adapts VoucherErrorCode.forNumber to protobuf's EnumLiteMap lookup interface, so numbers outside
 * 1 to 9 yield null.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

final class VoucherCodeErrorMap implements Internal.EnumLiteMap {

    VoucherCodeErrorMap() {

    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public VoucherErrorCode forNumber(int value) {
        return VoucherErrorCode.forNumber(value);
    }

}

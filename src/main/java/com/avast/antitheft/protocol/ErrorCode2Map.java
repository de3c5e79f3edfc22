package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

final class ErrorCode2Map implements Internal.EnumLiteMap {
    ErrorCode2Map() {
    }

    @Override
    public ErrorCode2 findValueByNumber(int number) {
        return ErrorCode2.forNumber(number);
    }
}

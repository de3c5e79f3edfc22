/*
 * Lets protobuf's generic enum-number lookup resolve wire numbers to ErrorCode values by
 * delegating to ErrorCode.forNumber.
 */
package com.avast.commandresult;

import com.google.protobuf.Internal;

final class ErrorCodeMap implements Internal.EnumLiteMap {
    ErrorCodeMap() {

    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        // Routes through the typed lookup so both entry points share one mapping.
        return this.findErrorByNumber(number);
    }

    public ErrorCode findErrorByNumber(int number) {
        return ErrorCode.forNumber(number);
    }
}

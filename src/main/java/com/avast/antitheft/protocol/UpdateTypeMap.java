/*
 * Adapts UpdateType.forNumber to the protobuf EnumLiteMap lookup, so a number outside 0 to 5
 * returns null.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

final class UpdateTypeMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public UpdateType forNumber(int number) {
            return UpdateType.forNumber(number);
    }
}

/*
 * Adapts UpdateResult.forNumber to the EnumLiteMap lookup, so an unknown number gives null.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

final class UpdateResultMap
        implements Internal.EnumLiteMap {
    public UpdateResult findValueByNumber(int number) {
        return UpdateResult.forNumber(number);
    }
}

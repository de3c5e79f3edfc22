/*
 * Adapts UpdateCheckResult.forNumber to the library's EnumLiteMap lookup, so an unknown number
 * gives null.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

final class UpdateCheckResultMap
        implements Internal.EnumLiteMap {
    public UpdateCheckResult findValueByNumber(int number) {
        return UpdateCheckResult.forNumber(number);
    }
}

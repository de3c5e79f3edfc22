/*
 * Adapts UpdateComponent.forNumber to the EnumLiteMap lookup, so an unknown number gives null.
 */
package com.avast.android.generic.update;

import com.google.protobuf.Internal;

final class UpdateComponentMap
        implements Internal.EnumLiteMap {
    public UpdateComponent findValueByNumber(int number) {
        return UpdateComponent.forNumber(number);
    }
}

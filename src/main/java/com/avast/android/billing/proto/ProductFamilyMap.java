/*
 * Looks up ToolGroup constants by wire number through ToolGroup.forNumber; unknown numbers give
 * null.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.Internal;

final class ProductFamilyMap implements Internal.EnumLiteMap {
    @Override
    public ToolGroup findValueByNumber(int i) {
        return ToolGroup.forNumber(i);
    }
}

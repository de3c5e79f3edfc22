/*
 * Adapts Disposition.forNumber to the EnumLiteMap lookup interface, returning null for unknown
 * numbers.
 */
package com.avast.android.browser;

import com.google.protobuf.Internal.EnumLiteMap;

final class DispositionValueMap implements EnumLiteMap<Disposition> {
    DispositionValueMap() {
    }

    public Disposition findValueByNumber(int number) {
        return Disposition.forNumber(number);
    }
}

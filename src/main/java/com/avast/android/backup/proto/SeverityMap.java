/*
 * Lite enum lookup for Severity that defers to Severity.forNumber, so unknown numbers yield null.
 */
package com.avast.android.backup.proto;

import com.google.protobuf.Internal;

final class SeverityMap implements Internal.EnumLiteMap<Severity> {

    public Severity findValueByNumber(int number) {
        return Severity.forNumber(number);
    }

}

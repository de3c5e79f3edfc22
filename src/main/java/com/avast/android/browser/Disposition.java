/*
 * Disposition lists three constants, each tied to a fixed wire number that Instruction writes
 * through getNumber. forNumber maps a wire number back to its constant and returns null for
 * anything outside 0 to 2, which Instruction's parser uses to drop unknown values.
 */
package com.avast.android.browser;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public enum Disposition implements EnumLite {
    REMOVE(0),
    LATER(1),
    SEND(2);
    
    private static EnumLiteMap<Disposition> internalValueMap;
    private final int number;

    static {
        internalValueMap = new DispositionValueMap();
    }

    private Disposition(int value) {
        this.number = value;
    }

    public final int getNumber() {
        return this.number;
    }

    public static Disposition forNumber(int value) {
        switch (value) {
            case 0:
                return REMOVE;
            case 1:
                return LATER;
            case 2:
                return SEND;
            default:
                return null;
        }
    }
}

package com.avast.commandresult;

import com.google.protobuf.Internal;

final class SizeRestrictionMap implements Internal.EnumLiteMap {
    SizeRestrictionMap() {
    }

    @Override
    public SizeRestriction findValueByNumber(int number) {
        return SizeRestriction.forNumber(number);
    }
}

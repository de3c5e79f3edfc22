package com.avast.commandresult;

import com.google.protobuf.Internal;

final class ActivationStateMap implements Internal.EnumLiteMap {
    ActivationStateMap() {
    }

    @Override
    public ActivationState findValueByNumber(int number) {
        return ActivationState.forNumber(number);
    }
}

package com.avast.commandresult;

import com.google.protobuf.Internal;

public enum ActivationState implements Internal.EnumLite {
    NOT_ACTIVATED(0, 0),
    WAITING_FOR_ACTIVATION(1, 1),
    ACTIVATED(2, 2),
    ACTIVATION_FAILED(3, 3),
    WAITING_FOR_DELETION(4, 4),
    DELETION_TIMED_OUT(5, 5),
    DEPRECATED(6, 6);

    private static Internal.EnumLiteMap<ActivationState> typeMap = new ActivationStateMap();
    private final int number;

    public final int getNumber() {
        return this.number;
    }

    public static ActivationState forNumber(int value) {
        switch(value) {
            case 0:
                return NOT_ACTIVATED;
            case 1:
                return WAITING_FOR_ACTIVATION;
            case 2:
                return ACTIVATED;
            case 3:
                return ACTIVATION_FAILED;
            case 4:
                return WAITING_FOR_DELETION;
            case 5:
                return DELETION_TIMED_OUT;
            case 6:
                return DEPRECATED;
            default:
                return null;
        }
    }

    private ActivationState(int value, int number) {
        this.number = number;
    }
}

package com.avast.commandresult;

import com.google.protobuf.Internal;

public enum DataRequestType implements Internal.EnumLite {
    GET_CONTACTS(0, 0),
    GET_SMS(1, 1),
    GET_CALLS(2, 2),
    GET_IMAGES(3, 3),
    GET_AUDIO(4, 4),
    GET_VIDEOS(5, 5),
    GET_APKS(6, 6);

    private static Internal.EnumLiteMap<DataRequestType> typeMap = new DataRequestTypeMap();
    private final int number;

    public final int getNumber() {
        return this.number;
    }

    public static DataRequestType forNumber(int value) {
        switch(value) {
            case 0:
                return GET_CONTACTS;
            case 1:
                return GET_SMS;
            case 2:
                return GET_CALLS;
            case 3:
                return GET_IMAGES;
            case 4:
                return GET_AUDIO;
            case 5:
                return GET_VIDEOS;
            case 6:
                return GET_APKS;
            default:
                return null;
        }
    }

    private DataRequestType(int value, int number) {
        this.number = number;
    }
}

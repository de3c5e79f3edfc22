package com.avast.commandresult;

import com.google.protobuf.Internal;

final class DataRequestTypeMap implements Internal.EnumLiteMap {
    DataRequestTypeMap() {
    }

    @Override
    public DataRequestType findValueByNumber(int number) {
        return DataRequestType.forNumber(number);
    }
}

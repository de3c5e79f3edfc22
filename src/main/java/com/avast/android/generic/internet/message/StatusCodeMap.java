/*
 * Looks up StatusCode constants by wire number for the protobuf library, delegating to
 * StatusCode.forNumber.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.Internal;

final class StatusCodeMap implements Internal.EnumLiteMap {


    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }
	
	public StatusCode forNumber(int value) {
        return StatusCode.forNumber(value);
    }
}

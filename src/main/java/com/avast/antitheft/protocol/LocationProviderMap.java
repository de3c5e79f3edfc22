/*
 * Adapts LocationProvider.forNumber to the protobuf EnumLiteMap lookup, so a number outside 0 to 3
 * returns null.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

final class LocationProviderMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public LocationProvider forNumber(int number) {
        return LocationProvider.forNumber(number);
    }
}

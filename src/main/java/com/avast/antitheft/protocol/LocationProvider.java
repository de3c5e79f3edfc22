/*
 * Names the location sources an update request can report, numbered 0 to 3 on the wire.
 * UpdateRequest stores one in its provider field and resolves parsed numbers through forNumber.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

/**
     * <pre>
     * Location provider for location update request
     * </pre>
     *
     * Protobuf enum {@code LocationProvider}
     */
    public enum LocationProvider implements Internal.EnumLite {
        /**
         * <code>NONE = 0;</code>
         */
        NONE(0, 0),
        /**
         * <code>GPS = 1;</code>
         */
        GPS(1, 1),
        /**
         * <code>NETWORK = 2;</code>
         */
        NETWORK(2, 2),
        /**
         * <code>WIFI = 3;</code>
         */
        WIFI(3, 3),
        ;

        private static Internal.EnumLiteMap<LocationProvider> valueMap = new LocationProviderMap();
        private final int value;
        @Override
        public final int getNumber() { return value; }

        public static LocationProvider forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return GPS;
                case 2: return NETWORK;
                case 3: return WIFI;
                // A negative number or one above 3 gives null. UpdateRequest's parser then drops
                // the value and leaves provider unset.
                default: return null;
            }
        }

        private LocationProvider(int index, int value) {
            this.value = value;
        }
    }

/*
 * Lists the kinds of update an UpdateRequest can carry, numbered 0 to 5 on the wire. UpdateRequest
 * defaults its required updateType to UPDATE_SIMULATION and resolves parsed numbers through
 * forNumber.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Update types for update request
 * </pre>
 *
 * Protobuf enum {@code UpdateType}
 */
public enum UpdateType implements Internal.EnumLite {
    /**
     * <code>UPDATE_SIMULATION = 0;</code>
     */
    UPDATE_SIMULATION(0, 0),
    /**
     * <code>UPDATE_SIM_CHANGE = 1;</code>
     */
    UPDATE_SIM_CHANGE(1, 1),
    /**
     * <code>UPDATE_NORMAL = 2;</code>
     */
    UPDATE_NORMAL(2, 2),
    /**
     * <code>UPDATE_BATTERY = 3;</code>
     */
    UPDATE_BATTERY(3, 3),
    /**
     * <code>UPDATE_GEOFENCE = 4;</code>
     */
    UPDATE_GEOFENCE(4, 4),
    /**
     * <code>UPDATE_PASSWORD_CHECK = 5;</code>
     */
    UPDATE_PASSWORD_CHECK(5, 5),
    ;

    /**
     * Map instance for protobuf enum lookups, which delegates to forNumber.
     */
    private static Internal.EnumLiteMap<UpdateType> valueMap = new UpdateTypeMap();
    private final int value;
    @Override
    public final int getNumber() { return value; }

    public static UpdateType forNumber(int value) {
        switch (value) {
            case 0: return UPDATE_SIMULATION;
            case 1: return UPDATE_SIM_CHANGE;
            case 2: return UPDATE_NORMAL;
            case 3: return UPDATE_BATTERY;
            case 4: return UPDATE_GEOFENCE;
            case 5: return UPDATE_PASSWORD_CHECK;
            // An unknown number such as 6 gives null. UpdateRequest then leaves its field unset,
            // which makes isInitialized false, since updateType is required.
            default: return null;
        }
    }

    private UpdateType(int index, int value) {
        this.value = value;
    }
}

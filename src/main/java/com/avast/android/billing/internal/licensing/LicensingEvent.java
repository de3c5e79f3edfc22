/*
 * Pairs a LicensingEventType with an optional payload of type T, which is null when the
 * one-argument constructor is used; LicenseCheckTask casts the payload according to the event
 * type.
 */
package com.avast.android.billing.internal.licensing;

public class LicensingEvent<T> {
    LicensingEventType type;

    public LicensingEvent(LicensingEventType type) {
        this(type, null);
    }

    public LicensingEvent(LicensingEventType type, T data) {
        this.type = type;
        mValue = data;
    }

    public T getValue() {
        return mValue;
    }

    private T mValue = null;

}

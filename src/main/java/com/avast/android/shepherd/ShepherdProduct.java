package com.avast.android.shepherd;

import com.avast.logging.Type2;

/**
 * Products that ask the remote configuration server for their configuration.
 */
public enum ShepherdProduct {
    MOBILE_SECURITY(Type2.AMS),
    ANTI_THEFT(Type2.AAT),
    BACKUP(Type2.ABCK);

    private final Type2 value;

    ShepherdProduct(Type2 value) {
        this.value = value;
    }

    /**
     * @return the product type sent to the server
     */
    public Type2 getValue() {
        return value;
    }
}

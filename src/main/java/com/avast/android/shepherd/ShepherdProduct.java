package com.avast.android.shepherd;

/**
 * Products that ask the remote configuration server for their configuration.
 */
public enum ShepherdProduct {
    MOBILE_SECURITY(1),
    ANTI_THEFT(2),
    BACKUP(3);

    private final int value;

    ShepherdProduct(int value) {
        this.value = value;
    }

    /**
     * @return the product type number sent to the server
     */
    public int getValue() {
        return value;
    }
}

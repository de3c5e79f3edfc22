package com.avast.android.generic.util;

/**
 * Product whose events are tracked.
 */
public enum TrackingProduct {
    AB("ab");

    TrackingProduct(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

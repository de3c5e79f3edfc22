package com.avast.android.generic.util;

/**
 * Categories of the premium events tracked from the home screen.
 */
public enum TrackingCategory {
    PREMIUM("premium"),
    GO_PREMIUM("goPremium"),
    UNKNOWN("unknown");

    TrackingCategory(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

package com.avast.android.generic.util;

/**
 * Where a tracked purchase flow was started from.
 */
public enum TrackingOrigin {
    MESSAGING("messaging"),
    POST_INSTALL("postInstall");

    TrackingOrigin(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

package com.avast.android.generic.util;

/**
 * Analytics event categories shared by the applications.
 */
public enum AnalyticsCategory {
    POST_INSTALL("postInstall");

    AnalyticsCategory(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

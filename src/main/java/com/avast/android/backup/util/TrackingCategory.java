/*
 * Analytics categories with ab- prefixed labels, and AnalyticsTracker uses APPLICATION for
 * notification events.
 */
package com.avast.android.backup.util;

/**
 * Analytics tracking event categories.
 *
 */

public enum TrackingCategory {
    WIZARD("ab-Wizard"),
    SETTINGS("ab-Settings"),
    APPLICATION("ab-App");

    TrackingCategory(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

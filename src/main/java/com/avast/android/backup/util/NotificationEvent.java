/*
 * Notification states whose lowercase labels become the event label in
 * AnalyticsTracker.trackNotificationEvent.
 */
package com.avast.android.backup.util;

/**
 * Notification events tracked in analytics.
 */

public enum NotificationEvent {
    SHOWN("shown"),
    TAPPED("tapped"),
    DISMISSED("dismissed"),
    DISMISSED_AUTOMATICALLY("dismissed_automatically");

    NotificationEvent(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

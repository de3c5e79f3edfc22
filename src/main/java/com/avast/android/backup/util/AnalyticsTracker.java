/*
 * Keeps one tracker per process, bound to the application object, with helpers that send fixed
 * notification and post-install events through trackEvent, each with value -1.
 */
package com.avast.android.backup.util;

import android.content.Context;

import com.avast.android.generic.Application;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.AnalyticsCategory;
import com.avast.android.generic.util.TrackingProduct;

/**
 * Tracks backup app events to analytics.
 */
public class AnalyticsTracker extends Analytics {

    private static AnalyticsTracker instance;

    /**
     * synchronized so that concurrent first calls create only one instance, and the cast throws
     * ClassCastException unless the application context is the generic Application class.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            final Application app = (Application) context.getApplicationContext();
            instance = new AnalyticsTracker(app);
        }

        return instance;
    }

    private AnalyticsTracker(Application application) {
        super(application, TrackingProduct.AB, application.isProductActive());
    }

    public void trackNotificationEvent(NotificationEvent event) {
        // Category ab-App, a fixed action name, and the event's lowercase label, for example
        // tapped.
        trackEvent(TrackingCategory.APPLICATION.getLabel(), "notification_backup_contacts_images", event.getLabel(), -1L);
    }
    
    public void trackPremiumChoice(BackupScope scope) {
        // Any scope other than ALL_APPS, null included, is recorded as All_Audio_Video.
        final String label = scope == BackupScope.ALL_APPS ? BackupScope.ALL_APPS.getLabel() : BackupScope.ALL_AUDIO_VIDEO.getLabel();
        trackEvent(AnalyticsCategory.POST_INSTALL.getLabel(), "premium_checkbox_checked", label, -1L);
    }
    
    public void trackContinue() {
        trackEvent(AnalyticsCategory.POST_INSTALL.getLabel(), "continue_button_pressed", "Continue", -1L);
    }
    
    public void trackSkip() {
        trackEvent(AnalyticsCategory.POST_INSTALL.getLabel(), "skip_button_pressed", "Skip", -1L);
    }

}

package com.avast.android.generic.util.ga;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.util.Analytics;

/**
 * An instance of this object can trigger tracking of GA event to the
 * Analytics.
 * 
 */
public abstract class AnalyticsTracker {

	private Context context;

	/**
	 * Returns a suffix appended to the class name in tracked events
	 * (e.g., fragment-name, widget-name, ...).
	 * 
	 * @return suffix, may be empty
	 */
    public abstract String getSuffix();

	public AnalyticsTracker() {}

	public AnalyticsTracker(Context context) {
		this.context = context;
	}

	/**
	 * Returns analytics category that fits to current context-application flavor
	 * (MS, AT, backup).
	 * 
     * @param context The application context
	 * @return analytics category
	 */
    private static String getAnalyticsCategory(Context context) {
        String analyticsCategory;
        if (context == null) {
            analyticsCategory = "unknownContext" + "-" + "advAnalytics";
		} else {
            String appPackage = context.getPackageName();
            if (!TextUtils.isEmpty(appPackage)) {
                String suffix;
                if (appPackage.equals("com.avast.android.antitheft") || appPackage.equals("com.avast.android.at_play")) {
                    suffix = "antiTheft-";
                } else if (appPackage.equals("com.avast.android.backup")) {
                    suffix = "backup-";
                } else {
                    suffix = "ms-";
                }
                analyticsCategory = suffix + "advAnalytics";
			} else {
                //Package not known
                analyticsCategory = "unknownContext" + "-" + "advAnalytics";
			}
		}
        return analyticsCategory;
	}
	
	/**
	 * Tracks an error for specific object (defined via {@link #getSuffix()})
	 * 
	 * @param errorKey error details
	 */
	public void trackError(String errorKey) {
		try {
			sendError(errorKey);
		} catch (Exception ex) {
		}
	}
	
	private void sendError(String errorKey) {
		try {
			String category = getAnalyticsCategory(context);
			String suffix = getSuffix();
			
			String name = this.getClass().getSimpleName();	
			
			if (!TextUtils.isEmpty(suffix)) {
				name = name + "-" + suffix;
			}
			
			if (errorKey != null) {
				getTracker().trackEvent(category, name, "error-" + errorKey, 1L);				
			} else {
				getTracker().trackEvent(category, name, "error-unknown", 1L);				
			}
	} catch (Exception ex) {
		//tracking failures are ignored
	}
	}
	
	/**
	 * Tracks an event for specific object (defined via {@link #getSuffix()})
	 * 
	 * @param eventKey event details
	 */
	public void trackEvent(String eventKey) {
		Context context = this.context;
		try {
			sendEvent(getTracker(), getAnalyticsCategory(context), getSuffix(), this.getClass(), eventKey);
		} catch (Exception ex) {
		}
	}
	
	private static void sendEvent(Analytics tracker, String category, String suffix, Class<?> hostingClass, String eventKey) {
		try {
			String name = hostingClass.getSimpleName();
			
			if (!TextUtils.isEmpty(suffix)) {
				name = name + "-" + suffix;
			}
			
			if (eventKey != null) {
				tracker.trackEvent(category, name, "event-" + eventKey, 1L);				
			} else {
				tracker.trackEvent(category, name, "event-unknown", 1L);				
			}
	} catch (Exception ex) {
		//tracking failures are ignored
	}
	}
	
	/**
	 * Tracks a successful execution for specific object (defined via {@link #getSuffix()})
	 */
	public void trackSuccess() {
		try {
			sendSuccess();
		} catch (Exception ex) {
		}
	}
	
	private void sendSuccess() {
		try {
			String category = getAnalyticsCategory(context);
			String suffix = getSuffix();
			
			String name = this.getClass().getSimpleName();	
			
			if (!TextUtils.isEmpty(suffix)) {
				name = name + "-" + suffix;
			}

			getTracker().trackEvent(category, name, "success", 1L);
	} catch (Exception ex) {
		//tracking failures are ignored
	}
	}
	
	/**
	 * Returns initialized Analytics tracker object
	 * 
	 * @return tracker for the current context, or null if no context is set
	 */
	public Analytics getTracker() {
		return context != null ? Analytics.getInstance(context) : null;
	}

	/**
	 * Sets current context used for tracking.
	 * 
	 * @param context
	 */
	public void setContext(Context context) {
		this.context = context;
	}
}

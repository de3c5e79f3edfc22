/*
 * Base for settings entries shown like installed applications. Subclasses supply an icon, an
 * enabled state, config file paths, a service restart and a way to open settings, while create
 * always returns null.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public abstract class SpecialApplicationInfo extends ApplicationInfo {

    private Context context;
 
    public Context getContext() {
        return this.context;
    }
 
    public static SpecialApplicationInfo create(Context context, String settingsKey) {
        return null;
    }

    public abstract Drawable getIcon();
  
    public abstract boolean isEnabled();
 
    public abstract void restartService(Context context);
 
    public abstract String[] getConfigPaths();

    public abstract void openSettings();
}

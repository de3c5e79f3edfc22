package com.avast.android.shepherd;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stored state of the remote configuration: tags, update times, and the product and extras
 * that the application hands over on start.
 */
public class ShepherdSettings {
    private static ShepherdSettings instance;
    private static final Bundle extras = new Bundle();
    private static ShepherdProduct product;

    private final SharedPreferences prefs;

    private ShepherdSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("shepherd", Context.MODE_PRIVATE);
    }

    public static synchronized ShepherdSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ShepherdSettings(context);
        }
        return instance;
    }

    static synchronized void init(ShepherdProduct shepherdProduct, Bundle bundle) {
        product = shepherdProduct;
        updateExtras(bundle);
    }

    static synchronized void updateExtras(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
    }

    public static synchronized Bundle getExtras() {
        return extras;
    }

    public static synchronized ShepherdProduct getProduct() {
        return product;
    }

    /**
     * Updates run once the application has handed over its product.
     */
    public boolean isEnabled() {
        return product != null;
    }

    public HashSet<String> getTags() {
        return new HashSet<String>(prefs.getStringSet("tags", new HashSet<String>()));
    }

    public void setTags(Set<String> tags) {
        prefs.edit().putStringSet("tags", new HashSet<String>(tags)).commit();
    }

    public void setTagArray(String... tags) {
        setTags(tags == null ? new HashSet<String>() : new HashSet<String>(Arrays.asList(tags)));
    }

    public long getNextUpdateTime() {
        return prefs.getLong("nextUpdateTime", 0L);
    }

    public void setNextUpdateTime(long time) {
        prefs.edit().putLong("nextUpdateTime", time).commit();
    }

    public long getLastUpdateTime() {
        return prefs.getLong("lastUpdateTime", 0L);
    }

    public void setLastUpdateTime(long time) {
        prefs.edit().putLong("lastUpdateTime", time).commit();
    }

    public boolean isLastUpdateFailed() {
        return prefs.getBoolean("lastUpdateFailed", false);
    }

    public void setLastUpdateFailed(boolean failed) {
        prefs.edit().putBoolean("lastUpdateFailed", failed).commit();
    }
}

/*
 * Static facade over one shared StringProvider: each method forwards its arguments unchanged to
 * the provider that Dagger stores in the static field, so all callers share one locale.
 */
package com.avast.android.chilli;

import java.util.Locale;

import javax.inject.Inject;

public class StringResources {

    /**
     * Stays null until static injection runs, so any method called before that throws
     * NullPointerException.
     */
    @Inject
    static StringProvider sStringProvider;

    public static void changeLanguage(Locale locale) {
        // The provider is shared, so this switches the language for every caller at once.
        sStringProvider.changeLanguage(locale);
    }

    public static String getString(int id) {
        return sStringProvider.getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return sStringProvider.getString(id, formatArgs);
    }

    public static CharSequence getText(int id) {
        return sStringProvider.getText(id);
    }

    public static CharSequence getText(String key) {
        return sStringProvider.getText(key);
    }

    public static String[] getStringArray(int id) {
        return sStringProvider.getStringArray(id);
    }

    public static String getQuantityString(int id, int quantity) {
        return sStringProvider.getQuantityString(id, quantity);
    }

    public static String getQuantityString(int id, int quantity, Object... args) {
        return sStringProvider.getQuantityString(id, quantity, args);
    }
}

/*
 * Lookup operations for localized text by resource id or string key, including formatted, array
 * and quantity forms, plus switching locale; ChilliStringify implements them.
 */
package com.avast.android.chilli;

import java.util.Locale;

public interface StringProvider {

    void changeLanguage(Locale locale);

    String getString(int id);

    String getString(int id, Object... formatArgs);

    CharSequence getText(int id);

    CharSequence getText(String key);

    String[] getStringArray(int id);

    String getQuantityString(int id, int quantity);

    String getQuantityString(int id, int quantity, Object... args);
}

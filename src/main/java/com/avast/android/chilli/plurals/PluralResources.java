/*
 * Chooses a plural string for a quantity. The locale's PluralRules yields a category code,
 * getPluralType turns it into a PluralType, and the caller's callback supplies the string; OTHER
 * is tried when that variant is missing. The varargs overload formats the result with the stored
 * locale.
 */
package com.avast.android.chilli.plurals;

import android.content.res.Resources;

import com.avast.android.chilli.StringsHolder$PluralType;

import java.util.Locale;

public class PluralResources {

    protected PluralRules rules;

    private Locale mLocale;

    public PluralResources(Locale locale) {
        mLocale = locale;
    }

    public String getQuantityString(PluralResources$PluralResourceCallback callback, int resId, int quantity, Object... formatArgs)
            {
        String raw = getQuantityString(callback, resId, quantity);
        if (raw == null) {
            return null;
        }
        // The raw string is used as a Formatter pattern in mLocale, e.g. '%d files' with 3 gives
        // '3 files'.
        return String.format(mLocale, raw, formatArgs);
    }

    public String getQuantityString(PluralResources$PluralResourceCallback callback,int resId, int quantity)
    {

        // The rules are fetched anew on each call; with no rules for the locale, the callback is
        // skipped and null is returned.
        rules = PluralRules.ruleForLocale(mLocale);
        String string = null;

        if (rules != null)
        {
            try {

                // Codes are single bits (0 other, 1 zero, 2 one, 4 two, 8 few, 16 many); e.g.
                // Czech rules give 8 for 3, which maps to FEW.
                int category = rules.quantityForNumber(quantity);
                StringsHolder$PluralType pluralType = getPluralType(category);

                string = callback.getPluralString(pluralType, resId);

                if (string == null) {
                    pluralType = StringsHolder$PluralType.OTHER;
                    string = callback.getPluralString(pluralType,resId);
                }

            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the rules or the callback surfaces as
                // Resources.NotFoundException with the same message.
                throw new Resources.NotFoundException(e.getMessage());
            }

        }
        if (string != null) {
            return string.toString();
        }
        return null;
    }

    // maps the category code returned by PluralRules.quantityForNumber to a plural type
    private StringsHolder$PluralType getPluralType(int categoty) {

        StringsHolder$PluralType pluralType = StringsHolder$PluralType.MANY;

        switch (categoty) {

            case 0:
                pluralType = StringsHolder$PluralType.OTHER;
                break;

            case 1:
                pluralType = StringsHolder$PluralType.ZERO;
                break;

            case 2:
                pluralType = StringsHolder$PluralType.ONE;
                break;

            case 4:
                pluralType = StringsHolder$PluralType.TWO;
                break;

            case 8:
                pluralType = StringsHolder$PluralType.FEW;
                break;

            case 16:
                pluralType = StringsHolder$PluralType.MANY;
                break;

            // Any other code, such as a combination of bits, is treated as MANY.
            default:
                pluralType = StringsHolder$PluralType.MANY;
                break;
        }

        return pluralType;
    }
}

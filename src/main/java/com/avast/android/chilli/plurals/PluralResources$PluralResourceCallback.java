/*
 * Returns the variant for a plural type and id; a null result triggers the OTHER fallback.
 */
package com.avast.android.chilli.plurals;

import com.avast.android.chilli.StringsHolder$PluralType;

public interface PluralResources$PluralResourceCallback {
        public String getPluralString(StringsHolder$PluralType pluralType,int resId);
    }

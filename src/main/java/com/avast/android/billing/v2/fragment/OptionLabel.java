/*
 * Builds styled label text for an option: a bold title, then the subtitle in bold colored
 * parentheses when one is given.
 */
package com.avast.android.billing.v2.fragment;

import android.text.Html;

 class OptionLabel {
    private String title;
    private String subtitle;

     public OptionLabel(String title, String subtitle) {
        // A null title becomes empty, so the HTML never shows the word null.
        this.title = title == null ? "" : title.trim();
        this.subtitle = subtitle;
    }

     public CharSequence getFormattedText() {
        String tmp = subtitle != null ? "<font color=\"#FD8900\"><b> (" + subtitle + ")</b></font>" : "";
        return Html.fromHtml("<b>" + title + "</b> " + tmp);
    }
}

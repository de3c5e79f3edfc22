/*
 * Blocks voucher input that contains anything other than letters or digits.
 */
package com.avast.android.billing.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter that checks for forbidden character in the voucher code.
 *
 */
class VoucherCodeInputFilter implements InputFilter {

    final VoucherDialog dialog;


    VoucherCodeInputFilter(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // One bad character drops the whole inserted range: pasting "AB-12" inserts nothing, while
        // "AB12" passes. Returning null keeps the insertion unchanged.
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}

/*
 * Input filter that lets only letters and digits into the voucher field.
 */
package com.avast.android.billing.v2.dialog;

import android.text.InputFilter;
import android.text.Spanned;

class VoucherInputFilter implements InputFilter {

    final VoucherFragmentDialog dialog;

    VoucherInputFilter(VoucherFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
            int dstart, int dend) {
        // Returning "" drops the whole insertion if any of its characters fails, so pasting
        // "AB-12" adds nothing. Returning null keeps the insertion as typed, so "AB12" is
        // accepted.
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }

}

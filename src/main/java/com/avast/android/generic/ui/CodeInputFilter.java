package com.avast.android.generic.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters and digits into the voucher code.
 */
class CodeInputFilter implements InputFilter {

    final VoucherDialog dialog;

    CodeInputFilter(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}

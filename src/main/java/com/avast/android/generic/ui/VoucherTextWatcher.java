package com.avast.android.generic.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;

/**
 * Shows whether the voucher code typed so far is long enough to be sent.
 */
class VoucherTextWatcher implements TextWatcher {

    final VoucherDialog dialog;

    VoucherTextWatcher(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!dialog.isAdded()) {
            return;
        }
        if (dialog.codeInput.length() == 0) {
            dialog.statusIcon.setVisibility(View.INVISIBLE);
            dialog.errorText.setVisibility(View.GONE);
        } else if (VoucherValidator.isLongEnough(dialog.codeInput.getText().toString())) {
            dialog.statusIcon.setVisibility(View.VISIBLE);
            dialog.statusIcon.setImageResource(DrawableIds.voucherValid);
            dialog.errorText.setVisibility(View.GONE);
        } else {
            dialog.statusIcon.setVisibility(View.VISIBLE);
            dialog.statusIcon.setImageResource(DrawableIds.voucherInvalid);
            dialog.errorText.setText(StringIds2.voucherCodeInvalid);
            dialog.errorText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

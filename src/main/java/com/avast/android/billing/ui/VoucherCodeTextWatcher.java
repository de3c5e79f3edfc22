package com.avast.android.billing.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;
import com.avast.android.chilli.StringResources;

/**
 * A voucher code change text watcher that validates the currently inserted voucher code.
 *
 */
class VoucherCodeTextWatcher implements TextWatcher {

    final VoucherDialog dialog;


    VoucherCodeTextWatcher(VoucherDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (!dialog.isAdded()) {
            // We are not attached to the UI anymore. Do not update the UI.
            return;
        }

        if (dialog.codeInput.length() > 0) {
            // Show the validation state only if the user actually typed a character
            dialog.statusIcon.setVisibility(View.VISIBLE);

            if (VoucherValidator.isLongEnough(dialog.codeInput.getText().toString())) {
                dialog.statusIcon.setImageResource(DrawableIds.voucherValid);
                dialog.messageView.setVisibility(View.GONE);
            } else {
                dialog.statusIcon.setImageResource(DrawableIds.voucherInvalid);
                dialog.messageView.setText(StringResources.getString(StringIds2.voucherCodeInvalid));
                dialog.messageView.setVisibility(View.VISIBLE);
            }
        } else {
            dialog.statusIcon.setVisibility(View.INVISIBLE);
            dialog.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }
}

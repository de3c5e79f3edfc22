/*
 * Updates the voucher dialog's status icon and message after each edit, judging the field's
 * current text with VoucherValidator.isLongEnough. The other two TextWatcher callbacks are left
 * empty.
 */
package com.avast.android.billing.v2.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.licensing.model.VoucherValidator;
import com.avast.android.chilli.StringResources;

class VoucherTextWatcher implements TextWatcher {

    final VoucherFragmentDialog dialog;
    final EditText input;
    final ImageView statusIcon;
    final TextView statusText;

    VoucherTextWatcher(VoucherFragmentDialog dialog, EditText input, ImageView statusIcon,
            TextView statusText) {
        this.dialog = dialog;
        this.input = input;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Does nothing once the dialog fragment is no longer added to an activity, so views and
        // resources are not touched after it is gone.
        if (dialog.isAdded()) {
            // An empty field hides both the icon and the message; INVISIBLE keeps their space, so
            // the layout does not shift while typing.
            if (input.length() > 0) {
                statusIcon.setVisibility(View.VISIBLE);
                boolean valid = VoucherValidator.isLongEnough(input.getText().toString());
                // A code that is long enough shows the valid icon and hides the message; otherwise
                // the invalid icon and the voucher_invalid message are shown.
                if (valid) {
                    statusIcon.setImageResource(DrawableIds.ic_voucher_valid);
                    statusText.setVisibility(View.INVISIBLE);
                } else {
                    statusIcon.setImageResource(DrawableIds.ic_voucher_invalid);
                    statusText.setText(StringResources.getString(StringIds2.voucher_invalid));
                    statusText.setVisibility(View.VISIBLE);
                }
            } else {
                statusIcon.setVisibility(View.INVISIBLE);
                statusText.setVisibility(View.INVISIBLE);
            }
        }
    }

}

package com.avast.android.billing.v2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.StringIds2;

/**
 * Dialog fragment which collects the voucher code from the user.
 */
public class VoucherFragmentDialog extends DialogFragment {

    VoucherListener listener;

    EditText codeInput;

    static VoucherFragmentDialog newInstance() {
        return new VoucherFragmentDialog();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (VoucherListener) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Retrieve the view from the layout inflater, set it to the layout builder
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(LayoutIds2.dialog_voucher, null);

        builder.setTitle(StringIds2.voucher_dialog_title);
        builder.setView(view);

        // Add action buttons
        builder.setNegativeButton(android.R.string.cancel, new VoucherCancelListener(this));
        builder.setPositiveButton(android.R.string.ok, new VoucherConfirmListener(this));

        // Create the AlertDialog object and return it
        AlertDialog dialog = builder.create();

        if (view != null) {
            codeInput = (EditText) view.findViewById(IdResources.voucher_code);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                codeInput.setAllCaps(true);
            }
            codeInput.addTextChangedListener(createTextWatcher(view));
            codeInput.setFilters(new InputFilter[]{new VoucherInputFilter(this)});
        }
        return dialog;
    }

    private TextWatcher createTextWatcher(final View v) {
        EditText input = (EditText) v.findViewById(IdResources.voucher_code);
        ImageView statusIcon = (ImageView) v.findViewById(IdResources.voucher_status_icon);
        TextView statusText = (TextView) v.findViewById(IdResources.voucher_status_text);
        return new VoucherTextWatcher(this, input, statusIcon, statusText);
    }


}

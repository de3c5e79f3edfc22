/*
 * Dialog for entering a voucher code, with a status icon and a message area below the input.
 * Helper classes in this package receive the fragment and are attached as its text watcher, input
 * filter, show listener and button listeners. The cancel result and anything passed to
 * deliverMessage go to the activity's MessageHandlerHolder. Both dispatch paths drop the message
 * when the fragment is detached or no holder exists.
 */
package com.avast.android.billing.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.util.MessageHandlerHolder;
import com.avast.android.billing.internal.util.ThemeUtils;
import com.avast.android.chilli.StringResources;

public class VoucherDialog extends DialogFragment {

    /**
     * Package-visible views, assigned in onCreateDialog and null before it, so the helper classes
     * can reach the icon, the message and the code input.
     */
    ImageView statusIcon;
    TextView messageView;
    EditText codeInput;

    // lets the dialog's listener classes post a message through the dialog
    static void deliverMessage(VoucherDialog dialog, int what, String messageContent) {
        dialog.dispatchMessage(what, messageContent);
    }

    public static void show(FragmentManager fragmentManager) {
        show(fragmentManager, false);
    }

    /**
     * The arguments bundle stays empty, and the fragment is added under the tag "dialog".
     */
    public static void show(FragmentManager fragmentManager, boolean showFinishNotification) {
        DialogFragment dialogFragment = new VoucherDialog();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);

        dialogFragment.show(fragmentManager, "dialog");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Tells the activity's handler that the user backed out of the dialog.
        dispatchResult(IdResources.voucherDialogCancelled);
    }

    /**
     * Sends only the what code; dispatchMessage also attaches a text.
     */
    private void dispatchResult(int resultCode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        MessageHandlerHolder handlerHolder =
                MessageHandlerHolder.getInstance(activity);

        if (handlerHolder == null) {
            return;
        }

        handlerHolder.sendEmptyMessage(resultCode);
    }

    /**
     * The receiving handler gets what as the message code and the string in obj.
     */
    void dispatchMessage(int what, String messageContent) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        MessageHandlerHolder handlerHolder = MessageHandlerHolder.getInstance(activity);

        if (handlerHolder == null) {
            return;
        }

        Message message = new Message();
        message.what = what;
        message.obj = messageContent;
        handlerHolder.sendMessage(message);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = ThemeUtils.getThemedContext(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringResources.getString(StringIds.voucherDialogTitle));

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(LayoutIds.voucherDialog, null, false);

        codeInput = (EditText) contentView.findViewById(IdResources.voucherCodeInput);
        // setAllCaps exists only from Ice Cream Sandwich on; older versions show the code as
        // typed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            codeInput.setAllCaps(true);
        }
        statusIcon = (ImageView) contentView.findViewById(IdResources.voucherStatusIcon);
        messageView = (TextView) contentView.findViewById(IdResources.voucherMessage);

        TextWatcher textWatcher = createTextWatcher();
        codeInput.addTextChangedListener(textWatcher);
        InputFilter codeInputFilter = new VoucherCodeInputFilter(this);
        // setFilters replaces the whole filter array, so this filter is the only one on the field,
        // including any the layout set.
        codeInput.setFilters(new InputFilter[] {codeInputFilter});

        // INVISIBLE keeps the icon's space in the layout, so nothing shifts when the icon appears
        // later.
        statusIcon.setVisibility(View.INVISIBLE);

        builder.setView(contentView);
        builder.setPositiveButton(StringResources.getString(StringIds.voucherDialogPositive),
                new VoucherDialogNoOpClickListener(this));
        builder.setNegativeButton(StringResources.getString(StringIds.voucherDialogNegative),
                new VoucherDialogCancelClickListener(this));

        AlertDialog alertDialog = builder.create();
        alertDialog.setInverseBackgroundForced(true);
        // The show listener gets the AlertDialog itself, because the dialog's buttons exist only
        // once it has been created, which happens when it is shown.
        alertDialog.setOnShowListener(new VoucherDialogShowListener(this, alertDialog));
        return alertDialog;
    }

    private TextWatcher createTextWatcher() {
        return new VoucherCodeTextWatcher(this);
    }


}

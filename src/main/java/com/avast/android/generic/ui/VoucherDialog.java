/*
 * Shows a dialog fragment in which the user types a voucher code, with an input field, a status
 * icon and an error line. onCreateDialog inflates the layout, stores those views in
 * package-visible fields and wires them to separate watcher, filter and button-listener classes,
 * each of which receives this fragment. Those classes report back through postMessage, which puts
 * a Message with the code onto the activity's MessageBus. Cancelling the dialog posts an empty
 * cancel message on the same bus.
 */
package com.avast.android.generic.ui;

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

import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.MessageBus;

public class VoucherDialog extends DialogFragment {
    /**
     * Filled in by onCreateDialog and used by the helper classes; null before the dialog is
     * created.
     */
    EditText codeInput;
    ImageView statusIcon;
    TextView errorText;
    
    public VoucherDialog()
    {

    }

    // lets the dialog's listener classes reach the private message sender
    static void postMessage(VoucherDialog dialog, int what, String voucherCode)
    {
        dialog.sendMessage(what, voucherCode);
    }
    
    public static void show(FragmentManager manager, boolean newProtectionEnabled)
    {
        DialogFragment dialog = new VoucherDialog();

        Bundle arguments = new Bundle();
        // The bundle is attached but left empty; newProtectionEnabled is not put into it.
        dialog.setArguments(arguments);
        dialog.show(manager, "dialog");
    }
    public static void show(FragmentManager manager)
    {
       show(manager, false);
    }
    
    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        // Runs when the dialog is dismissed by back or by touching outside, after the base class
        // handling.
        notifyListener(Ids.message_voucher_cancelled);
    }

    /**
     * A silent no-op when the fragment is detached or the activity has no MessageBus.
     */
    private void notifyListener(int messageType)
    {
        FragmentActivity activity = this.getActivity();
        if (activity != null)
        {
            MessageBus eventBus = ServiceLocator.get(activity, MessageBus.class);
            if (eventBus != null)
            {
                eventBus.postEmptyMessage(messageType);
            }
        }
    }
    
    /**
     * Same guards as notifyListener, but the posted Message carries the message type in what and
     * the voucher code in obj.
     */
    private void sendMessage(int Type, String voucherCode)
    {
        FragmentActivity activity = this.getActivity();
        if (activity != null)
        {
            MessageBus eventBus = ServiceLocator.get(activity, MessageBus.class);
            if (eventBus != null)
            {
                Message message = new Message();
                message.what = Type;
                message.obj = voucherCode;
            	eventBus.postMessage(message);
            }
        }
    }
        
    @TargetApi(8)
    @Override
    public Dialog onCreateDialog(Bundle savedCreateInstanceState)
    {
        Context context = ContextUtils.themedContext(this.getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(StringRes.voucher_title));
        // setup layout
        View view = LayoutInflater.from(context).inflate(Layouts.dialog_voucher, null, false);
        this.codeInput = (EditText)view.findViewById(Ids.voucher_code_input);
        
        // TextView.setAllCaps exists only from API level 14, so older devices show the code as
        // typed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            codeInput.setAllCaps(true);
        }
        
        this.statusIcon = (ImageView)view.findViewById(Ids.voucher_status_icon);
        this.errorText = (TextView)view.findViewById(Ids.voucher_error_text);
        
        TextWatcher textWatcher = createTextWatcher();
        this.codeInput.addTextChangedListener(textWatcher);
        
        CodeInputFilter filterCode = new CodeInputFilter(this);
        
        // setFilters replaces the field's whole filter list, so CodeInputFilter is the only one
        // applied.
        this.codeInput.setFilters(new InputFilter[] {filterCode});
        
        // The status icon stays hidden until the watcher decides to show it.
        this.statusIcon.setVisibility(View.INVISIBLE);
        
        // setup dialog
        builder.setView(view);
        builder.setPositiveButton(StringRes.ok, new VoucherPositiveListener(this));
        builder.setNegativeButton(StringRes.cancel, new VoucherNegativeListener(this));

        // finish
        AlertDialog dialog = builder.create();
        dialog.setInverseBackgroundForced(true);
        // setOnShowListener first appeared in API level 8, which is the reason for the TargetApi
        // annotation.
        dialog.setOnShowListener(new VoucherShowListener(this, dialog));
        
        return dialog;
    }
    
    private TextWatcher createTextWatcher() {
		return new VoucherTextWatcher(this);
	}

}

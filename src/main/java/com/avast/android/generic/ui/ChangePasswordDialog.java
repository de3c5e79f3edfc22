/*
 * Shows a dialog fragment in which the user types a numeric password twice and confirms it, built
 * around an AlertDialog with an inflated layout. onCreateDialog looks up the inputs, indicators
 * and error text and stores them in package-visible fields, so the separate watcher and listener
 * classes, which each receive this fragment, can reach them. Those classes use checkPassword to
 * reach the private validation rule, which accepts 4 to 6 digits when both entries match.
 * Cancelling posts a message through the activity's MessageBus so other components can react.
 */
package com.avast.android.generic.ui;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.ui.util.TextViewWrapper;
import com.avast.android.generic.ui.widget.PasswordTextView;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.MessageBus;

public class ChangePasswordDialog extends DialogFragment
{
    
    /**
     * Filled in by onCreateDialog; null until then, so the helper classes must not read these
     * fields before the dialog is created.
     */
    PasswordTextView passwordInput;
    PasswordTextView confirmInput;
    ImageView firstIndicator;
    ImageView secondIndicator;
    TextView errorText;
    
    boolean protectionEnabled;
    
    public ChangePasswordDialog()
    {

    }

    // lets the dialog's listener classes reach the private password check
    static boolean checkPassword(ChangePasswordDialog dialog, String password, String confirm)
    {
        return dialog.isValidPassword(password, confirm);
    }
    
    public static void show(FragmentManager manager, boolean newProtectionEnabled)
    {
        DialogFragment dialog = new ChangePasswordDialog();

        Bundle arguments = new Bundle();
        // Stored under "enableProtection" in the fragment arguments, so the choice survives
        // fragment recreation.
        arguments.putBoolean("enableProtection", newProtectionEnabled);
        dialog.setArguments(arguments);
        dialog.show(manager, "dialog");
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        // Runs when the dialog is dismissed by back or by touching outside, after the base class
        // handling.
        notifyListener(Ids.message_change_password_cancelled);
    }

    /**
     * Does nothing when the fragment is detached (getActivity() is null) or no MessageBus is
     * registered for the activity, so the message is simply dropped in those cases.
     */
    final void notifyListener(int messageType)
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
     * setOnShowListener, used below, first appeared in API level 8.
     */
    @TargetApi(8)
    @Override
    public Dialog onCreateDialog(Bundle savedCreateInstanceState)
    {
        Context context = ContextUtils.themedContext(this.getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(StringRes.change_password_title));

        // setup layout
        View view = LayoutInflater.from(context).inflate(Layouts.dialog_change_password, null, false);
        this.passwordInput = (PasswordTextView)view.findViewById(Ids.password_input);
        this.confirmInput = (PasswordTextView)view.findViewById(Ids.password_confirm_input);
        this.firstIndicator = (ImageView)view.findViewById(Ids.password_first_indicator);
        this.secondIndicator = (ImageView)view.findViewById(Ids.password_second_indicator);
        this.errorText = (TextView)view.findViewById(Ids.password_error_text);

        // One watcher instance serves both fields, so any edit in either field runs the same
        // check.
        TextWatcher textWatcher = createTextWatcher();
        this.passwordInput.addTextChangedListener(textWatcher);
        this.confirmInput.addTextChangedListener(textWatcher);
        
        // Both match indicators start hidden until the watcher decides to show them.
        this.firstIndicator.setVisibility(View.INVISIBLE);
        this.secondIndicator.setVisibility(View.INVISIBLE);
        
        InputFilter[] filters = new InputFilter[1];
        // Caps each field at 6 characters, the same upper bound isValidPassword accepts; the same
        // filter array is shared by both inputs.
        filters[0] = new InputFilter.LengthFilter(6);;
        this.passwordInput.setFilters(filters);
        this.confirmInput.setFilters(filters);

        // setup get new password hint
        TextView whyView = (TextView)view.findViewById(Ids.password_hint_text);
        TextViewWrapper wrapper = new TextViewWrapper(whyView);
        
        TextView linkTextView = (TextView)view.findViewById(Ids.password_hint_link);
        
        CharSequence showClickText = this.getText(StringRes.password_hint_show);
        CharSequence hideClickText = this.getText(StringRes.password_hint_hide);
        linkTextView.setText(showClickText);
        
        // The listener gets both texts so it can switch the link label between "show" and "hide"
        // as it toggles the hint.
        linkTextView.setOnClickListener(new HintClickListener(this, wrapper, whyView,
                linkTextView, hideClickText, showClickText));
        
        // setup dialog
        builder.setView(view);
        builder.setPositiveButton(StringRes.ok, new PasswordPositiveListener(this));
        builder.setNegativeButton(StringRes.cancel, new PasswordNegativeListener(this));

        // finish
        AlertDialog dialog = builder.create();
        
        dialog.setInverseBackgroundForced(true);
            
        // Running on show lets the listener act on the dialog after its buttons exist.
        dialog.setOnShowListener(new PasswordShowListener(this, dialog));
        
        return dialog;
    }
    
    // helpers
    
    private boolean isValidPassword(String password, String confirm)
    {
        // All four conditions must hold: "1234"/"1234" passes; "123" is too short, "1234567" too
        // long, "1234"/"1235" do not match, and "12a4" fails the digits-only check.
        return password.length() >= 4 && password.length() <= 6 && password.equals(confirm) && TextUtils.isDigitsOnly(password);
    }
    
    private TextWatcher createTextWatcher() {
		return new PasswordTextWatcher(this);
	}
}

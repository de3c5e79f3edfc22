/*
 * Dialog fragment for typing or picking a phone recovery number, validating it and announcing the
 * result as a local broadcast. onCreate injects settings, builds the contact-pick intent and
 * registers a receiver that onDestroy unregisters. onCreateDialog builds the view, and onStart
 * swaps the save button's handler so that bad input keeps the dialog open. Typed numbers go
 * through handleEnteredNumber and picked contacts through handlePickedContact; both apply the same
 * character, length and emergency checks before calling broadcastNumber. When the dialog is opened
 * from the Activate PIN flow, a saved number leads on to the Enter New PIN dialog.
 */
package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.dagger.DaggerInjector;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.DebugLog;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SetRecoveryNumberDialog extends DialogFragment {
    /**
     * Each pattern must match the whole string. The wildcard variant also allows '.' and '*', and
     * the trailing star quantifier means an empty string matches both.
     */
    private static final Pattern NUMBER_CHARS_WITH_WILDCARD_PATTERN = Pattern.compile("[0-9+()\\-#.*]*");
    private static final Pattern NUMBER_CHARS_PATTERN = Pattern.compile("[0-9+()\\-#]*");

    /**
     * Package-private so RecoveryNumberSaveListener can read the typed text; assigned in
     * onCreateDialog.
     */
    EditText numberField;

    private Button pickContactButton;

    /**
     * Read by PickContactClickListener; built in onCreate, so it is null before then.
     */
    Intent pickContactIntent;

    /**
     * True whenever the argument key is present, whatever boolean it holds; it makes a saved
     * number open the Enter New PIN dialog next.
     */
    private boolean startedFromActivatePin;

    @Inject AccountSettings mSettings;

    /**
     * Created with the fragment and registered in onCreate. On the PIN-disable broadcast it sends
     * an empty number and dismisses this dialog if it is still added.
     */
    private BroadcastReceiver pinDisableReceiver = new RecoveryNumberResetReceiver(this);

    public static void showDialog(FragmentManager fm) {
        DialogFragment dialog = new SetRecoveryNumberDialog();
        dialog.show(fm, "dialog_recovery_number");
    }

    /**
     * Uses the same tag as showDialog; the flag argument is what onCreate turns into
     * startedFromActivatePin.
     */
    public static void showDialogFromActivatePin(FragmentManager fm) {
        DialogFragment dialog = new SetRecoveryNumberDialog();
        Bundle args = new Bundle();
        args.putBoolean("started_from_activate_pin", true);
        dialog.setArguments(args);
        dialog.show(fm, "dialog_recovery_number");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject dependencies
        DaggerInjector.inject(getActivity(), this);

        // Injection above must come before onCreateDialog, which reads mSettings. The intent asks
        // for a single phone data row, whose URI handlePickedContact later queries for its number.
        pickContactIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickContactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);

        // search package for phone picker to make sure only contact picker is opened
        String pickerPackage = resolvePickerPackage();
        // If no single contacts app is found, the intent stays unrestricted and any matching
        // handler may be offered.
        if (pickerPackage != null) {
            pickContactIntent.setPackage(pickerPackage);
        }

        startedFromActivatePin = getArguments() != null && getArguments().containsKey("started_from_activate_pin");

        // register receiver for the PIN disable confirmation
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinDisableReceiver, new IntentFilter(
                "com.avast.android.generic.PIN_DISABLE_CONFIRMED"));
    }

    /**
     * Returns a package only when exactly one activity handles picking from contacts: one match
     * gives its package, while zero or two matches give null.
     */
    private String resolvePickerPackage() {
        Intent contactsIntent = new Intent(Intent.ACTION_PICK);
        contactsIntent.setData(ContactsContract.Contacts.CONTENT_URI);
        final PackageManager packageManager = getActivity().getPackageManager();
        final List<ResolveInfo> list = packageManager.queryIntentActivities(contactsIntent, 0);
        if (list.size() == 1 && list.get(0).activityInfo != null) {
            return list.get(0).activityInfo.packageName;
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // override default onClick listener
        AlertDialog d = (AlertDialog) getDialog();
        // super.onStart shows the dialog, so the button exists here. Replacing its View listener
        // stops AlertDialog from dismissing on press and lets handleEnteredNumber decide when to
        // close; the null check covers a fragment with no dialog.
        if (d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new RecoveryNumberSaveListener(this));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context wrapped = ContextUtils.themedContext(getActivity());
        View layout = LayoutInflater.from(wrapped).inflate(LayoutIds.dialog_recovery_number, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(wrapped);
        builder.setView(layout);
        builder.setTitle(StringResources.getString(StringIds.recovery_number_title));

        numberField = (EditText) layout.findViewById(ViewIds.recovery_number);
        // Prefills the field with the stored recovery number, so reopening the dialog shows the
        // current value.
        numberField.setText(mSettings.getRecoveryNumber());

        pickContactButton = (Button) layout.findViewById(ViewIds.pick_contact);
        pickContactButton.setOnClickListener(new PickContactClickListener(this));

        // A listener must be given for the positive button to be created at all; its real handling
        // is attached in onStart. The negative button has no listener and just closes the dialog.
        builder.setPositiveButton(StringResources.getString(StringIds.recovery_number_ok), new RecoveryNumberNoOpListener(this));
        builder.setNegativeButton(StringResources.getString(StringIds.cancel), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setInverseBackgroundForced(true);

        return alertDialog;
    }

    /**
     * Entry point for the save button, and it checks empty input first. With an active account,
     * empty input clears the number and closes the dialog. Outside the Activate PIN flow, it opens
     * the disable-PIN dialog and leaves this one open. Otherwise, including empty input during
     * activation, the number must pass the character, length and emergency checks; each failure
     * shows a toast and keeps the dialog open. Only the broadcast carries the number; nothing is
     * written to mSettings on this path.
     */
    void handleEnteredNumber(String enteredNumber) {
        if (enteredNumber.equals("")) {
            // empty number: with an active account just clear the number,
            // otherwise offer to disable the PIN
            if (AccountUtils.isAccountActive(getActivity())) {
                broadcastNumber("");
                dismiss();
                return;
            } else if (!startedFromActivatePin) {
                DisablePinDialogFragment.showDialog(getActivity().getSupportFragmentManager());
                return;
            }
        }

        // check if number entered is valid
        if (!isValidNumber(enteredNumber, false)) {
            Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_invalid), Toast.LENGTH_LONG).show();
            return;
        }

        // check if number is long enough
        if (!isLongEnough(enteredNumber)) {
            // Empty input during activation passes the character check but stops here, since its
            // length 0 is under 6.
            Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_too_short), Toast.LENGTH_LONG).show();
            return;
        }

        // Checked last, against the platform's emergency numbers, after format and length have
        // passed.
        if (PhoneNumberUtils.isEmergencyNumber(enteredNumber)) {
            Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_emergency), Toast.LENGTH_LONG).show();
            return;
        }

        broadcastNumber(enteredNumber);

        // During activation the next dialog is shown before this one is dismissed.
        if (startedFromActivatePin) {
            EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
        }

        dismiss();
    }

    /**
     * With launchedFromWebConsole false, as both callers in this class pass it, only digits and +
     * ( ) - # are accepted; true would also allow '.' and '*'.
     */
    private boolean isValidNumber(String enteredNumber, boolean launchedFromWebConsole) {
        return ((launchedFromWebConsole && NUMBER_CHARS_WITH_WILDCARD_PATTERN.matcher(enteredNumber).matches()) ||
                (!launchedFromWebConsole && NUMBER_CHARS_PATTERN.matcher(enteredNumber).matches()));
    }

    /**
     * Counts digits for wildcard numbers and total characters otherwise. For example, '12*34'
     * keeps '1234' and passes with 4, while '+12-34' has 6 characters and passes although it holds
     * only 4 digits.
     */
    private boolean isLongEnough(String enteredNumber) {
        boolean result;
        if (enteredNumber.contains("*")) {
            // a wildcard number needs at least 4 digits

            // keep only digits
            String strippedNumber = enteredNumber.replaceAll("[^0-9]", "");
            result = strippedNumber.length() >= 4;
        } else {
            // if it's a full number, the lower-most limit is 6 characters
            result = enteredNumber.length() >= 6;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinDisableReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the one PickContactClickListener uses; cancelled picks and
        // results without data are ignored. The host activity must be a BaseActivity, or the cast
        // throws.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            ((BaseActivity) getActivity()).onExternalActivityReturned();
            handlePickedContact(data);
        }
    }

    /**
     * Reads the phone number behind the picked data URI, strips whitespace ('12 34 56' becomes
     * '123456') and applies the same checks as typed input. A valid number is broadcast, shown in
     * the field, saved to mSettings and the dialog closed, while an invalid one leaves the dialog
     * open with a toast. A missing row or any exception broadcasts an empty number instead.
     */
    private void handlePickedContact(Intent data) {
        ContentResolver cr = getActivity().getContentResolver();
        Cursor c = null;
        try {
            c = cr.query(data.getData(), new String[] {
                    ContactsContract.CommonDataKinds.Phone.NUMBER
            }, null, null, null);
            if (c != null && c.moveToFirst()) {
                final int columnIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // If getString returns null, replaceAll throws, and the catch below turns that
                // into an empty broadcast.
                final String pickedNumberString = c.getString(columnIndex).replaceAll("\\s", "");

                if (!isValidNumber(pickedNumberString, false)) {
                    Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_invalid), Toast.LENGTH_LONG).show();
                    return;
                }

                if (!isLongEnough(pickedNumberString)) {
                    Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_too_short), Toast.LENGTH_LONG).show();
                    return;
                }

                if (PhoneNumberUtils.isEmergencyNumber(pickedNumberString)) {
                    Toast.makeText(getActivity(), StringResources.getString(StringIds.recovery_number_emergency), Toast.LENGTH_LONG).show();
                    return;
                }

                broadcastNumber(pickedNumberString);
                numberField.setText(pickedNumberString);

                if (startedFromActivatePin) {
                    EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
                }

                // also store it in the settings
                mSettings.setRecoveryNumber(pickedNumberString);

                dismiss();
            } else {
                // no number found
                broadcastNumber("");
            }
        } catch (Exception e) {
            DebugLog.error(getClass().getSimpleName() + ": Can't pick contact phone number.", e);
            broadcastNumber("");
        } finally {
            // Runs on every exit, including the early returns after a failed check, so an opened
            // cursor is closed.
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Sends the broadcast within the app under the number-entered action, with the number as the
     * phone_number extra. An empty string is what the clear, not-found and error paths send.
     */
    void broadcastNumber(String enteredNumber) {
        Intent intent = new Intent("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED");
        intent.putExtra("phone_number", enteredNumber);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}

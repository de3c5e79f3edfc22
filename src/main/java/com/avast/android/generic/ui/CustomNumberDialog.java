package com.avast.android.generic.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.avast.android.generic.R;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedDialogFragment;

/**
 * Asks for a phone number, or for the default number (check box). OK posts the choice on the
 * {@link com.avast.android.generic.util.MessageBus} as a message {@link com.avast.android.generic.ViewIds#customNumber}
 * (arg1: 1 for the default number, obj: the number typed).
 */
public class CustomNumberDialog extends TrackedDialogFragment {

	EditText numberInput;

	CheckBox checkBox;

	private AlertDialog alertDialog;

	@Override
	public String getTrackingName() {
		return "customNumber";
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = ContextUtils.getDialogContext(getActivity());

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		numberInput = new EditText(context);
		numberInput.setInputType(InputType.TYPE_CLASS_PHONE);
		numberInput.setHint(R.string.l_phone_number);
		numberInput.addTextChangedListener(new CustomNumberDialogTextWatcher(this));
		checkBox = new CheckBox(context);
		checkBox.setText(R.string.custom_number_default);
		checkBox.setOnCheckedChangeListener(new CustomNumberDialogCheckListener(this));
		layout.addView(numberInput);
		layout.addView(checkBox);

		alertDialog = new AlertDialog.Builder(context)
				.setTitle(R.string.custom_number_title)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(android.R.string.cancel, new CustomNumberDialogCancelListener(this))
				.create();
		alertDialog.setOnShowListener(new CustomNumberDialogShowListener(this, alertDialog));
		return alertDialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		validateInput(numberInput.getText());
	}

	/**
	 * With the default number chosen the number field is not used.
	 */
	void updateCheckedState(boolean checked) {
		numberInput.setEnabled(!checked);
	}

	/**
	 * OK is enabled only for a valid choice.
	 */
	void validateInput(CharSequence text) {
		if (alertDialog != null && alertDialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
			alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isValid(text.toString(), checkBox.isChecked()));
		}
	}

	static boolean isValid(String number, boolean defaultNumber) {
		return defaultNumber || (!TextUtils.isEmpty(number.trim()) && PhoneNumberUtils.isGlobalPhoneNumber(number.trim()));
	}
}

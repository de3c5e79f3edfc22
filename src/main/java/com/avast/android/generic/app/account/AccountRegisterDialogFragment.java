package com.avast.android.generic.app.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.internet.account.AccountRequestType;
import com.avast.android.generic.app.pin.EnterNewPinDialogFragment;
import com.avast.android.generic.ui.NoInternetConnectionWarningActivity;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.ConnectivityUtils;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.common.toast.NotificationType;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import com.avast.android.log.Logger;
import com.avast.android.dagger.DaggerInjector;

import java.util.Set;

import javax.inject.Inject;

public class AccountRegisterDialogFragment extends DialogFragment {

	/**
	 * Provides logging for this class
	 */
	private static final Logger log = new Logger();

	/**
	 * Stores the value of the email between dialog creation and destruction
	 */
	private static String savedUsername = null;

	public static void showDialog(FragmentManager fm) {
		new AccountRegisterDialogFragment().show(fm, AccountRegisterDialogFragment.class.getCanonicalName());
	}

	public static void showFromActivatePin(FragmentManager fm) {
		AccountRegisterDialogFragment dialog = new AccountRegisterDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("started_from_activate_pin", true);
		dialog.setArguments(bundle);
		dialog.show(fm, AccountRegisterDialogFragment.class.getCanonicalName());
	}

	@Inject
	AccountSettings mSettings;

	Context appContext;

	private AlertDialog dialog;

	private ProgressDialog progressDialog;

	AccountTask registerTask;

	ConnectionHandler<?, ?> connectionHandler;

	private AutoCompleteTextView emailField;

	private EditText passwordField;

	private EditText confirmField;

	private boolean fromActivatePin;
	
	boolean started;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		appContext = activity.getApplicationContext();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true); // don't destroy this fragment on screen rotation
		DaggerInjector.inject(appContext, this); // inject via Dagger

		fromActivatePin = getArguments() != null && getArguments().getBoolean("started_from_activate_pin", false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (registerTask != null) {
			showProgress();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		started = true;

		// notify the connection handler if present
		if (connectionHandler != null) {
			connectionHandler.onStart();
		}

		AlertDialog d = (AlertDialog) getDialog();
		if (d != null) {
			d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
					new RegisterSubmitListener(this));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// restore email
		if (!TextUtils.isEmpty(savedUsername)) {
			emailField.setText(savedUsername);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = ContextUtils.getThemedContext(getActivity());
		AlertDialog.Builder adb = new AlertDialog.Builder(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		View registerDialog = inflater.inflate(LayoutIds.account_register_dialog, null, false);
		adb.setView(registerDialog);
		adb.setTitle(StringResources.getString(StringIds.register_dialog_title));
		// Set up the dialog's text
		adb.setPositiveButton(StringResources.getString(StringIds.register_button), new RegisterPositiveListener(this));
		adb.setNegativeButton(StringResources.getString(StringIds.cancel), null);

		// restore email
		emailField = ((AutoCompleteTextView) registerDialog.findViewById(ViewIds.email));
		
		if (emailField.getAdapter() == null) {
			// use application context to get user emails
			final Set<String> emailSet = AccountUtils.getAccountEmails(appContext);
			final String[] emails = emailSet.toArray(new String[0]);
			if (emails.length > 0) {
				final ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(appContext, LayoutIds.email_dropdown_item,
						emails);
				emailField.setAdapter(emailAdapter);

				if (TextUtils.isEmpty(savedUsername)) {
					emailField.setText(emails[0]);
				}
			}
		}

		passwordField = (EditText) registerDialog.findViewById(ViewIds.password);
		confirmField = (EditText) registerDialog.findViewById(ViewIds.password_confirm);
		Button resetPasswordButton = (Button) registerDialog.findViewById(ViewIds.reset_password_button);

		resetPasswordButton.setOnClickListener(new RegisterButtonListener(this, context));

		dialog = adb.create();
		dialog.setInverseBackgroundForced(true);
		dialog.setCancelable(false);

		return dialog;
	}

	@Override
	public void onPause() {
		super.onPause();
		// save email
		savedUsername = emailField.getText().toString();
	}

	@Override
	public void onStop() {
		super.onStop();
		started = false;
		hideProgress();
		// notify the connection handler if present
		if (connectionHandler != null) {
			connectionHandler.onStop();
		}
	}

	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();
		if (dialog != null && getRetainInstance()) {
			dialog.setDismissMessage(null);
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (registerTask != null) {
			registerTask.cancel();
		}
	}

	/**
	 * Dismisses the progress dialog when the fragment is detached.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		hideProgress();
	}

	/**
	 * Attempts to register the account. If there are form errors (invalid email, too short password, passwords
	 * not matching), the errors are presented and no actual registration attempt is made.
	 */
	final void attemptRegister() {
		// 1. check if there's internet on the device
		if (!ConnectivityUtils.isOnline(appContext, false)) {
			// no Internet connection, display error message
			NoInternetConnectionWarningActivity.launch(getActivity());
			return;
		}

		// 2. check if the email is valid
		if (!AccountUtils.isValidEmail(emailField.getText().toString())) {
			// the email is not valid, warn user
			Toast.makeText(appContext, StringResources.getString(StringIds.invalid_email),
					Toast.LENGTH_LONG).show();
			return;
		}

		// 3. check if the password is long enough
		if (!isEmailValid()) {
			// the password is too short, warn user
			Toast.makeText(appContext, StringResources.getString(StringIds.password_too_short),
					Toast.LENGTH_LONG).show();
			return;
		}

		// 4. check if passwords match
		if (!passwordsMatch()) {
			// passwords don't match, warn user
			Toast.makeText(appContext, StringResources.getString(StringIds.passwords_do_not_match),
					Toast.LENGTH_LONG).show();
			return;
		}

		// 5. start the registration
		startRegister(emailField.getText().toString(), passwordField.getText().toString());
	}

	/**
	 * Creates the connection handler.
	 */
	final ConnectionHandler<?, ?> createConnectionHandler() {
		return new RegisterCallbacks(this, AccountRegisterDialogFragment.this);
	}

	/**
	 * Creates the register task.
	 */
	final AccountTask createRegisterTask() {
		return new RegisterTaskFactory(this, appContext);
	}

	/**
	 * Checks if the password is long enough.
	 */
	private boolean isEmailValid() {
		return passwordField.getText().length() >= 7;
	}

	/**
	 * Check if passwords match.
	 */
	private boolean passwordsMatch() {
		return passwordField.getText().toString().equals(confirmField.getText().toString());
	}

	/**
	 * Start the actual register.
	 */
	private void startRegister(String username, String password) {
		registerTask = new RegisterTask(this, appContext);
		registerTask.start(username, password, null, AccountRequestType.REGISTER);
		showProgress();
	}

	/**
	 * Shows progress dialog.
	 */
	private void showProgress() {
		// dismiss the progress if already showing
		hideProgress();

		// instiante and show progress dialog
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new RegisterCancelListener(this));
		progressDialog.setMessage(StringResources.getString(StringIds.connecting_progress));
		progressDialog.show();
	}

	/**
	 * Hides progress dialog.
	 */
	final void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Handle account connected event.
	 */
	final void onAccountConnected(String username, String password, String userId, String email,
			String sessionToken, String subscriptionStatus, String expires) {
		// remember connect info
		mSettings.saveAccount(appContext, username, password, userId, email, sessionToken,
				subscriptionStatus, expires);

		log.info("Sending avast! account connected broadcast.");
		final Intent connectedIntent = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
		
		BroadcastSender.send(appContext, new Intent(connectedIntent), appContext.getPackageName());

		// send broadcast restricted by permission too
		appContext.sendBroadcast(connectedIntent, "com.avast.android.generic.COMM_PERMISSION");

		if (fromActivatePin) {
			EnterNewPinDialogFragment.showDialog(getFragmentManager(), true);
		} else {
			// check if there's no window displayed
			String successMessage = StringResources.getString(StringIds.account_connected_as, username);
			
			if (isAdded() && started) {
				Crouton.makeText(getActivity(), successMessage, NotificationType.SUCCESS).show();
			} else {
				com.avast.android.common.toast.ToastQueue.show(successMessage);
			}
		}

		// dismiss the dialog if displayed
		if (isAdded()) {
			dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (connectionHandler != null) {
			connectionHandler.onActivityResult(requestCode, resultCode, data);
		}
	}
}

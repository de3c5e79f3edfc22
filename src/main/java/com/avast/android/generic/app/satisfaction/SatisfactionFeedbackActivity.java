package com.avast.android.generic.app.satisfaction;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.internet.info.ProductInfoReporter;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.update.UpdateMessage;
import com.avast.android.log.Logger;
import com.avast.android.common.toast.NotificationType;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.regex.Pattern;

/**
 * Activity used to send satisfaction feedback. Collects e-mail, message and optional device
 * diagnostics, sends them and closes on success.
 * 
 */
public class SatisfactionFeedbackActivity extends BaseActivity {

	/** Logger instance */
	static final Logger LOG = new Logger();
	/** Pattern for checking email */
	private static final Pattern EMAIL_PATTERN = Pattern
			.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
					+ "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");
	/** Minimal length of the feedback message */
	private static final int MIN_FEEDBACK_MESSAGE_LENGTH = 20;
	/** Autocompleted field containing e-mail */
	AutoCompleteTextView emailField;
	/** Field containing feedback message */
	EditText messageField;
	/** Information about current device and application */
	byte[] diagnosticsData;
	/** Current device and application in text form */
	byte[] diagnosticsInfo;
	/** Extra data attached to the feedback */
	UpdateMessage connectionHelper;
	/** Row with checkbox for adding diagnostics data */
	CheckBoxRow includeLogsRow;
	/** Button sending feedback */
	private Button sendButton;
	/** Semaphore for sharing data between threads */
	Semaphore dataReady;
	/** Handler to passing messages between threads */
	private Handler handler;
	/** Shown for user while feedback is being sent */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.satisfactionFeedback);
		handler = new Handler();
		dataReady = new Semaphore(0);

		emailField = (AutoCompleteTextView) findViewById(ViewIds.feedbackEmail);
		messageField = (EditText) findViewById(ViewIds.feedbackMessage);
		sendButton = (Button) findViewById(ViewIds.feedbackSend);
		sendButton.setOnClickListener(new FeedbackButtonListener(this));
		includeLogsRow = (CheckBoxRow) findViewById(ViewIds.feedbackIncludeLogs);

		fillEmailSuggestions();
		loadDeviceInfo();

		connectionHelper = ProductInfoReporter.buildReport(null, this, null);

		final ActionBar supportActionBar = getSupportActionBar();
		supportActionBar.setHomeButtonEnabled(true);
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		supportActionBar.setDisplayShowTitleEnabled(true);
		supportActionBar.setDisplayUseLogoEnabled(false);

		supportActionBar.setTitle(StringResources.getString(StringIds.feedbackTitle));

	}

	/**
	 * Start SatisfactionFeedbackActivity
	 * 
	 * @param context Context from which we are starting this activity
	 * @param extras Extras that will be sent with intent
	 */
	public static void call(Context context, Bundle extras) {
		if (context instanceof BaseActivity) {
			((BaseActivity) context).openActivity(SatisfactionFeedbackActivity.class, extras);
		}

	}

	/**
	 * Sends feedback to server
	 */
	final void sendFeedback() {
		if (validateInput()) {
			showProgress();
			Thread sender = new Thread(new FeedbackSendTask(this));
			sender.start();
		}

	}

	/**
	 * Sends result of sending operation to UI thread
	 * 
	 * @param success True if success, false else
	 */
	void postResult(boolean success) {
		handler.post(new ResultNotifier(this, success));
	}

	/**
	 * Validates all fields
	 * 
	 * @return True if all fields are valid, false else
	 */
	private boolean validateInput() {
		boolean validateOK = true;

		if (emailField != null && emailField.getText() != null
				&& EMAIL_PATTERN.matcher(emailField.getText().toString()).matches()) {
			if (messageField == null || messageField.getText() == null
					|| messageField.getText().length() < MIN_FEEDBACK_MESSAGE_LENGTH) {
				Crouton.makeText(this,
						StringResources.getString(StringIds.messageTooShort, Integer.valueOf(MIN_FEEDBACK_MESSAGE_LENGTH)),
						NotificationType.DEFAULT_STYLE).show();
				validateOK = false;
			}
		} else {
			Crouton.makeText(this, StringResources.getString(StringIds.invalidEmail), NotificationType.DEFAULT_STYLE).show();
			validateOK = false;
		}

		return validateOK;
	}

	/**
	 * Fills field with emails suggestions
	 */
	private void fillEmailSuggestions() {
		if (emailField.getAdapter() == null) {
			String[] accounts = getAccountNames();
			if (accounts.length > 0) {
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, LayoutIds.emailSuggestionItem, accounts);
				emailField.setAdapter(adapter);
				if (emailField != null && emailField.getText() != null
						&& TextUtils.isEmpty(emailField.getText().toString())) {
					emailField.setText(accounts[0]);
				}
			}
		}
	}

	/**
	 * Loads all email accounts of current user on device
	 * 
	 * @return Array of email accounts of current user
	 */
	private String[] getAccountNames() {
		AccountManager accountManager = (AccountManager) getSystemService(ACCOUNT_SERVICE);
		Account[] accounts = accountManager.getAccountsByType("com.google");
		Set<String> accountsList = new HashSet<String>();
		for (Account account : accounts) {
			accountsList.add(account.name);
		}
		String[] result = new String[accountsList.size()];
		return accountsList.toArray(result);
	}

	/**
	 * Loads device info from DeviceInfo class and keeps it for sending to server
	 */
	private void loadDeviceInfo() {
		Thread loader = new Thread(new DeviceInfoLoader(this));
		loader.start();
	}

	/**
	 * Show result message and exit this activity in case of success.
	 * 
	 * @param success True if success, false else
	 */
	void showResult(boolean success) {
		if (success) {
			Crouton.makeText(this, StringResources.getString(StringIds.feedbackSent), NotificationType.SHORT_STYLE).show();
			finish();
		} else {
			Crouton.makeText(this, StringResources.getString(StringIds.feedbackSendFailed), NotificationType.DEFAULT_STYLE).show();
		}
	}

	/**
	 * Shows progress dialog to prevent sending multiple times
	 */
	private void showProgress() {
		dismissProgress();
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(true);
		progressDialog.setMessage(StringResources.getString(StringIds.sendingProgress));
		progressDialog.show();
	}

	/**
	 * Dismisses progress dialog
	 */
	final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

}

package com.avast.android.generic.app.about;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.update.FeedbackType;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.ga.TrackedDialogFragment;

/**
 * Feedback form: e-mail, message, kind of feedback and whether to attach the device logs.
 */
public class FeedbackFragment extends TrackedDialogFragment
{
	/** Kinds of feedback in the order of the target selector */
	private static final FeedbackType[] TARGETS = { FeedbackType.CUSTOM_FEEDBACK, FeedbackType.FEATURE_REQUEST, FeedbackType.BUG_REPORT };

	EditText emailField;
	EditText messageField;
	View warningView;
	CheckBoxRow includeLogsRow;
	private Button sendButton;
	FeedbackType type = FeedbackType.CUSTOM_FEEDBACK;
	FeedbackTask sendTask;

	@Override
	public String getTrackingName()
	{
		return "feedback";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		getDialog().setTitle(StringResources.getString(StringIds.feedbackTitle));
		View view = inflater.inflate(LayoutIds.feedbackFragment, container, false);

		emailField = (EditText) view.findViewById(ViewIds.feedbackEmail);
		messageField = (EditText) view.findViewById(ViewIds.feedbackMessage);
		messageField.addTextChangedListener(new FeedbackFragmentTextWatcher(this));
		warningView = view.findViewById(ViewIds.feedbackWarning);
		warningView.setVisibility(View.GONE);

		SelectorRow targetRow = (SelectorRow) view.findViewById(ViewIds.feedbackTarget);
		targetRow.setLabels(getResources().getTextArray(R.array.feedbackTargets));
		targetRow.setSelectedEntry(0);
		targetRow.setChangeListener(new FeedbackRowSelectionListener(this));

		includeLogsRow = (CheckBoxRow) view.findViewById(ViewIds.feedbackIncludeLogs);
		includeLogsRow.setChangeListener(new FeedbackCheckBoxListener(this));

		sendButton = (Button) view.findViewById(ViewIds.feedbackSend);
		sendButton.setOnClickListener(new SendClickListener(this));
		view.findViewById(ViewIds.feedbackCancel).setOnClickListener(new CancelClickListener(this));
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		if (getActivity() instanceof FeedbackActivity)
		{
			getActivity().finish();
		}
	}

	final void logEvent(String category, String action, String label, long value)
	{
		Analytics.getInstance(getActivity()).trackEvent(category, action, label, value);
	}

	final boolean hasText()
	{
		return messageField.getText().toString().trim().length() > 0;
	}

	final void updateSendState()
	{
		sendButton.setEnabled(hasText() || includeLogsRow.isChecked());
	}

	final void selectTarget(int index)
	{
		if (index >= 0 && index < TARGETS.length)
		{
			type = TARGETS[index];
		}
	}

	/**
	 * Checks the form: a valid e-mail address and a message are needed.
	 */
	final boolean isValid()
	{
		String email = emailField.getText().toString().trim();
		if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
		{
			Toast.makeText(getActivity(), StringResources.getString(StringIds.invalidEmail), Toast.LENGTH_LONG).show();
			return false;
		}
		if (!hasText())
		{
			warningView.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}
}

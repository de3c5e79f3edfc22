package com.avast.android.generic.app.satisfaction;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;
import com.avast.android.log.Logger;

/**
 * 
 * A satisfaction dialog. The result is sent back to the calling component through the messenger
 * passed in the "messenger" argument: arg1 is 1 for the send button and 2 when the dialog is closed.
 */
public class SatisfactionFragment extends TrackedMultiToolFragment {

	/**
	 * Logger instance.
	 */
	static final Logger log = new Logger();

	/**
	 * Messenger used to pass messages back to the source activity.
	 */
	Messenger replyMessenger;

	/**
	 * Analytics tracker.
	 */
	static Analytics tracker;

	/**
	 * Analytics identifier of this fragment.
	 */
	@Override
	public final String getToolSection() {
		return "satisfaction";
	}

	@Override
	public int getTitleResId() {
		return StringIds.satisfactionTitle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// if there's a messenger in extra bundle remember it for reply
		Bundle extras = getArguments();
		if (extras.containsKey("messenger")) {
			this.replyMessenger = (Messenger) extras.getParcelable("messenger");
		}

		tracker = Analytics.getInstance((Context) getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final ScrollView root = (ScrollView) inflater.inflate(LayoutIds.satisfactionFragment, container, false);
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// write into messages based on button click
		final Button btnSend = (Button) view.findViewById(ViewIds.satisfactionSend);
		btnSend.setOnClickListener(new SendClickListener(this));

		final Button btnForm = (Button) view.findViewById(ViewIds.satisfactionForm);
		btnForm.setOnClickListener(new OpenFormClickListener(this));

		final TextView btnNoThanks = (TextView) view.findViewById(ViewIds.satisfactionClose);
		btnNoThanks.setOnClickListener(new CloseClickListener(this));

		// underline the close text
		btnNoThanks.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	/**
	 * Sends the feedback back to the source activity via Messenger, then finish.
	 */
	final void finishWithResult() {
		if (replyMessenger != null) {
			try {
				Message msg = new Message();
				msg.arg1 = 2;
				replyMessenger.send(msg);
			} catch (RemoteException e) {
				log.warn("Unable to send message to source activity");
			}
		}
		getActivity().finish();
	}

	/**
	 * Open the feedback form.
	 */
	final void openFeedbackForm() {
		final Bundle extras = new Bundle();
		SatisfactionFeedbackActivity.call(getActivity(), extras);
	}

}

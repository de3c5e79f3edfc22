/*
 * Records a send event and reports arg1 1 through the fragment's reply messenger when one was
 * given. It then closes the activity whether or not the reply succeeded.
 */
package com.avast.android.generic.app.satisfaction;

import android.os.Message;
import android.os.RemoteException;
import android.view.View;

/**
 * OnClickListener for send button.
 *
 */
class SendClickListener implements View.OnClickListener {

	final SatisfactionFragment fragment;

	SendClickListener(SatisfactionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		SatisfactionFragment.tracker.trackSend();

		// send result back through messenger and close
		if (fragment.replyMessenger != null) {
			try {
				Message msg = new Message();
				msg.arg1 = 1;
				fragment.replyMessenger.send(msg);
			} catch (RemoteException e) {
				// A failed delivery is only logged, so the screen still closes.
				SatisfactionFragment.log.warn("Unable to send message to source activity");
			}
		} else {
			// Without a messenger, the caller gets no result.
			SatisfactionFragment.log.debug("messenger undefined");
		}
		fragment.getActivity().finish();
	}

}

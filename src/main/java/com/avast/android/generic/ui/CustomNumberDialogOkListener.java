/*
 * Handles the positive button of the custom number dialog. When the entered text and check box
 * state pass CustomNumberDialog.isValid, it posts a customNumber message on the MessageBus and
 * dismisses the dialog. When they fail, the click does nothing and the dialog stays open.
 */
package com.avast.android.generic.ui;

import android.os.Message;
import android.view.View;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.MessageBus;

class CustomNumberDialogOkListener implements View.OnClickListener {
	final CustomNumberDialogShowListener showListener;

	CustomNumberDialogOkListener(CustomNumberDialogShowListener customNumberDialogShowListener) {
		showListener = customNumberDialogShowListener;
	}

	@Override
	public void onClick(View view) {
		if (CustomNumberDialog.isValid(showListener.dialog.numberInput.getText().toString(), showListener.dialog.checkBox.isChecked())) {
			final Message message = Message.obtain();
			message.what = ViewIds.customNumber;
			// arg1 carries the check box state as 1 for checked and 0 for unchecked; obj carries
			// the raw entered text rather than a parsed number.
			message.arg1 = showListener.dialog.checkBox.isChecked() ? 1 : 0;
			message.obj = showListener.dialog.numberInput.getText().toString();
			ServiceLocator.getService(showListener.dialog.getActivity(), MessageBus.class).postMessage(message);

			// Dismissing is tried only while the fragment is still added. The message has already
			// been posted by then, so a dismiss failure is only logged.
			if (showListener.dialog.isAdded()) {
				try {
					showListener.dialog.dismiss();
				} catch (Exception e) {
					DebugLog.logError("Error dismissing custom number dialog.", e);
				}
			}
		}
	}
}

/*
 * Turns a selector dialog choice into a message on the message bus, then dismisses the dialog.
 */
package com.avast.android.generic.ui.widget;

import android.content.DialogInterface;
import android.os.Message;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.MessageBus;

class SelectorDialogClickListener implements android.content.DialogInterface.OnClickListener {

	final SelectorRow$SelectorDialog dialog;

	SelectorDialogClickListener(SelectorRow$SelectorDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int position) {
		// notify message bus
		Message message = Message.obtain();
		// what carries the dialog's message id so receivers can tell selectors apart; arg1 carries
		// the chosen position.
		message.what = dialog.messageId;
		message.arg1 = position;

		ServiceLocator.getService(dialog.getActivity(), MessageBus.class).postMessage(message);

		// Dismissed only after the message is posted.
		dialogInterface.dismiss();

	}

}

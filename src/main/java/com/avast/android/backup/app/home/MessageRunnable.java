/*
 * Runnable that StorageInfoTask posts to the fragment's handler. When it runs, it shows a message
 * dialog for a string resource id, but only if the fragment is still attached.
 */
package com.avast.android.backup.app.home;

import com.avast.android.generic.DialogHelper;

class MessageRunnable implements Runnable {
	final StorageInfoTask	task;
	final int				messageId;

	MessageRunnable(final StorageInfoTask task, final int messageId) {
		this.task = task;
		this.messageId = messageId;
	}

	@Override
	public void run() {
		if (task.fragment.isAdded()) {
			DialogHelper.showMessage(task.fragment.getActivity(), task.fragment.getActivity().getString(messageId));
		}
	}
}

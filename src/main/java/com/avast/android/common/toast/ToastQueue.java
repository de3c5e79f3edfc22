/*
 * Collects messages in a static queue and later shows them all on an activity in one pass. show
 * only enqueues; showAll snapshots the queue and clears it before displaying anything. As a result
 * each message is shown once, and any message added during display waits for the next call. Each
 * request falls back to BASE_STYLE when it has no style, and to text looked up by resource id when
 * it has no text.
 */
package com.avast.android.common.toast;

import de.keyboardsurfer.android.widget.crouton.Configuration;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import android.app.Activity;

import com.avast.android.chilli.StringResources;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Queues text messages and shows them on an activity when {@link #showAll} is called.
 */
public class ToastQueue {
	private static Queue<ToastRequest> pending = new LinkedList<ToastRequest>();

	public static void show(CharSequence text) {
		// Zero resId and duration mean the text is used and the default config is kept.
		enqueue(text, 0, 0, null);
	}

	private static void enqueue(CharSequence text, int resId, int duration, Style style) {
		pending.add(new ToastRequest(text, resId, duration, style));
	}

	public static void showAll(Activity activity, int notificationContainer) {
		// Copying before clearing lets new messages be queued while this loop runs without
		// touching the collection being iterated.
		Queue<ToastRequest> toastRequests = new LinkedList<ToastRequest>(pending);
		pending.clear();
		for (ToastRequest toastRequest : toastRequests) {
			Style style = toastRequest.style != null ? toastRequest.style : NotificationType.BASE_STYLE;
			Configuration config = Configuration.DEFAULT;

			// Only a positive duration replaces the default config Configuration.DEFAULT.
			if (toastRequest.duration > 0) {
				config = new Configuration.Builder().setDuration(toastRequest.duration).build();
			}

			// The resource id is consulted only when no text was queued.
			CharSequence text = toastRequest.text != null ? toastRequest.text : StringResources.getString(toastRequest.resId);

			// A non-zero container id places the message inside that view group
			if (notificationContainer != 0) {
				Crouton.showText(activity, text, style, notificationContainer, config);
			} else {
				Crouton.makeText(activity, text, style).setConfiguration(config).show();
			}
		}
	}
}

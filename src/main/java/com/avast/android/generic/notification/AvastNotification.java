package com.avast.android.generic.notification;

/**
 * Notification data of a job that shows its progress: the maximum is kept as the timeout that
 * the builders divide the progress by.
 */
public class AvastNotification extends NotificationData {

	public AvastNotification(long notificationId, CharSequence ticker) {
		super(notificationId, ticker);
	}

	/**
	 * @param max value of the progress when done, 0 for no progress bar
	 */
	public void setMax(long max) {
		setTimeout(max);
	}
}

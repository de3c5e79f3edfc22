package com.avast.android.generic.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the application's notifications and keeps them in the notifications table of the given
 * content URI, so that the notification list can show, open and delete them. Ongoing
 * notifications are those of running jobs (with progress); the others are temporary.
 */
public abstract class NotificationHelper {

	final Context context;
	final Uri uri;
	final AccountSettings settings;
	final DateFormat dateFormat;

	final List<NotificationKey> keys = new ArrayList<NotificationKey>();
	final Map<NotificationKey, NotificationData> notificationsByKey = new LinkedHashMap<NotificationKey, NotificationData>();
	final Map<NotificationKey, NotificationData> temporaryNotifications = new LinkedHashMap<NotificationKey, NotificationData>();

	private final NotificationManager notificationManager;
	private final NotificationBuilder builder;
	private DismissReceiver dismissReceiver;

	protected NotificationHelper(Uri contentUri, Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.uri = contentUri;
		this.settings = ServiceLocator.getService(this.context, AccountSettings.class);
		this.dateFormat = android.text.format.DateFormat.getTimeFormat(this.context);
		this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		this.builder = new DefaultNotificationBuilder(this);
	}

	/**
	 * @return small icon of the notifications of the given site
	 */
	public abstract int getNotificationId(int siteId);

	public abstract int getAppNameResId();

	public abstract int getActiveMessageResId();

	/**
	 * Handles an intent that a notification sent to the application.
	 */
	public abstract void handleIntent(Context context, Intent intent);

	public abstract void openMainScreen(Context context);

	/**
	 * Shows or hides the permanent notification as the settings say.
	 */
	public abstract void checkNotification();

	/**
	 * Loads the stored notifications and listens for dismissed temporary notifications.
	 */
	public void init() {
		new LoadNotificationsTask(this).execute();
		if (dismissReceiver == null) {
			dismissReceiver = new DismissReceiver(this);
			IntentFilter filter = new IntentFilter("AvastNotificationManager.ACTION_TEMPORARY_NOTIFICATION_DISMISSED");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(dismissReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(dismissReceiver, filter);
			}
		}
	}

	public void start() {
		checkNotification();
	}

	/**
	 * Shows the current notifications again (after the language changed).
	 */
	public synchronized void refresh() {
		for (NotificationData data : new ArrayList<NotificationData>(notificationsByKey.values())) {
			notify(data, builder.buildProgress(data));
		}
		for (NotificationData data : new ArrayList<NotificationData>(temporaryNotifications.values())) {
			notify(data, builder.buildTemporary(data));
		}
		checkNotification();
	}

	/**
	 * The temporary notifications were dismissed from the status bar.
	 */
	public synchronized void reload() {
		temporaryNotifications.clear();
	}

	Notification.Builder newBuilder() {
		Notification.Builder b = new Notification.Builder(context);
		b.setSmallIcon(getNotificationId(0));
		b.setWhen(System.currentTimeMillis());
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (intent != null) {
			b.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
		}
		return b;
	}

	public int getIconResource(int id) {
		return getNotificationId(id);
	}

	private static NotificationKey keyOf(NotificationData data) {
		return new NotificationKey(data.notificationId, data.notificationTag);
	}

	private void notify(NotificationData data, Notification notification) {
		if (data.contentIntent != null && data.contentIntent.toPendingIntent(context) != null) {
			notification.contentIntent = data.contentIntent.toPendingIntent(context);
		}
		if (data.deleteIntent != null && data.deleteIntent.toPendingIntent(context) != null) {
			notification.deleteIntent = data.deleteIntent.toPendingIntent(context);
		}
		notificationManager.notify(data.notificationTag, (int) data.notificationId, notification);
	}

	/**
	 * Shows the notification (as progress while its job runs, else as a temporary one) and stores
	 * it.
	 */
	public synchronized void show(NotificationData data) {
		NotificationKey key = keyOf(data);
		if (notificationsByKey.containsKey(key)) {
			notificationsByKey.put(key, data);
			notify(data, builder.buildProgress(data));
		} else {
			temporaryNotifications.put(key, data);
			notify(data, builder.buildTemporary(data));
		}
		if (!keys.contains(key)) {
			keys.add(key);
		}
		new UpdateNotificationTask(this, data).execute();
	}

	/**
	 * Shows the notification of a job starting in the given service, keeping the service in the
	 * foreground.
	 */
	public synchronized void startOngoing(Service service, NotificationData data) {
		NotificationKey key = keyOf(data);
		data.addFlags(Notification.FLAG_ONGOING_EVENT);
		notificationsByKey.put(key, data);
		temporaryNotifications.remove(key);
		if (!keys.contains(key)) {
			keys.add(key);
		}
		Notification notification = builder.buildProgress(data);
		if (data.contentIntent != null && data.contentIntent.toPendingIntent(context) != null) {
			notification.contentIntent = data.contentIntent.toPendingIntent(context);
		}
		service.startForeground((int) data.notificationId, notification);
		new UpdateNotificationTask(this, data).execute();
	}

	/**
	 * The job of the given service ended: the service leaves the foreground and the notification
	 * is no longer ongoing.
	 */
	public synchronized void stopOngoing(Service service, NotificationData data) {
		service.stopForeground(true);
		notificationsByKey.remove(keyOf(data));
		data.flags &= ~Notification.FLAG_ONGOING_EVENT;
	}

	/**
	 * Removes the temporary notifications from the status bar.
	 */
	public synchronized void clear() {
		for (NotificationData data : temporaryNotifications.values()) {
			notificationManager.cancel(data.notificationTag, (int) data.notificationId);
		}
		temporaryNotifications.clear();
	}

	/**
	 * Removes all notifications of this application from the status bar.
	 */
	public synchronized void cancelAll() {
		for (NotificationKey key : keys) {
			notificationManager.cancel(key.notificationTag, (int) key.notificationId);
		}
		temporaryNotifications.clear();
	}

	/**
	 * Deletes all stored notifications.
	 */
	public synchronized void removeAll() {
		keys.clear();
		notificationsByKey.clear();
		temporaryNotifications.clear();
		new DeleteAllNotificationsTask(this).execute();
	}

	public synchronized void cancelNotification(long id) {
		cancelNotification(id, null);
	}

	public synchronized void cancelNotification(long id, String tag) {
		notificationManager.cancel(tag, (int) id);
		temporaryNotifications.remove(new NotificationKey(id, tag));
	}

	public synchronized void removeNotification(long id, String tag) {
		NotificationKey key = new NotificationKey(id, tag);
		keys.remove(key);
		notificationsByKey.remove(key);
		temporaryNotifications.remove(key);
		new DeleteNotificationTask(this, id, tag).execute();
	}

	/**
	 * Sends the intent of a notification chosen in the list.
	 */
	public void send(AvastPendingIntent intent) {
		PendingIntent pendingIntent = intent.toPendingIntent(context);
		if (pendingIntent != null) {
			try {
				pendingIntent.send();
			} catch (PendingIntent.CanceledException e) {
				// the sender is gone: nothing to open
			}
		}
	}

	/**
	 * The action button of the notification list: opens the application.
	 */
	public void performAction(Activity activity) {
		openMainScreen(activity);
	}

	public synchronized List<NotificationData> getOngoingNotifications() {
		return new ArrayList<NotificationData>(notificationsByKey.values());
	}

	public synchronized List<NotificationData> getTemporaryNotifications() {
		return new ArrayList<NotificationData>(temporaryNotifications.values());
	}
}

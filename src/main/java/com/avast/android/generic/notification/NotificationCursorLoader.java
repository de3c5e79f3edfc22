/*
 * Serves the helper's ongoing or temporary notifications to a loader as a MatrixCursor, one row
 * per notification, flattening the content and delete intents into separate columns. The type
 * chosen at construction picks the list; the notification store is looked up through
 * ServiceLocator. Rows carry synthetic negative ids, offset so that ongoing and temporary rows
 * never share an id.
 */
package com.avast.android.generic.notification;

import android.app.Notification;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ResultCachingLoader;

/**
 * Loader that loads list of notifications.
 * 
 */
public class NotificationCursorLoader extends ResultCachingLoader {

	private NotificationHelper store;

	private NotificationListType type;

	@Override
	public Object loadInBackground() {
		return getCursor();
	}

	public NotificationCursorLoader(Context context, NotificationListType type) {
		super(context);
		if (type == null) {
			throw new IllegalArgumentException("Type can't be null.");
		}
		// The store is resolved once here and reused by every later load.
		store = ServiceLocator.getService(context, NotificationHelper.class);
		this.type = type;
	}

	/**
	 * Any type other than the two known ones gives an empty cursor that still has the full column
	 * set.
	 */
	public Cursor getCursor() {
		return type.equals(NotificationListType.ONGOING) ? getOngoingCursor() : type.equals(NotificationListType.TEMPORARY) ? getTemporaryCursor()
				: createCursor();
	}

	private Cursor getOngoingCursor() {
		final MatrixCursor cursor = createCursor();
		for (NotificationData data : store.getOngoingNotifications()) {
			// Only entries that actually carry the ongoing flag become rows; the rest are skipped.
			if ((data.flags & Notification.FLAG_ONGOING_EVENT) > 0) {
				// Values follow createCursor's column order exactly. getCount is read before the
				// row is added, so ids run 0, -1, -2, and the ongoing column is 1.
				cursor.addRow(new Object[] { cursor.getCount() * -1, data.notificationId, data.notificationTag, data.contentText, data.contentTitle, data.flags, data.number,
						1, data.contentIntent != null ? data.contentIntent.action : null, data.contentIntent != null ? data.contentIntent.className : null,
						data.contentIntent != null ? (data.contentIntent.data != null ? data.contentIntent.data.toString() : null) : null,
						data.contentIntent != null ? data.contentIntent.getExtras() : null, data.contentIntent != null ? data.contentIntent.flags : null,
						data.contentIntent != null ? data.contentIntent.type.name() : null, data.deleteIntent != null ? data.deleteIntent.action : null,
						data.deleteIntent != null ? data.deleteIntent.className : null,
						data.deleteIntent != null ? (data.deleteIntent.data != null ? data.deleteIntent.data.toString() : null) : null,
						data.deleteIntent != null ? data.deleteIntent.getExtras() : null, data.deleteIntent != null ? data.deleteIntent.flags : null,
						data.deleteIntent != null ? data.deleteIntent.type.name() : null, data.priority,
						(float) data.progress / data.timeout * 100f, data.timestamp });
			}
		}
		return cursor;
	}

	private Cursor getTemporaryCursor() {
		// Temporary ids start at -offset. The ongoing cursor adds at most offset rows (ids 0 down
		// to -(offset-1)), so the ranges stay apart; with 2 ongoing entries, temporary ids run -2,
		// -3 and so on.
		final int offset = store.getOngoingNotifications().size();
		final MatrixCursor cursor = createCursor();
		for (NotificationData data : store.getTemporaryNotifications()) {
			// Same layout as the ongoing rows, but all temporary entries are included and the
			// ongoing column is 0.
			cursor.addRow(new Object[] { cursor.getCount() * -1 - offset, data.notificationId, data.notificationTag, data.contentText, data.contentTitle, data.flags,
					data.number, 0, data.contentIntent != null ? data.contentIntent.action : null,
					data.contentIntent != null ? data.contentIntent.className : null,
					data.contentIntent != null ? (data.contentIntent.data != null ? data.contentIntent.data.toString() : null) : null,
					data.contentIntent != null ? data.contentIntent.getExtras() : null, data.contentIntent != null ? data.contentIntent.flags : null,
					data.contentIntent != null ? data.contentIntent.type.name() : null, data.deleteIntent != null ? data.deleteIntent.action : null,
					data.deleteIntent != null ? data.deleteIntent.className : null,
					data.deleteIntent != null ? (data.deleteIntent.data != null ? data.deleteIntent.data.toString() : null) : null,
					data.deleteIntent != null ? data.deleteIntent.getExtras() : null, data.deleteIntent != null ? data.deleteIntent.flags : null,
					data.deleteIntent != null ? data.deleteIntent.type.name() : null, data.priority, (float) data.progress / data.timeout * 100f, data.timestamp });
		}
		return cursor;
	}

	/**
	 * Column order here must match the arrays passed to addRow, because MatrixCursor maps values
	 * by position.
	 */
	private MatrixCursor createCursor() {
		return new MatrixCursor(new String[] { "_id", "notification_id", "notification_tag", "contentText", "contentTitle", "flags", "number", "ongoing",
				"pendingIntentAction", "pendingIntentClass", "pendingIntentData", "pendingIntentExtras", "pendingIntentFlags", "pendingIntentType",
				"deleteIntentAction", "deleteIntentClass", "deleteIntentData", "deleteIntentExtras", "deleteIntentFlags", "deleteIntentType", "priority", "percentage",
				"timestamp" });
	}
}

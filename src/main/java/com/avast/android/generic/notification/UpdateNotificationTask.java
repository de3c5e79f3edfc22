/*
 * Writes a snapshot of one NotificationData, on a background thread, into the stored row addressed
 * by its id and tag. Char sequences are stored as strings, and the two intents are written only
 * when present.
 */
package com.avast.android.generic.notification;

import android.app.Notification;
import android.content.ContentValues;
import android.os.AsyncTask;

import com.avast.android.generic.NotificationsUri;

class UpdateNotificationTask extends AsyncTask<Void, Void, Void> {

    final NotificationHelper manager;
    final NotificationData notification;

    UpdateNotificationTask(NotificationHelper manager, NotificationData notification) {
        this.manager = manager;
        this.notification = notification;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ContentValues cv = new ContentValues();
        cv.put("notification_id", notification.notificationId);
        cv.put("notification_tag", notification.notificationTag);
        cv.put("contentText", notification.contentText != null ? notification.contentText.toString() : null);
        cv.put("contentTitle", notification.contentTitle != null ? notification.contentTitle.toString() : null);
        cv.put("flags", notification.flags);
        cv.put("number", notification.number);
        // 1 when the data's own flags hold FLAG_ONGOING_EVENT, otherwise 0; the permanent setting
        // used by the builder plays no part here.
        cv.put("ongoing", (notification.flags & Notification.FLAG_ONGOING_EVENT) > 0 ? 1 : 0);
        // A timeout of -1 is stored as -1; otherwise progress 30 of timeout 120 gives 25.0.
        cv.put("percentage", notification.timeout == -1 ? -1.0F : (float) notification.progress / (float) notification.timeout * 100.0F);
        // Records the wall-clock time of this write.
        cv.put("timestamp", System.currentTimeMillis());

        // When an intent is null, its six columns are left out of the values.
        if (notification.contentIntent != null) {
            notification.contentIntent.writeToContentValues(cv,
                    "pendingIntentClass",
                    "pendingIntentAction",
                    "pendingIntentType",
                    "pendingIntentData",
                    "pendingIntentExtras",
                    "pendingIntentFlags");
        }
        if (notification.deleteIntent != null) {
            notification.deleteIntent.writeToContentValues(cv,
                    "deleteIntentClass",
                    "deleteIntentAction",
                    "deleteIntentType",
                    "deleteIntentData",
                    "deleteIntentExtras",
                    "deleteIntentFlags");
        }
        cv.put("priority", notification.priority);

        manager.context.getContentResolver().update(NotificationsUri.buildNotificationUri(manager.uri, notification.notificationId, notification.notificationTag), cv, null, null);
        return null;
    }
}

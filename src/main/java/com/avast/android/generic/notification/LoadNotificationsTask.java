/*
 * Reads every stored notification row on a background thread and adds each, as a NotificationData,
 * to the helper's keys and notificationsByKey under a key of its id and tag. Rows are added to
 * what the helper already holds; nothing is cleared here.
 */
package com.avast.android.generic.notification;

import android.database.Cursor;
import android.os.AsyncTask;

import com.avast.android.generic.NotificationsUri;

class LoadNotificationsTask extends AsyncTask<Void, Void, Void> {

    final NotificationHelper manager;

    LoadNotificationsTask(NotificationHelper manager) {
        this.manager = manager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Cursor cursor = manager.context.getContentResolver().query(NotificationsUri.buildNotificationsUri(manager.uri), null, null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                NotificationData notification = new NotificationData(cursor);
                // Locking NotificationHelper.class makes the add to keys and the put into the map
                // one step for any code holding the same lock.
                synchronized (NotificationHelper.class) {
                    NotificationKey key = new NotificationKey(notification.notificationId, notification.notificationTag);
                    manager.keys.add(key);
                    manager.notificationsByKey.put(key, notification);
                }
            }
            return null;
        } finally {
            // Closing in finally releases the cursor even when building a NotificationData throws;
            // a null cursor just yields no rows.
            if (cursor != null) cursor.close();
        }
    }
}

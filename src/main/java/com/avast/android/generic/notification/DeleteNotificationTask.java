/*
 * Deletes, on a background thread, the one stored notification row whose URI is built from the
 * helper's uri, the id and the tag.
 */
package com.avast.android.generic.notification;

import android.os.AsyncTask;

import com.avast.android.generic.NotificationsUri;

class DeleteNotificationTask extends AsyncTask<Void, Void, Void> {

    final NotificationHelper manager;
    /**
     * id and tag together pick the row, matching the key used for stored notifications.
     */
    final long id;
    final String tag;

    DeleteNotificationTask(NotificationHelper manager, long id, String tag) {
        this.manager = manager;
        this.id = id;
        this.tag = tag;
    }

    @Override
    protected Void doInBackground(Void... params) {
        manager.context.getContentResolver().delete(NotificationsUri.buildNotificationUri(manager.uri, id, tag), null, null);
        return null;
    }
}

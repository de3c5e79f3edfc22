/*
 * Deletes, on a background thread, every stored notification row under the collection URI built
 * from the helper's uri; the null selection matches all rows there.
 */
package com.avast.android.generic.notification;

import android.os.AsyncTask;

import com.avast.android.generic.NotificationsUri;

class DeleteAllNotificationsTask extends AsyncTask<Void, Void, Void> {

    final NotificationHelper manager;

    DeleteAllNotificationsTask(NotificationHelper manager) {
        this.manager = manager;
    }

    @Override
    protected Void doInBackground(Void... params) {
        manager.context.getContentResolver().delete(NotificationsUri.buildNotificationsUri(manager.uri), null, null);
        return null;
    }
}

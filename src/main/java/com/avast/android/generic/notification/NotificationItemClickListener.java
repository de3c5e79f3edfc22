/*
 * Handles a tap on a notification row using the NotificationViewHolder stored in the view's tag.
 * It sends the row's content intent when there is one. For auto-cancel notifications, it then
 * cancels and removes the entry by id and tag.
 */
package com.avast.android.generic.notification;

import android.app.Notification;
import android.view.View;
import android.widget.AdapterView;

/**
 * Event handler for notification item on click.
 * 
 */
class NotificationItemClickListener implements AdapterView.OnItemClickListener {

    final AvastNotificationFragment fragment;

    NotificationItemClickListener(AvastNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationViewHolder holder = (NotificationViewHolder) view.getTag();
        if (holder.contentIntent != null) {
            fragment.notificationHelper.send(holder.contentIntent);
        }
        // FLAG_AUTO_CANCEL is a single bit, so a nonzero mask means the flag is set.
        if ((holder.flags & Notification.FLAG_AUTO_CANCEL) > 0) {
            fragment.notificationHelper.cancelNotification(holder.notificationId, holder.tag);
            fragment.notificationHelper.removeNotification(holder.notificationId, holder.tag);

        }
    }
}

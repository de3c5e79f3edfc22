/*
 * Turns the helper's state and a NotificationData into platform Notification objects of three
 * kinds: a fixed ongoing status notice, progress notices and temporary notices. Each build method
 * starts from manager.newBuilder(), sets its texts and an optional progress bar and content-info
 * line, then runs addActions and applyStyle, and finally edits the flags on the built
 * Notification. The content-info line reads the size of the helper's notificationsByKey or
 * temporaryNotifications at build time. Action request codes come from one static counter shared
 * by every instance.
 */
package com.avast.android.generic.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.ColorResourceIds;

class DefaultNotificationBuilder implements NotificationBuilder {

    final NotificationHelper manager;

    /**
     * Read and incremented under the class lock in addActions, so each action PendingIntent gets
     * its own request code and FLAG_CANCEL_CURRENT on one action does not cancel another action's
     * intent; as an int it wraps to negative after 2^31 uses.
     */
    private static int nextActionRequestCode;

    DefaultNotificationBuilder(NotificationHelper manager) {
        this.manager = manager;
    }

    @Override
    public Notification buildOngoing() {
        CharSequence text = StringResources.getText(manager.getActiveMessageResId());
        CharSequence title = StringResources.getText(manager.getAppNameResId());
        Notification.Builder builder = manager.newBuilder();
        builder.setContentTitle(title);
        builder.setContentText(text);
        Notification notification = builder.build();
        // Flags are set on the built object, so this must come after build().
        if (manager.settings.isNotificationPermanent()) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        return notification;
    }

    @Override
    public Notification buildProgress(NotificationData data) {
        Notification.Builder builder = manager.newBuilder();
        builder.setTicker(data.ticker);
        builder.setContentTitle(data.contentTitle);
        builder.setContentText(data.contentText);
        // timeout is the bar's maximum and progress its value; with a timeout of zero or less, no
        // bar is shown.
        if (data.timeout > 0) {
            builder.setProgress((int) data.timeout, (int) data.progress, false);
        }
        // With several tracked entries, the line counts the others: size 3 passes 2 as both the
        // plural quantity and the format argument; otherwise progress 25 of timeout 200 gives
        // 12.5, which "%.0f" rounds half-up to "13%".
        if (manager.notificationsByKey.size() > 1) {
            // more instances
            builder.setContentInfo(StringResources.getQuantityString(ColorResourceIds.firstId, manager.notificationsByKey.size() - 1, manager.notificationsByKey.size() - 1));
        } else if (data.timeout > 0) {
            // just display percentage
            builder.setContentInfo(String.format("%.0f%%", (float) data.progress / (float) data.timeout * 100.0F));
        }
        // Actions and style must be added before build() to be part of the result.
        addActions(data, builder);
        applyStyle(data, builder);
        Notification notification = builder.build();
        if (manager.settings.isNotificationPermanent()) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        // data.flags is merged after the ongoing flag and auto-cancel is cleared last, so a tap
        // never removes a progress notice, even when the caller's flags ask for it.
        notification.flags |= data.flags;
        notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    @Override
    public Notification buildTemporary(NotificationData data) {
        Notification.Builder builder = manager.newBuilder();
        builder.setTicker(data.ticker);
        builder.setContentTitle(data.contentTitle);
        builder.setContentText(data.contentText);
        if (data.timeout > 0) {
            builder.setProgress((int) data.timeout, (int) data.progress, false);
        }
        // Same choice as in buildProgress, but counted over temporaryNotifications.
        if (manager.temporaryNotifications.size() > 1) {
            // more instances
            builder.setContentInfo(StringResources.getQuantityString(ColorResourceIds.firstId, manager.temporaryNotifications.size() - 1, manager.temporaryNotifications.size() - 1));
        } else if (data.timeout > 0) {
            // just display percentage
            builder.setContentInfo(String.format("%.0f%%", (float) data.progress / (float) data.timeout * 100.0F));
        }

        // The path segment is appended encoded; with request code 0 and FLAG_UPDATE_CURRENT, all
        // temporary notices share one PendingIntent whose extras are replaced each time.
        Intent intent = new Intent(Intent.ACTION_VIEW, manager.uri.buildUpon().appendEncodedPath(
                "temporaryNotifications").build());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setContentIntent(PendingIntent.getActivity(manager.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // Sent as a broadcast with this action when the user dismisses the notice.
        intent = new Intent("AvastNotificationManager.ACTION_TEMPORARY_NOTIFICATION_DISMISSED");
        builder.setDeleteIntent(PendingIntent.getBroadcast(manager.context, 0, intent, 0));
        builder.setPriority(data.priority);

        addActions(data, builder);
        applyStyle(data, builder);
        Notification notification = builder.build();
        // Caller flags go in first, then auto-cancel and ongoing are cleared, so no value of
        // data.flags can make a temporary notice ongoing or auto-cancelling.
        notification.flags |= data.flags;
        notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        // never let them be ongoing
        notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    /**
     * actionIntents, actionIcons and actionTitles are parallel by index; null intents are skipped
     * and use no request code, and the other two arrays must reach every index with a non-null
     * intent.
     */
    private void addActions(NotificationData data, Notification.Builder builder) {
        for (int i = 0; i < data.actionIntents.length; i++) {
            if (data.actionIntents[i] != null) {
                PendingIntent intent = null;
                int requestCode;
                // The counter is static and builders may run on different threads, so the lock is
                // on the class, not the instance.
                synchronized (DefaultNotificationBuilder.class) {
                    requestCode = nextActionRequestCode++;
                }
                // The action's type chooses whether the PendingIntent starts an activity, sends a
                // broadcast or starts a service.
                switch (data.actionIntents[i].getType()) {
                    case ACTIVITY:
                        intent = PendingIntent.getActivity(manager.context, requestCode, data.actionIntents[i].toIntent(manager.context), PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case BROADCAST:
                        intent = PendingIntent.getBroadcast(manager.context, requestCode, data.actionIntents[i].toIntent(manager.context), PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                    case SERVICE:
                        intent = PendingIntent.getService(manager.context, requestCode, data.actionIntents[i].toIntent(manager.context), PendingIntent.FLAG_CANCEL_CURRENT);
                        break;
                }
                builder.addAction(data.actionIcons[i], data.actionTitles[i], intent);
            }
        }
    }

    /**
     * Only one style is applied, chosen in order: summaryText, then bigPicture, then lines; with
     * all three null the builder keeps its default look.
     */
    private void applyStyle(NotificationData data, Notification.Builder builder) {
        Notification.Style style = null;
        if (data.summaryText != null) {
            style = buildBigTextStyle(data);
        } else if (data.bigPicture != null) {
            style = buildBigPictureStyle(data);
        } else if (data.lines != null) {
            style = buildInboxStyle(data);
        }
        if (style != null) {
            builder.setStyle(style);
        }
    }

    private Notification.BigTextStyle buildBigTextStyle(NotificationData data) {
        Notification.BigTextStyle style = new Notification.BigTextStyle();
        // summaryText fills the expanded body, while bigContentSummary becomes the style's summary
        // line below it.
        style.bigText(data.summaryText);
        if (data.bigContentTitle != null) {
            style.setBigContentTitle(data.bigContentTitle);
        }
        if (data.bigContentSummary != null) {
            style.setSummaryText(data.bigContentSummary);
        }
        return style;
    }

    private Notification.BigPictureStyle buildBigPictureStyle(NotificationData data) {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        style.bigPicture(data.bigPicture);
        // The large icon is replaced in the expanded view only when one is given.
        if (data.largeIcon != null) {
            style.bigLargeIcon(data.largeIcon);
        }
        if (data.bigContentTitle != null) {
            style.setBigContentTitle(data.bigContentTitle);
        }
        if (data.bigContentSummary != null) {
            style.setSummaryText(data.bigContentSummary);
        }
        return style;
    }

    private Notification.InboxStyle buildInboxStyle(NotificationData data) {
        Notification.InboxStyle style = new Notification.InboxStyle();
        // Lines appear in the order data.lines yields them.
        for (CharSequence line : data.lines) {
            style.addLine(line);
        }
        if (data.bigContentTitle != null) {
            style.setBigContentTitle(data.bigContentTitle);
        }
        if (data.bigContentSummary != null) {
            style.setSummaryText(data.bigContentSummary);
        }
        return style;
    }
}

package com.avast.android.generic.notification;

import android.database.Cursor;
import android.graphics.Bitmap;

import java.util.List;

public class NotificationData {
    int flags;
    long notificationId;
    CharSequence ticker;
    int[] actionIcons = new int[3];
    CharSequence[] actionTitles = new CharSequence[3];

    CharSequence contentTitle;
    AvastPendingIntent[] actionIntents = new AvastPendingIntent[3];
    CharSequence contentText;
    long when;
    long timestamp;
    int number;
    AvastPendingIntent contentIntent;
    int actionCount;
    AvastPendingIntent deleteIntent;
    long timeout = 0;
    long progress;
    CharSequence bigContentTitle;
    CharSequence bigContentSummary;
    CharSequence summaryText;
    int priority;

    String notificationTag;

    Bitmap largeIcon;
    Bitmap bigPicture;
    List<CharSequence> lines;

    /**
     * Create your notification data with the basic info.
     * 
     * @param notificationId Notification ID to be used as some kind of identifier.
     * @param notificationTag Notification TAG to represent the notification that we are currently showing
     * @param ticker Ticker text that shows up on the tool bar.
     */
    public NotificationData(long notificationId, String notificationTag, CharSequence ticker) {
        this.notificationId = notificationId;
        this.setTicker(ticker);
        this.timestamp = System.currentTimeMillis();
        this.notificationTag = notificationTag;
    }

    /**
     * Creates a new instance from cursor.
     * 
     * @param cursor Cursor to create from. Must contain the notification columns.
     */
    public NotificationData(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        notificationId = cursor.getLong(cursor.getColumnIndex("notification_id"));
        if (notificationId == 0) {
            notificationId = id;
        }
        notificationTag = cursor.getString(cursor.getColumnIndex("notification_tag"));
        contentTitle = cursor.getString(cursor.getColumnIndex("contentTitle"));
        contentText = cursor.getString(cursor.getColumnIndex("contentText"));
        flags = cursor.getInt(cursor.getColumnIndex("flags"));
        number = cursor.getInt(cursor.getColumnIndex("number"));
        timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        contentIntent = new AvastPendingIntent(cursor, "pendingIntentClass",
                "pendingIntentAction", "pendingIntentType", "pendingIntentData",
                "pendingIntentExtras", "pendingIntentFlags");
        deleteIntent = new AvastPendingIntent(cursor, "deleteIntentClass",
                "deleteIntentAction", "deleteIntentType", "deleteIntentData",
                "deleteIntentExtras", "deleteIntentFlags");
        priority = cursor.getInt(cursor.getColumnIndex("priority"));
    }

    /**
     * Creates notification data without a tag.
     * 
     * @param notificationId Notification ID to be used as some kind of identifier.
     * @param ticker Ticker text that shows up on the tool bar.
     */
    public NotificationData(long notificationId, CharSequence ticker) {
        this(notificationId, null, ticker);
    }

    public void setContent(CharSequence contentTitle, CharSequence contentText, AvastPendingIntent contentIntent) {
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.contentIntent = contentIntent;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Sets the ticker.
     * 
     * @param ticker Ticker text that shows up on the statusbar.
     */
    public void setTicker(CharSequence ticker) {
        this.ticker = ticker;
    }

    /**
     * Sets the intent that will show up on a click.
     * 
     * @param intent Pending intent.
     */
    public void setContentIntent(AvastPendingIntent intent) {
        this.contentIntent = intent;
    }

    /**
     * The second line in the notification content.
     * 
     * @param text Text to show up on the second line.
     */
    public void setContentText(CharSequence text) {
        this.contentText = text;
    }

    /**
     * Main line in the notification content.
     * 
     * @param title Text to show up on the main line.
     */
    public void setContentTitle(CharSequence title) {
        this.contentTitle = title;
    }

    /**
     * Intent that will be used whenever a user deletes the notification.
     * 
     * @param intent Pending intent.
     */
    public void setDeleteIntent(AvastPendingIntent intent) {
        this.deleteIntent = intent;
    }

    /**
     * All flags to be added to the notification.
     * 
     * @param flags Flags used like {@link Notification#FLAG_AUTO_CANCEL}
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Adds flags to the ones already set.
     * 
     * @param flags Flags to be added
     */
    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * Sets the timeout to be passed to reporting object Notification will not stop itself, implement timeout in your object
     * to remove the notification automatically.
     * 
     * @param timeout Timeout in milliseconds when to disable the notification.
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Sets the progress, shown against the timeout.
     * 
     * @param progress Current progress.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Sets the exact happening time.
     * 
     * @param milliseconds Time in in milliseconds of the notification.
     */
    public void setWhen(long milliseconds) {
        this.when = milliseconds;
    }

    /**
     * Sets all values for big notification style, be careful about memory consumption, icon and picture use load of memory.
     * 
     * @param bigPicture Bitmap that will span the whole notification -- expanded.
     * @param largeIcon Bitmap that will span the whole notification -- not expanded.
     * @param bigContentTitle Title.
     * @param bigContentSummary Summary text. Can be empty.
     */
    public void setBigStyle(Bitmap bigPicture, Bitmap largeIcon, CharSequence bigContentTitle,
            CharSequence bigContentSummary) {
        this.bigPicture = bigPicture;
        this.largeIcon = largeIcon;
        this.bigContentTitle = bigContentTitle;
        this.bigContentSummary = bigContentSummary;
        summaryText = null;
        lines = null;
    }

    public void addAction(int icon, CharSequence title, AvastPendingIntent intent) {
        if (intent == null) {
            throw new IllegalArgumentException("Intent can't be null.");
        }
        for (int i = 0; i < actionIntents.length; i++) {
            if (actionIntents[i] == null) {
                actionIcons[i] = icon;
                actionTitles[i] = title;
                actionIntents[i] = intent;
                break;
            }
        }
    }

}

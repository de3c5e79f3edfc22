package com.avast.android.generic.notification;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Basic ViewHolder pattern implementation to store param of shown notification.
 * 
 */
class NotificationViewHolder {
    long notificationId;
    TextView titleView;
    TextView textView;
    TextView timeView;
    ImageView iconView;
    ImageView actionView;
    AvastPendingIntent contentIntent;
    AvastPendingIntent deleteIntent;
    int flags;
    String tag;
}

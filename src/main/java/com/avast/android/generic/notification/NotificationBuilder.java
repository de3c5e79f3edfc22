/*
 * Contract for building the fixed ongoing, progress and temporary platform notifications.
 */
package com.avast.android.generic.notification;

import android.app.Notification;

interface NotificationBuilder {

    public Notification buildOngoing();

    public Notification buildProgress(NotificationData data);

    public Notification buildTemporary(NotificationData data);

}

/*
 * Builds Android notifications that show a custom RemoteViews layout in three forms: a fixed
 * ongoing one built from string resources, a progress one and a temporary one built from
 * NotificationData. Each build first fills a Notification.Builder. applyCommon then builds it and
 * replaces its content view with the custom layout, so every text must be written again into that
 * layout's views afterwards. Under an Arabic locale, titles, texts, ticker and count text pass
 * through RtlTextUtils.convertText. The progress and temporary builds then fill the info slot and
 * a count of pending notifications, read from the shared helper's collections.
 */
package com.avast.android.generic.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.ColorResourceIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.ui.rtl.RtlDetector;
import com.avast.android.generic.ui.rtl.text.RtlTextUtils;
import com.avast.android.generic.util.NotificationTextUtils;

import java.util.Date;

class CustomLayoutNotificationBuilder implements NotificationBuilder {

	/**
	 * Shared helper that supplies the context, the builder factory, settings, date format, base
	 * uri and the notification collections whose sizes are counted here.
	 */
	final NotificationHelper holder;

	CustomLayoutNotificationBuilder(NotificationHelper holder) {
		this.holder = holder;
	}

	@Override
	public Notification buildOngoing() {
		// Both texts come from resources, so no null check is done before toString, unlike in the
		// data-driven builds.
		final boolean isRtl = RtlDetector.isArabicLocale();
		final CharSequence title = StringResources.getText(holder.getActiveMessageResId());

		final CharSequence text = StringResources.getText(holder.getAppNameResId());
		final Notification.Builder b = holder.newBuilder();
		b.setContentTitle(isRtl ? RtlTextUtils.convertText(text.toString()) : text);
		b.setContentText(isRtl ? RtlTextUtils.convertText(title.toString()) : title);

		// applyCommon discards the builder's content view, which is why the title and text are set
		// a second time just below.
		final Notification result = applyCommon(b);
		result.contentView.setTextViewText(ViewIds.notificationTitle, isRtl ? RtlTextUtils.convertText(text.toString()) : text);
		result.contentView.setTextViewText(ViewIds.notificationText, isRtl ? RtlTextUtils.convertText(title.toString()) : title);
		// The ongoing notification has no time or percentage, so the info slot is blanked.
		result.contentView.setTextViewText(ViewIds.notificationInfo, "");
		return result;
	}

	@Override
	public Notification buildProgress(final NotificationData data) {
		final boolean isRtl = RtlDetector.isArabicLocale();
		final Notification.Builder b = holder.newBuilder();
		// Each data field may be null, so it is converted only when present and otherwise passed
		// through as is.
		b.setTicker(isRtl && data.ticker != null ? RtlTextUtils.convertText(data.ticker.toString()) : data.ticker);
		b.setContentTitle(isRtl && data.contentTitle != null ? RtlTextUtils.convertText(data.contentTitle.toString())
				: data.contentTitle);
		b.setContentText(isRtl && data.contentText != null ? RtlTextUtils.convertText(data.contentText.toString())
				: data.contentText);

		final Notification result = applyCommon(b);
		// Caller flags are merged first, then auto-cancel is cleared, so data.flags can never make
		// a progress notification vanish when tapped.
		result.flags |= data.flags;
		result.flags &= ~Notification.FLAG_AUTO_CANCEL;

		result.contentView.setTextViewText(ViewIds.notificationTitle,
				isRtl && data.contentTitle != null ? RtlTextUtils.convertText(data.contentTitle.toString())
						: data.contentTitle);
		result.contentView.setTextViewText(ViewIds.notificationText,
				isRtl && data.contentText != null ? RtlTextUtils.convertText(data.contentText.toString())
						: data.contentText);

		setProgressText(data, result);
		// The count covers all keyed notifications; with 3 it shows text for 2 others and sets
		// number to 3.
		updateCount(result, holder.notificationsByKey.size());
		return result;
	}

	@Override
	public Notification buildTemporary(final NotificationData data) {
		final boolean isRtl = RtlDetector.isArabicLocale();
		final Notification.Builder b = holder.newBuilder();
		b.setTicker(isRtl && data.ticker != null ? RtlTextUtils.convertText(data.ticker.toString()) : data.ticker);
		b.setContentTitle(isRtl && data.contentTitle != null ? RtlTextUtils.convertText(data.contentTitle.toString())
				: data.contentTitle);
		b.setContentText(isRtl && data.contentText != null ? RtlTextUtils.convertText(data.contentText.toString())
				: data.contentText);

		// Tapping opens the helper's base uri with the "temporaryNotifications" path segment
		// appended.
		final Intent contentIntent = new Intent(Intent.ACTION_VIEW, holder.uri.buildUpon()
				.appendEncodedPath("temporaryNotifications").build());
		contentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across builds and
		// updates its intent in place.
		b.setContentIntent(PendingIntent.getActivity(holder.context, 0, contentIntent,
				PendingIntent.FLAG_UPDATE_CURRENT));
		// Dismissing a temporary notification sends this broadcast action.
		final Intent deleteIntent = new Intent("AvastNotificationManager.ACTION_TEMPORARY_NOTIFICATION_DISMISSED");
		b.setDeleteIntent(PendingIntent.getBroadcast(holder.context, 0, deleteIntent, 0));

		b.setPriority(data.priority);

		final Notification result = applyCommon(b);
		result.flags |= data.flags;
		result.flags &= ~Notification.FLAG_AUTO_CANCEL;
		// Cleared after applyCommon, which may have added the ongoing flag from the permanent
		// setting, so a temporary notification can always be swiped away.
		result.flags &= ~Notification.FLAG_ONGOING_EVENT;
		result.contentView.setTextViewText(ViewIds.notificationTitle,
				isRtl && data.contentTitle != null ? RtlTextUtils.convertText(data.contentTitle.toString())
						: data.contentTitle);
		result.contentView.setTextViewText(ViewIds.notificationText,
				isRtl && data.contentText != null ? RtlTextUtils.convertText(data.contentText.toString())
						: data.contentText);

		setProgressText(data, result);
		// Counts the temporary list, not the keyed one used by progress builds.
		updateCount(result, holder.temporaryNotifications.size());
		return result;
	}

	private Notification applyCommon(final Notification.Builder b) {
		final Notification result = b.build();
		// The value returned here is used as the layout resource for the custom view.
		final int layout = NotificationTextUtils.getNotificationTextColor(holder.context);
		result.contentView = new RemoteViews(holder.context.getPackageName(), layout);
		// The title view gets the first style group; text, count and info views get the second.
		NotificationTextUtils.applyTextStyles(holder.context, result.contentView, true, new int[] { ViewIds.notificationTitle },
				new int[] { ViewIds.notificationText, ViewIds.notificationCount, ViewIds.notificationInfo });
		// Hidden by default; updateCount shows it only when more than one notification is pending.
		result.contentView.setViewVisibility(ViewIds.notificationCount, View.GONE);
		// Adds the ongoing flag when the user setting makes notifications permanent, otherwise
		// leaves flags unchanged.
		result.flags |= holder.settings.isNotificationPermanent() ? Notification.FLAG_ONGOING_EVENT : 0;
		return result;
	}

	/**
	 * Chooses the info text by timeout: 0 shows the formatted timestamp, -1 shows nothing, and any
	 * other value shows progress as a percentage of timeout.
	 */
	private void setProgressText(final NotificationData data, final Notification result) {
		if (data.timeout == 0) {
			result.contentView.setTextViewText(ViewIds.notificationInfo,
					holder.dateFormat.format(new Date(data.timestamp)));
		} else if (data.timeout == -1) {
			result.contentView.setTextViewText(ViewIds.notificationInfo, "");
		} else {
			// Rounded to no decimals in the default locale; progress 30 with timeout 120 gives
			// "25%".
			result.contentView.setTextViewText(ViewIds.notificationInfo,
					String.format("%.0f%%", (float) data.progress / data.timeout * 100f));
		}
	}

	/**
	 * With size 1 or less nothing changes, so the count stays hidden as applyCommon left it.
	 */
	private void updateCount(final Notification result, int size) {
		final boolean isRtl = RtlDetector.isArabicLocale();
		if (size > 1) {
			// The quantity string is chosen for size - 1, the number of other notifications, and
			// that number is also its format argument.
			final String count = StringResources.getQuantityString(ColorResourceIds.firstId, size - 1, size - 1);
			result.contentView.setTextViewText(ViewIds.notificationCount, isRtl ? RtlTextUtils.convertText(count) : count);
			result.contentView.setViewVisibility(ViewIds.notificationCount, View.VISIBLE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				result.number = size > 1 ? size : 0;
			}
		}
	}
}

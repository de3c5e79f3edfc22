/*
 * Copies the text colors and sizes of the platform's standard notification layout onto
 * RemoteViews. applyTextStyles builds a sample notification and inflates its content view into a
 * detached LinearLayout. collectTextStyles then finds the two TextViews showing the sample strings
 * and records their styles in a TextStyleInfo, where null colors and -1 sizes mean not found.
 * getNotificationTextColor inflates a similar notification on API 14 and 15 and returns one of two
 * layout ids based on a padding.
 */
package com.avast.android.generic.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.avast.android.generic.DimenResourceIds;
import com.avast.android.generic.LayoutIds;

public class NotificationTextUtils {

	/**
	 * Walks the tree depth-first and stores the color and size of whichever TextViews show the two
	 * sample strings; a later match overwrites an earlier one.
	 */
	private static void collectTextStyles(ViewGroup viewGroup, Context context, TextStyleInfo metadata) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			if (viewGroup.getChildAt(i) instanceof TextView) {
				final TextView t = (TextView) viewGroup.getChildAt(i);

				String text = t.getText().toString();

				if ("SOME_SAMPLE_TEXT".equals(text)) {
					metadata.textColor = t.getTextColors().getDefaultColor();
					metadata.textSize = t.getTextSize();

					DisplayMetrics metrics = new DisplayMetrics();
					WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					wm.getDefaultDisplay().getMetrics(metrics);
					// getTextSize is in pixels; dividing by scaledDensity gives sp, the unit
					// setTextSize(float) expects, so 21 px at 1.5 gives 14.
					metadata.textSize = metadata.textSize / metrics.scaledDensity;

				} else if ("SOME_SAMPLE_TEXT2".equals(text)) {
					metadata.secondaryTextColor = t.getTextColors().getDefaultColor();
					metadata.secondaryTextSize = t.getTextSize();

					DisplayMetrics metrics = new DisplayMetrics();
					WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
					wm.getDefaultDisplay().getMetrics(metrics);
					metadata.secondaryTextSize = metadata.secondaryTextSize / metrics.scaledDensity;
				}
			} else if (viewGroup.getChildAt(i) instanceof ViewGroup) { // allow depth search
				collectTextStyles((ViewGroup) viewGroup.getChildAt(i), context, metadata);
			}
		}
	}

	/**
	 * Applies the system's default notification text sizes and colors to the given views.
	 */
	public static void applyTextStyles(Context context, RemoteViews view, boolean apply, int[] span, int[] span1) {
		TextStyleInfo metadata = new TextStyleInfo();

		try {
			// Sample notification whose content view is inflated to read the system text styles
			final Notification notification = new Notification();
			// Setting the title and text to the sample strings marks which inflated TextView holds
			// each style.
			notification.setLatestEventInfo(context, "SOME_SAMPLE_TEXT", "SOME_SAMPLE_TEXT2", null);

			// Inflate the content view without actually displaying
			// a Notification
			final LinearLayout root = new LinearLayout(context);
			final ViewGroup inflatedViewGroup = (ViewGroup) notification.contentView.apply(context, root);

			collectTextStyles(inflatedViewGroup, context, metadata);

			root.removeAllViews();
		} catch (Exception e) {
			// fall back to the default text color
			metadata.textColor = context.getResources().getColor(android.R.color.primary_text_light);
			// Sizes stay -1 here, so no text size is applied below.
			metadata.secondaryTextColor = context.getResources().getColor(android.R.color.primary_text_light);
		}

		// Setting text size
		if (apply ? metadata.textSize > -1 : metadata.secondaryTextSize > -1) {
			// With apply true the span views take the primary size, otherwise the secondary size,
			// and only if that size was found.
			for (int value : span) {
				view.setFloat(value, "setTextSize", apply ? metadata.textSize : metadata.secondaryTextSize);
			}
		}

		if (metadata.secondaryTextSize > -1 && apply) {
			for (int value : span1) {
				view.setFloat(value, "setTextSize", metadata.secondaryTextSize);
			}
		}

		// Setting text colors
		if (metadata.textColor == null) {
			metadata.textColor = context.getResources().getColor(android.R.color.primary_text_light);
		}

		// The secondary color is only read when apply is true.
		if (metadata.secondaryTextColor == null && apply) {
			metadata.secondaryTextColor = context.getResources().getColor(android.R.color.primary_text_light);
		}

		// span always receives the primary color, even when it got the secondary size.
		for (int i : span) {
			view.setTextColor(i, metadata.textColor);
		}

		if (apply) {
			for (int i : span1) {
				view.setTextColor(i, metadata.secondaryTextColor);
			}
		}
	}

	@TargetApi(11)
	public static int getNotificationTextColor(Context context) {
		// on API 14-15 the padding of the default notification layout decides which resource is returned
		int drawableId = LayoutIds.defaultNotification;
		// Only API 14 and 15 inspect the layout; every other version, and any exception below,
		// returns the default id.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)) {
			try {
				Notification.Builder builder = new Notification.Builder(context);
				builder.setContentText("");
				builder.setContentTitle("");
				Notification myNotification = builder.getNotification();

				// Inflate the content view without actually displaying a
				// Notification
				final LinearLayout root = new LinearLayout(context);
				final ViewGroup inflatedViewGroup = (ViewGroup) myNotification.contentView.apply(context, root);

				// The second child is compared by its left padding; a null or non-LinearLayout
				// child keeps the default.
				final ViewGroup notificationLinearLayout = (ViewGroup) inflatedViewGroup.getChildAt(1);
				if (notificationLinearLayout instanceof LinearLayout) {
					final int padding = notificationLinearLayout.getPaddingLeft();
					if (padding == context.getResources().getDimensionPixelSize(DimenResourceIds.icsNotificationPaddingLeft)) {
						drawableId = LayoutIds.icsNotification;
					}
				}

				root.removeAllViews();
			} catch (Exception e) {
				// keep the default on any failure
			}
		}

		return drawableId;
	}
}

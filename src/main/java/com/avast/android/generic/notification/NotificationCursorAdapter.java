/*
 * Binds notification rows from a cursor to list item views. newView inflates the item layout and
 * caches its child views in a NotificationViewHolder set as the view's tag. bindView fills that
 * holder with the row's text, icon, time or progress, intents, flags and tag, which click
 * listeners later read back from the tag. The adapter starts with a null cursor that is supplied
 * later.
 */
package com.avast.android.generic.notification;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ViewIds;

import java.text.DateFormat;
import java.util.Date;

/**
 * Cursor adapter for notification fragment.
 * 
 */
class NotificationCursorAdapter extends CursorAdapter {

    Activity activity;
    /**
     * Locale-aware time format taken from the activity's settings, used for rows that are not
     * ongoing.
     */
    DateFormat timeFormat;
    NotificationHelper iconProvider;

    public NotificationCursorAdapter(Activity activity, NotificationHelper iconProvider) {
        super(activity, null, 0);
        this.activity = activity;
        this.iconProvider = iconProvider;
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        NotificationViewHolder holder = (NotificationViewHolder) view.getTag();
        // Column indexes are looked up by name on every bind.
        holder.notificationId = cursor.getLong(cursor.getColumnIndex("notification_id"));
        holder.titleView.setText(cursor.getString(cursor.getColumnIndex("contentTitle")));
        holder.textView.setText(cursor.getString(cursor.getColumnIndex("contentText")));
        // The icon is chosen from the row's _id column, not from notification_id.
        holder.iconView.setImageResource(iconProvider.getIconResource(cursor.getInt(cursor
                .getColumnIndex("_id"))));
        // Visibility is reset first because a recycled view may still be INVISIBLE from an earlier
        // ongoing row.
        holder.timeView.setVisibility(View.VISIBLE);
        // Ongoing rows show a percentage instead of a time. For example, 42.6 renders as "43 %",
        // while -1 or below hides the field but keeps its space.
        if (cursor.getInt(cursor.getColumnIndex("ongoing")) > 0) {
            // do we have progress shown?
            float value = cursor.getFloat(cursor.getColumnIndex("percentage"));
            if (value > -1) {
                holder.timeView.setText(String.format("%.0f %%", value));
            } else {
                holder.timeView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.timeView.setText(timeFormat.format(new Date(cursor.getLong(cursor
                    .getColumnIndex("timestamp")))));
        }
        AvastPendingIntent pi = new AvastPendingIntent(cursor, "pendingIntentClass",
                "pendingIntentAction", "pendingIntentType", "pendingIntentData",
                "pendingIntentExtras", "pendingIntentFlags");
        // The holder keeps the content intent only when the row yields an Intent, so the item
        // click handler can test it for null.
        holder.contentIntent = pi.intent == null ? null : pi;
        // The action icon appears only when the row converts to a real PendingIntent.
        if (pi.toPendingIntent(activity) == null) {
            holder.actionView.setVisibility(View.INVISIBLE);
        } else {
            holder.actionView.setVisibility(View.VISIBLE);
        }
        pi = new AvastPendingIntent(cursor, "deleteIntentClass", "deleteIntentAction",
                "deleteIntentType", "deleteIntentData", "deleteIntentExtras",
                "deleteIntentFlags");
        holder.deleteIntent = pi.intent == null ? null : pi;
        // The flags and tag are kept so that a click can auto-cancel this notification by its id
        // and tag.
        holder.flags = cursor.getInt(cursor.getColumnIndex("flags"));
        holder.tag = cursor.getString(cursor.getColumnIndex("notification_tag"));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot as false leaves attaching the view to the AdapterView.
        View v = inflater.inflate(LayoutIds.notification_item, parent, false);
        NotificationViewHolder holder = new NotificationViewHolder();
        holder.titleView = (TextView) v.findViewById(ViewIds.notification_title);
        holder.textView = (TextView) v.findViewById(ViewIds.notification_text);
        holder.iconView = (ImageView) v.findViewById(ViewIds.notification_icon);
        holder.timeView = (TextView) v.findViewById(ViewIds.notification_time);
        holder.actionView = (ImageView) v.findViewById(ViewIds.notification_action);
        v.setTag(holder);
        return v;
    }

}

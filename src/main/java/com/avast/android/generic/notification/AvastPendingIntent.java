package com.avast.android.generic.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * An intent to be sent later (by a notification or the notification list), which can be stored in
 * the notifications table: its class, action, type, data, extras (as JSON text) and flags.
 */
public class AvastPendingIntent implements Parcelable {

	public static final Parcelable.Creator CREATOR = new AvastPendingIntentCreator();

	Intent intent;
	String action;
	String className;
	Uri data;
	int flags;
	IntentType type;

	public AvastPendingIntent(IntentType type, Intent intent) {
		this.type = type;
		setIntent(intent);
	}

	AvastPendingIntent(Parcel in) {
		type = IntentType.valueOf(in.readString());
		if (in.readInt() != 0) {
			setIntent(Intent.CREATOR.createFromParcel(in));
		}
	}

	/**
	 * Reads the intent stored in the given columns of the cursor.
	 */
	public AvastPendingIntent(Cursor cursor, String classColumn, String actionColumn, String typeColumn,
			String dataColumn, String extrasColumn, String flagsColumn) {
		String typeName = cursor.getString(cursor.getColumnIndex(typeColumn));
		type = typeName != null ? IntentType.valueOf(typeName) : IntentType.ACTIVITY;
		className = cursor.getString(cursor.getColumnIndex(classColumn));
		action = cursor.getString(cursor.getColumnIndex(actionColumn));
		String dataString = cursor.getString(cursor.getColumnIndex(dataColumn));
		data = dataString != null ? Uri.parse(dataString) : null;
		flags = cursor.getInt(cursor.getColumnIndex(flagsColumn));
		if (className == null && action == null) {
			return;
		}
		intent = new Intent(action);
		if (className != null) {
			int slash = className.indexOf('/');
			if (slash > 0) {
				intent.setComponent(new ComponentName(className.substring(0, slash), className.substring(slash + 1)));
			}
		}
		intent.setData(data);
		intent.setFlags(flags);
		String extras = cursor.getString(cursor.getColumnIndex(extrasColumn));
		if (extras != null) {
			intent.putExtras(extrasFromJson(extras));
		}
	}

	/**
	 * @param intent intent to be sent
	 * @param activity true to start an activity, false to send a broadcast
	 */
	public static AvastPendingIntent create(Intent intent, boolean activity) {
		return new AvastPendingIntent(activity ? IntentType.ACTIVITY : IntentType.BROADCAST, intent);
	}

	private void setIntent(Intent intent) {
		this.intent = intent;
		if (intent != null) {
			action = intent.getAction();
			ComponentName component = intent.getComponent();
			className = component != null ? component.flattenToString() : null;
			data = intent.getData();
			flags = intent.getFlags();
		}
	}

	public IntentType getType() {
		return type;
	}

	/**
	 * @return the extras of the intent as JSON text, or null
	 */
	public String getExtras() {
		if (intent == null || intent.getExtras() == null) {
			return null;
		}
		Bundle extras = intent.getExtras();
		JSONObject json = new JSONObject();
		try {
			for (String key : extras.keySet()) {
				Object value = extras.get(key);
				if (value instanceof String || value instanceof Integer || value instanceof Long
						|| value instanceof Boolean || value instanceof Double) {
					json.put(key, value);
				} else if (value != null) {
					json.put(key, value.toString());
				}
			}
		} catch (JSONException e) {
			return null;
		}
		return json.toString();
	}

	private static Bundle extrasFromJson(String text) {
		Bundle bundle = new Bundle();
		try {
			JSONObject json = new JSONObject(text);
			Iterator<?> keys = json.keys();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				Object value = json.get(key);
				if (value instanceof Integer) {
					bundle.putInt(key, (Integer) value);
				} else if (value instanceof Long) {
					bundle.putLong(key, (Long) value);
				} else if (value instanceof Boolean) {
					bundle.putBoolean(key, (Boolean) value);
				} else if (value instanceof Double) {
					bundle.putDouble(key, (Double) value);
				} else {
					bundle.putString(key, value.toString());
				}
			}
		} catch (JSONException e) {
			// stored text is not JSON: no extras
		}
		return bundle;
	}

	public Intent toIntent(Context context) {
		return intent != null ? new Intent(intent) : null;
	}

	/**
	 * @return the pending intent of the given type, or null when there is no intent
	 */
	public PendingIntent toPendingIntent(Context context) {
		if (intent == null) {
			return null;
		}
		int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		switch (type) {
			case SERVICE:
				return PendingIntent.getService(context, 0, intent, piFlags);
			case BROADCAST:
				return PendingIntent.getBroadcast(context, 0, intent, piFlags);
			default:
				return PendingIntent.getActivity(context, 0, intent, piFlags);
		}
	}

	public void writeToContentValues(ContentValues cv, String classColumn, String actionColumn, String typeColumn,
			String dataColumn, String extrasColumn, String flagsColumn) {
		cv.put(classColumn, className);
		cv.put(actionColumn, action);
		cv.put(typeColumn, type.name());
		cv.put(dataColumn, data != null ? data.toString() : null);
		cv.put(extrasColumn, getExtras());
		cv.put(flagsColumn, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int parcelFlags) {
		dest.writeString(type.name());
		if (intent != null) {
			dest.writeInt(1);
			intent.writeToParcel(dest, parcelFlags);
		} else {
			dest.writeInt(0);
		}
	}
}

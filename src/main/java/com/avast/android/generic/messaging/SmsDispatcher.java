package com.avast.android.generic.messaging;

import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.LogUtil;

/**
 * Hands a received SMS that carries a correct code on to the application's own service (its
 * AvastService, which turns the text into a command through createCommand).
 */
public class SmsDispatcher {

	/**
	 * Starts the given service intent inside this package.
	 *
	 * @param context context
	 * @param intent  intent holding the SMS (number, text)
	 * @param number  number of the sender
	 * @param smsUid  id of the SMS when it has one, or null
	 * @param text    text of the SMS
	 * @param binary  whether the SMS came as a data SMS
	 */
	public static void dispatch(Context context, Intent intent, String number, String smsUid, String text, boolean binary) {
		intent.setPackage(context.getPackageName());
		intent.putExtra("number", number);
		intent.putExtra("text", text);
		intent.putExtra("binary", binary);
		if (smsUid != null) {
			intent.putExtra("smsUid", smsUid);
		}
		LogUtil.logWithPackage("AvastComms", context, "Dispatching SMS from " + number);
		context.startService(intent);
	}
}

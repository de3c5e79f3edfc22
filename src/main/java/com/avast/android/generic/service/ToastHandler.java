/*
 * Shows a toast for each message whose obj is a Bundle: the "res" int is resolved through
 * StringResources to text, and the "dur" int sets the toast's duration.
 */
package com.avast.android.generic.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;

class ToastHandler extends Handler {
	final WakefulIntentService service;

	ToastHandler(WakefulIntentService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		Bundle data = (Bundle) msg.obj;
		Toast.makeText(service.getApplicationContext(), StringResources.getString(data.getInt("res")), data.getInt("dur")).show();
	}
}

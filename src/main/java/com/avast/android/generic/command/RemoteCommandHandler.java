package com.avast.android.generic.command;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.event.EventHandler;
import com.avast.android.generic.util.LogUtil;

/**
 * Runs the remote command of an SMS that the SMS listener handed to the service: its text is the
 * code (checked by the listener), the command's name and its parameters; the service turns the
 * name into the command.
 */
public class RemoteCommandHandler extends EventHandler {

	@Override
	public void handleEvent(Context context, String event, Bundle data) {
		String[] parts = data.getString("text", "").trim().split(" ", 3);
		if (parts.length < 2) {
			return;
		}
		try {
			getApp().createCommand(parts[1], new CommandParams(parts.length > 2 ? parts[2] : "", data.getString("number"),
					data.getString("smsUid")), false, false).run();
		} catch (Exception e) {
			LogUtil.logError("AvastComms", "Cannot run command " + parts[1], e);
		}
	}
}

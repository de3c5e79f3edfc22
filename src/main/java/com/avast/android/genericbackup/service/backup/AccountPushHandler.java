/*
 * Refreshes the backup schedule, then sends a fixed account event with no parameters; the incoming
 * event name and bundle are not read.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.event.EventHandler;
import com.avast.android.genericbackup.service.BackupScheduler;

public class AccountPushHandler extends EventHandler
{
	@Override
	public void handleEvent(Context context, String event, Bundle params)
	{
		BackupScheduler.refreshSchedule(getApp());

		getApp().sendEvent("com.avast.android.mobilesecurity.app.account.PUSH_ACCOUNT_COMMUNICATION", null);
	}
}

/*
 * Refreshes the backup schedule when the event bundle holds any of eight listed upload-related
 * keys; a bundle with only other keys changes nothing.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.event.EventHandler;
import com.avast.android.genericbackup.service.BackupScheduler;

public class UploadPrefsHandler extends EventHandler
{
	@Override
	public void handleEvent(Context context, String event, Bundle params)
	{
		boolean userSettingsChange = false;
		// The bundle must not be null, since keySet is called on it; matching keys only set a
		// flag, so refresh happens at most once per event.
		for (String key : params.keySet())
		{
			if ((key.equals("callUploadEnabled")) || (key.equals("smsUploadEnabled")) || (key.equals("contactsUploadEnabled"))
				|| (key.equals("imageUploadType")) || (key.equals("audioUploadType")) || (key.equals("videoUploadType"))
				|| (key.equals("auid")) || (key.equals("apkUploadType")))
			{
				userSettingsChange = true;
			}
		}

		if (userSettingsChange)
		{
			BackupScheduler.refreshSchedule(getApp());
		}
	}
}

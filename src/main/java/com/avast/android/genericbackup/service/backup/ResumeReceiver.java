/*
 * Broadcast receiver that marks the owning restore task cancelled on any broadcast it receives,
 * without reading the intent.
 */
package com.avast.android.genericbackup.service.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResumeReceiver extends BroadcastReceiver
{
	final RestoreTask owner;
	ResumeReceiver(RestoreTask owner)
	{
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		owner.cancelled = true;
	}
}

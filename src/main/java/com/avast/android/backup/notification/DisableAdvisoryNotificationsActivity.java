/*
 * Hosts the dialog that asks whether to turn off advisory prompts; it is started from the
 * notification's never action and is closed by the dialog's buttons.
 */
package com.avast.android.backup.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * Activity passer only for fragment.
 */
public class DisableAdvisoryNotificationsActivity extends FragmentActivity {
	private static final String DIALOG_TAG = "disable_advisory_notifications_dialog";
	
	public static void start(Context context) {
		Intent intent = new Intent(context.getApplicationContext(), DisableAdvisoryNotificationsActivity.class);
		// NEW_TASK lets callers that are not activities start it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs only on first creation; after a restore, the fragment manager brings back the
		// existing dialog, so showing it again would stack a second copy.
		if (savedInstanceState == null) {
			DialogFragment disableAdvisoryNotificationsDialog = new DisableAdvisoryNotificationsFragment();
			disableAdvisoryNotificationsDialog.show(getSupportFragmentManager(), DIALOG_TAG);
		}
	}
}

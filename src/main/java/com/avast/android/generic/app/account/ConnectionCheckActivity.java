package com.avast.android.generic.app.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Checks step by step that the account connection works (system, configuration, connectivity,
 * credentials, registration).
 */
public class ConnectionCheckActivity extends BaseSinglePaneActivity {

	public static void call(Context context, Bundle extras) {
		Intent intent = new Intent(context, ConnectionCheckActivity.class);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}

	@Override
	protected Fragment onCreatePane() {
		return new ConnectionCheckFragment();
	}
}

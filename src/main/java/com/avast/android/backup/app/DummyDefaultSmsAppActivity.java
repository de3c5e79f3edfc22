package com.avast.android.backup.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Needed for being a default SMS app.
 */
public class DummyDefaultSmsAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}

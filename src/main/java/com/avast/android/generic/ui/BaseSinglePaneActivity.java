package com.avast.android.generic.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Activity showing one fragment (its pane), which gets the opening intent as its arguments.
 * Subclasses give the pane by onCreatePane or, under its other name, createFragment.
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

	private Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			fragment = getSupportFragmentManager().findFragmentByTag("singlePane");
			return;
		}

		fragment = onCreatePane();
		if (fragment == null) return;
		Bundle args = fragment.getArguments();
		if (args == null) args = new Bundle();
		args.putAll(bundleFromIntent(getIntent()));
		fragment.setArguments(args);

		getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "singlePane").commit();
	}

	protected Fragment onCreatePane() {
		return createFragment();
	}

	protected Fragment createFragment() {
		return null;
	}

	public Fragment getFragment() {
		return fragment;
	}
}

package com.avast.android.generic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Activity with several panes: an intent passed in the "open" extra is shown as a fragment in a pane when
 * {@link #createTabSpec(String)} gives one for the intent's activity, else its activity is started.
 */
public abstract class BaseMultiPaneActivity extends BaseActivity {

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (savedInstanceState == null) {
			openFromIntent(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		openFromIntent(intent);
	}

	private void openFromIntent(Intent intent) {
		Intent open = intent == null ? null : (Intent) intent.getParcelableExtra("open");
		if (open != null) {
			openActivityOrFragment(open);
		}
	}

	/**
	 * Opens the intent's activity as a fragment in its pane, or starts it when it has no pane.
	 */
	public void openActivityOrFragment(Intent intent) {
		TabSpec spec = intent.getComponent() == null ? null : createTabSpec(intent.getComponent().getClassName());
		if (spec == null || spec.getFragmentClass() == null) {
			startActivity(intent);
			return;
		}
		Fragment fragment;
		try {
			fragment = spec.getFragmentClass().newInstance();
		} catch (Exception e) {
			startActivity(intent);
			return;
		}
		fragment.setArguments(bundleFromIntent(intent));

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction tt = fm.beginTransaction();
		prepareFragmentTransaction(fm, tt, fragment);
		// the spec's last value is the id of the pane that takes the fragment
		tt.replace(spec.getTitleResId(), fragment, spec.getTag());
		tt.commit();
	}

	/**
	 * @return the tab for the activity of the given class name, null when it opens as an activity
	 */
	protected abstract TabSpec createTabSpec(String name);

	protected void prepareFragmentTransaction(FragmentManager fm, FragmentTransaction tt, Fragment fragment) {
		tt.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
	}
}

/*
 * Hook into the billing activities' lifecycle that handles language, right-to-left layout, PIN
 * lock, queued toasts, analytics and a per-activity layout inflater. Per-activity data sits in two
 * WeakHashMaps keyed by activity. One holds the language key stored in onSaveState and read in
 * onActivityStarted. The other holds the inflater cached by createView and dropped in
 * onActivityDestroyed. The pause time written in onActivityPaused is shared through BaseActivity's
 * static fields and read back in onActivityCreated.
 */
package com.avast.android.generic.billing;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.FragmentHook;
import com.avast.android.common.toast.ToastQueue;
import com.avast.android.partnerid.PartnerIdentifier;
import com.avast.android.generic.LanguageSwitcher;
import com.avast.android.generic.PinLockOverlay;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.rtl.RtlDetector;
import com.avast.android.generic.util.Analytics;

import java.util.WeakHashMap;

public class ActivityCallbacks implements FragmentHook {
	private WeakHashMap<FragmentActivity, String> activityKeys = new WeakHashMap<FragmentActivity, String>();

	/**
	 * Created lazily in onSaveState from the application context and then shared by all
	 * activities; onRestoreState needs onSaveState to have run once first, or it dereferences
	 * null.
	 */
	private RtlDetector rtlHelper;

	private WeakHashMap<FragmentActivity, LayoutInflater> inflaters = new WeakHashMap<FragmentActivity, LayoutInflater>();

	@Override
	public void onSaveState(FragmentActivity act, Bundle out) {
		if (rtlHelper == null) {
			rtlHelper = new RtlDetector(act.getApplicationContext());
		}

		activityKeys.put(act, LanguageSwitcher.ensureLanguage(act));

		Analytics.getInstance(act).activityCreate(act, PartnerIdentifier.getPartnerId(act));
	}

	@Override
	public void onPrepareMenu(FragmentActivity act, Bundle args) {
	}

	@Override
	public void onRestoreState(FragmentActivity act, Bundle saved) {
		rtlHelper.convertToRtl(act.findViewById(android.R.id.content));
	}

	@Override
	public void onActivityCreated(FragmentActivity act) {
		// Time since the last pause: a pause at elapsed 50000 ms followed by this call at 53000 ms
		// gives 3000.
		BaseActivity.pausedDuration = SystemClock.elapsedRealtime() - BaseActivity.pauseTime;

		Analytics.getInstance(act).activityStart(act);
	}

	@Override
	public void onActivityStarted(FragmentActivity act) {
		// Uses the key onSaveState stored for this activity; the lookup yields null if none was
		// stored.
		LanguageSwitcher.switchLanguage(act, activityKeys.get(act));
	}

	@Override
	public void onActivityResumed(FragmentActivity act) {
		PinLockOverlay.showPinLockIfNeeded(act);

		// Queued toasts are shown only on an activity that is not finishing.
		if (!act.isFinishing()) {
			ToastQueue.showAll(act, android.R.id.content);
		}
	}

	@Override
	public void onActivityPaused(FragmentActivity act) {
		BaseActivity.pauseTime = SystemClock.elapsedRealtime();
	}

	@Override
	public void onActivityStopped(FragmentActivity act) {
		Analytics.getInstance(act).activityStop2(act);
	}

	@Override
	public void onActivityDestroyed(FragmentActivity act) {
		inflaters.remove(act);
	}

	@Override
	public void onViewDestroyed(FragmentActivity act) {
		Crouton.cancelAllCroutons();
	}

	@Override
	public boolean onMenuItemSelected(FragmentActivity act, MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			act.finish();
			break;

		default:
			handled = false;
			break;
		}

		return handled;
	}

	@Override
	public Object createView(FragmentActivity act, String tag) {
		// The tag matches the layout inflater service name, and other tags return null; the
		// inflater is cloned once per activity and then reused.
		if ("layout_inflater".equals(tag)) {
			LayoutInflater inf = inflaters.get(act);
			if (inf == null) {
				inf = LayoutInflater.from(act.getApplicationContext()).cloneInContext(act);
				inflaters.put(act, inf);
			}

			return inf;
		}

		return null;
	}
}

/*
 * Lifecycle hook passed to BillingSdk.init, given each FragmentActivity as it is created, started,
 * resumed, paused, stopped and destroyed. It also sees state save and restore, menu preparation
 * and item selection, and view creation and teardown.
 */
package com.avast.android.billing;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.actionbarsherlock.view.MenuItem;

/**
 * TargetApi only quiets lint for API 14 calls; it does not gate anything at runtime.
 */
@TargetApi(14)
public interface FragmentHook {

    public void onActivityResumed(FragmentActivity activity);

    public void onActivityDestroyed(FragmentActivity activity);

    public void onActivityPaused(FragmentActivity activity);

    public void onRestoreState(FragmentActivity activity, Bundle savedInstanceState);

    public void onActivityStopped(FragmentActivity activity);

    public void onActivityStarted(FragmentActivity activity);

    public boolean onMenuItemSelected(FragmentActivity activity, MenuItem menuItem);

    public void onPrepareMenu(FragmentActivity activity, Bundle menu);

    public void onActivityCreated(FragmentActivity activity);

    public void onSaveState(FragmentActivity activity, Bundle outBundle);

    /**
     * Returns a plain Object, so callers must cast the result themselves.
     */
    public Object createView(FragmentActivity activity, String name);

    public void onViewDestroyed(FragmentActivity activity);
}

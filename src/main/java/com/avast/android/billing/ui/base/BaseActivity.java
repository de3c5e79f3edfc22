/*
 * Base activity that hands its lifecycle steps, the options menu and system service lookups to a
 * hook object taken from the billing options when it is built. Every overridden lifecycle callback
 * calls super first and then one hook method, passing itself and, where present, the state bundle.
 * It also offers helpers to start activities, to flatten an Intent into fragment arguments, and to
 * launch an IntentSender for a fragment by packing the fragment's index into the request code.
 */
package com.avast.android.billing.ui.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.FragmentHook;
import com.avast.android.billing.internal.BillingInternal;

/**
 * Base activity class that forwards its lifecycle events to the billing hook.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public abstract class BaseActivity extends SherlockFragmentActivity {

	/**
	 * Fetched once in the constructor and used by every callback below, so it has to be non-null
	 * before the first lifecycle call.
	 */
	private FragmentHook lifecycleDelegate;
	
	public BaseActivity() {
		lifecycleDelegate = BillingInternal.getBillingOptions();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) actionBar.setHomeButtonEnabled(true);
		
		lifecycleDelegate.onSaveState(this, savedInstanceState);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		lifecycleDelegate.onRestoreState(this, savedInstanceState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		lifecycleDelegate.onActivityCreated(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		lifecycleDelegate.onActivityStarted(this);
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
		lifecycleDelegate.onActivityResumed(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		lifecycleDelegate.onActivityPaused(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		lifecycleDelegate.onActivityStopped(this);
	}
	
	@Override
	public void finish() {
		super.finish();
		lifecycleDelegate.onViewDestroyed(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifecycleDelegate.onActivityDestroyed(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		lifecycleDelegate.onPrepareMenu(this, outState);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu selections are not passed to super; the hook's return value alone decides whether
		// the item was handled.
		return lifecycleDelegate.onMenuItemSelected(this, item);
	}
	
	public void launchIntent(Intent intent) {
		startActivity(intent);
	}
	
	public void launchActivity(Class<? extends FragmentActivity> cls) {
		launchIntent( new Intent(this, cls) );
	}

	/**
	 * A null intent yields an empty bundle. The action goes under "_action" and the data URI under
	 * "_uri"; extras are copied last, so an extra with either key replaces that entry.
	 */
	public static Bundle bundleFromIntent(Intent intent) {
		Bundle args = new Bundle();
		if(intent != null) {
			if(intent.getAction() != null) {
				args.putString("_action", intent.getAction());
			}
			
			Uri data = intent.getData();
			if(data != null) {
				args.putParcelable("_uri", data);
			}
			
			if(intent.getExtras() != null) {
				args.putAll( intent.getExtras() );
			}
		}
		return args;
	}
	
	@Override
   public void startIntentSenderForResult(IntentSender intent, int requestCode,
           Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
           throws IntentSender.SendIntentException {
       // -1 means no result is wanted and skips the range check; any other code has to fit in 16
       // bits, so for example 0x10000 (65536) throws.
       if (requestCode != -1) {
           if ((requestCode&0xffff0000) != 0) {
               throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
           }
       }
       super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
   }
	
	public void startIntentSenderForFragment(Fragment fragment, IntentSender intent,
            int requestCode, Intent fillInIntent, int flagsMask, int flagsValues,
            int extraFlags) throws IntentSender.SendIntentException {
        if (requestCode == -1) {
            super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags);
            return;
        }
        if ((requestCode&0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        Bundle savedFragmentState = new Bundle();
        // putFragment records the fragment's index in the bundle under the given key, and the
        // index is read back here to identify the fragment.
        getSupportFragmentManager().putFragment(savedFragmentState, "mIndex", fragment);
        // With index 2 and request code 5 the code sent is (3<<16)+5 = 196613; adding one keeps
        // index 0 apart from a plain code whose upper bits are empty.
        int mIndex = savedFragmentState.getInt("mIndex");
        // the fragment index goes into the upper 16 bits of the request code
        super.startIntentSenderForResult(intent, ((mIndex+1)<<16) + (requestCode&0xffff),
                fillInIntent, flagsMask, flagsValues, extraFlags);
    }
	
	@Override
	public Object getSystemService(String name) {
		// The hook may supply its own object for a service name; only a null answer falls back to
		// the platform lookup.
		Object v = lifecycleDelegate.createView(this, name);
		return v == null ? super.getSystemService(name) : v;
	}
}

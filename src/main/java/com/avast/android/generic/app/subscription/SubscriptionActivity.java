package com.avast.android.generic.app.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.generic.Drawables;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public abstract class SubscriptionActivity extends BaseSinglePaneActivity {

	/**
	 * Start the subscription purchase activity.
	 * 
	 * @param activity Activity from which the purchase activity will be launched.
	 * @param requestCode Request code.
	 * @param customTag Developer's custom tag, passed to the purchase activity as an extra.
	 *            <p>
	 *            The tag may NOT contain a vertical line ('|' character - 0x7C hex) or else an
	 *            IllegalArgumentException will be thrown.
	 * 
	 */
	public static void startPurchase(Activity activity, int requestCode, String customTag) {
		Intent intent = new Intent("com.avast.android.generic.app.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
		// pass the call to the same package
		intent.setPackage(activity.getPackageName());
		if (!TextUtils.isEmpty(customTag)) {
			if (customTag.contains("|"))
				throw new IllegalArgumentException("customTag can't contain '|' character.");

			intent.putExtra("customTag", customTag);
		}

		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * Used when fragment starts an activity.
	 * 
	 * @see {@link com.avast.android.generic.app.subscription.SubscriptionActivity#startPurchase(Activity, int, String)}
	 */
	public static void startPurchase(Fragment fragment, int requestCode, String customTag) {
		Intent intent = new Intent("com.avast.android.generic.app.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
		// pass the call to the same package
		intent.setPackage(fragment.getActivity().getPackageName());
		if (!TextUtils.isEmpty(customTag)) {
			if (customTag.contains("|"))
				throw new IllegalArgumentException("customTag can't contain '|' character.");

			intent.putExtra("customTag", customTag);
		}

		fragment.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// customize ActionBar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(getResources().getDrawable(Drawables.actionBarBackground));
			actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME
					| ActionBar.DISPLAY_SHOW_TITLE);
			actionBar.setIcon(getResources().getDrawable(Drawables.actionBarIcon));
			actionBar.setTitle(StringRes.subscriptionTitle);
		}
	}

}

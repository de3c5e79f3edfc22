package com.avast.android.generic.app.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * About screen: application name and version, and the way to send feedback.
 */
public class AboutActivity extends BaseSinglePaneActivity {

	/**
	 * Opens the about screen.
	 *
	 * @param context context to start from
	 * @param extras  "app_name": the name of the application shown
	 */
	public static void call(Context context, Bundle extras) {
		if (context instanceof BaseActivity) {
			((BaseActivity) context).openActivity(AboutActivity.class, extras);
		} else {
			Intent intent = new Intent(context, AboutActivity.class);
			intent.putExtras(extras);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	protected Fragment createFragment() {
		return new AboutFragment();
	}
}

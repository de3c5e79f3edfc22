/*
 * Finishes the activity hosting a fragment, doing nothing for a null fragment or one without an
 * activity, and logging instead of throwing on failure.
 */
package com.avast.android.billing.internal.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class FragmentDismisser {

	public static void finishFragmentActivity(Fragment fragment) {
		if (fragment == null)
			return;
		try {
			Activity activity = fragment.getActivity();
			if (activity == null)
				return;
			activity.finish();
		} catch (Exception e) {
			Logger.logError("AcmeGeneric", "Error in finishing fragment activity", e);
		}
	}

}

/*
 * Callback that BillingSdk.init receives, told which FragmentActivity is now current.
 */
package com.avast.android.billing;

import android.support.v4.app.FragmentActivity;

public interface ActivityListener {

    public void onActivityChanged(FragmentActivity activity);

}

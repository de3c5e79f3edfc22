/*
 * Single-pane host whose only content is a WebPurchaseFragment. call casts the context to
 * BaseActivity, so it must be given such an activity; any other context throws ClassCastException.
 */
package com.avast.android.billing.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.billing.ui.base.BaseActivity;
import com.avast.android.billing.ui.base.BaseSinglePaneActivity;

public class WebPurchaseActivity extends BaseSinglePaneActivity {

    public static void call(Context context) {
        ((BaseActivity) context).launchActivity(WebPurchaseActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return new WebPurchaseFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}

/*
 * Subscription fragment whose action-bar title update instead sends the user back to HomeActivity.
 */
package com.avast.android.backup.app.licensing;

import android.content.Context;
import android.content.Intent;

import com.avast.android.backup.app.home.HomeActivity;

public class SubscriptionFragment extends com.avast.android.billing.ui.SubscriptionFragment {

    @Override
    public void updateActionBarTitle() {
        if (this.isAdded()) {
            // go to the root of the app (HomeActivity)
            Context context = getActivity();
            Intent intent = new Intent(context, HomeActivity.class);
            // CLEAR_TOP finishes the activities above an existing HomeActivity instead of stacking
            // a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}

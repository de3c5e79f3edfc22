/*
 * Subscription screen that plugs this package's SubscriptionFragment into the billing library's
 * subscription activity.
 */
package com.avast.android.backup.app.licensing;

import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.SherlockFragment;

public class SubscriptionActivity extends com.avast.android.billing.ui.SubscriptionActivity {

    @Override
    protected Fragment createFragment() {
        return createSubscriptionFragment();
    }

    /**
     * Subclasses can override this to supply a different fragment.
     */
    protected SherlockFragment createSubscriptionFragment() {
        return new SubscriptionFragment();
    }

}

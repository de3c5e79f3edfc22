/*
 * Billing activity listener that shows the account dialog through the activity's support fragment
 * manager each time it is told the activity changed.
 */
package com.avast.android.generic.billing;

import android.support.v4.app.FragmentActivity;

import com.avast.android.billing.ActivityListener;
import com.avast.android.generic.app.account.AccountDialogFragment;

public class AccountBillingListener implements ActivityListener {
  @Override
  public void onActivityChanged(FragmentActivity activity) {
    AccountDialogFragment.showAccountDialog(activity.getSupportFragmentManager());
  }
}

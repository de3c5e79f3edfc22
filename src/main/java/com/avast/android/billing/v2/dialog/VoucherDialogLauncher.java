/*
 * Shows the voucher dialog, replacing any copy already present under the same tag.
 */
package com.avast.android.billing.v2.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Class responsible for launching the voucher dialog.
 */
public class VoucherDialogLauncher {

    public static void showVoucherDialog(FragmentActivity activity) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment prev = fm.findFragmentByTag("voucherDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        // The removal and the new dialog go into one back-stack transaction, which show commits.
        // Back therefore undoes it, and the old tagged dialog is gone before the new one appears.
        ft.addToBackStack(null);

        VoucherFragmentDialog newFragment = VoucherFragmentDialog.newInstance();
        newFragment.show(ft, "voucherDialog");
    }

}

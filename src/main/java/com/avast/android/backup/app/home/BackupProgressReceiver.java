/*
 * Translates status broadcasts from the backup engine into calls on the home fragment that owns
 * this receiver. The "status" string extra picks one branch, and that branch reads its own extras
 * to drive the fragment's progress, collecting, error or idle views. A "starting" status clears
 * the fragment's static restoring flag, which the restore receiver sets, so the two receivers
 * share that state. A null intent or an unrecognised status is ignored.
 */
package com.avast.android.backup.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.service.backup.BackupCategory;

/**
 * Broadcast Receiver for catching messages from the backup engine
 * 
 */
class BackupProgressReceiver extends BroadcastReceiver {
	/**
	 * Fragment whose views are updated; it is set once, at construction.
	 */
	final HomeFragment fragment;
	
    BackupProgressReceiver(HomeFragment f) {
        this.fragment = f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // check if the fragment is still added, exit if not
        if (!fragment.isAdded()) {
            // Broadcasts that arrive after the fragment is detached are dropped, since its views
            // and activity may no longer be usable.
            return;
        }

        if (intent != null) {
            String status = intent.getStringExtra("status");
            LogUtil.info("AvastBackupGeneric", "Received broadcast with status: " + status);

            if ("running".equals(status)) {
                int itemProgress = intent.getIntExtra("itemProgress", 100);
                fragment.updateProgress(itemProgress);

            } else if ("uploading".equals(status)) {
                String msg = intent.getStringExtra("msg");
                if (msg == null) {
                    msg = "";
                } // avoid parsing, just return "" if null

                long size = intent.getLongExtra("size", 0); // if there is no size, it's 0
                int typeIndex = intent.getIntExtra("type", 0);
                // The type extra is an ordinal of BackupCategory. When the extra is missing it
                // selects the first constant, and an index outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                BackupCategory type = BackupCategory.values()[typeIndex];

                int itemProgress = intent.getIntExtra("itemProgress", 100);
                // Holds -1 when the sender supplied no in-item progress.
                int inItemProgress = intent.getIntExtra("inItemProgress", -1);
                
                fragment.showBackupProgress(msg, size, type, itemProgress, inItemProgress);

            } else if ("starting".equals(status)) {
                HomeFragment.restoring = false;
                fragment.startProgress(false);

            } else if ("statusInfo".equals(status)) {
                fragment.showCollecting();

            } else if ("error".equals(status)) {
                String msg = intent.getStringExtra("msg");
                boolean routeToContent = intent.getBooleanExtra("routeToErrorLog", false);
                boolean routeToDrive = intent.getBooleanExtra("reconfigureGDrive", false);
                fragment.hideProgress();
                // Errors and warnings differ only in the second argument. Both route flags default
                // to false when absent.
                fragment.showError(msg, false, routeToContent, routeToDrive, false);

            } else if ("warning".equals(status)) {
                String msg = intent.getStringExtra("msg");
                boolean routeToContent = intent.getBooleanExtra("routeToErrorLog", false);
                boolean routeToDrive = intent.getBooleanExtra("reconfigureGDrive", false);
                fragment.hideProgress();
                fragment.showError(msg, true, routeToContent, routeToDrive, false);

            } else if ("finished".equals(status)) {
                fragment.hideProgress();
                fragment.resetInfoView();

            } else if ("noselection".equals(status)) {
                fragment.hideProgress();
                fragment.resetInfoView();
            }
        }
    }
}

/*
 * Click handler for the advanced (root) mode control, and owner of the progress dialog shown while
 * root access is tested. With advanced mode already on, a click only broadcasts the sync settings;
 * with it off, a licensed user gets a yes/no warning answered through AdvancedModeClickListener
 * and an unlicensed user the premium upsell dialog. At most one progress dialog is held, and
 * release() drops it.
 */
package com.avast.android.backup.app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PremiumInfoDialog;
import com.avast.android.genericbackup.service.sync.SyncSettingsTask;

public class RootModeClickListener implements View.OnClickListener {

    Fragment fragment;

    BackupSettingsApi settings;

    private ProgressDialog progressDialog;

    public RootModeClickListener(Fragment fragment) {
        this.fragment = fragment;
        // Settings are looked up once from the fragment's activity, so the fragment must already
        // be attached when this listener is created.
        settings = ServiceLocator.getService(fragment.getActivity(), BackupSettingsApi.class);
    }

    @Override
    public void onClick(View v) {
        if (fragment.isAdded()) {

            final Context context = fragment.getActivity();

            if (settings.isAdvancedModeEnabled()) {
                // advanced mode
                SyncSettingsTask.sendSettingsBroadcast(context);

            } else {
                if (PremiumHelper.isLicensed(context)) {
                    DialogHelper.showDialog(context,
                            context.getString(R.string.l_advanced_mode_warning),
                            context.getString(R.string.l_yes),
                            context.getString(R.string.l_no),
                            new AdvancedModeClickListener(this, context));
                } else {
                    if (fragment.isAdded()) {
                        PremiumInfoDialog.show(fragment.getActivity().getSupportFragmentManager(),
                                R.string.l_upsell_root, FlowEvent.EVENT_GROUP_8);
                    }
                }
            }
        }
    }

    /**
     * Shows the progress dialog for root testing.
     */
    final void showRootTestProgress(final Context context) {
        // Any earlier dialog is dismissed, or just forgotten if the fragment is detached, before a
        // new one takes its place in the field.
        dismissProgress();

        progressDialog = new ProgressDialog(context);
        // Not cancelable, so the dialog stays until dismissProgress runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.l_progress_testing_root));
        progressDialog.show();
    }

    /**
     * Hide testing progress dialog (if any).
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            // dismiss is skipped for a detached fragment, but the reference is cleared either way,
            // so a second call does nothing.
            if (fragment.isAdded()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public void release() {
        dismissProgress();
    }
}

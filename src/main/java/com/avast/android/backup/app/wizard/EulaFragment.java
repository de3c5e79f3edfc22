/*
 * Wizard version of the shared EULA fragment. Accepting the EULA starts the wizard routing at step
 * one and finishes the EULA activity. Notification setup sends the backup broadcast from the
 * contacts and images receiver.
 */
package com.avast.android.backup.app.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.backup.notification.BackupContactsImagesReceiver;

public class EulaFragment extends com.avast.android.generic.app.wizard.EulaFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onEulaAccepted() {
        // Step one's call forwards further when an account already exists, so acceptance may land
        // on a later step.
        WizardStepOneActivity.call(getActivity());
        // Finishing the activity removes the EULA screen from the back stack, so Back does not
        // return to it.
        getActivity().finish();
    }

    @Override
    protected void initNotifications() {
        BackupContactsImagesReceiver.sendBackupBroadcast(getActivity());
    }
}

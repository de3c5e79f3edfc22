/*
 * Opens the help dialog for the check fragment; the updater attaches it when step five reports
 * that the client is too old.
 */
package com.avast.android.generic.app.account;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

class HelpDialogListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        HelpDialogListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            CheckerHelper.showHelpDialog(owner.task.fragment);
        }
    }

/*
 * Opens the help dialog for the check fragment; the updater attaches it after a check at step 6 or
 * later has passed.
 */
package com.avast.android.generic.app.account;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

class HelpDialogListenerAlt implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        HelpDialogListenerAlt(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            CheckerHelper.showHelpDialog(owner.task.fragment);
        }
    }

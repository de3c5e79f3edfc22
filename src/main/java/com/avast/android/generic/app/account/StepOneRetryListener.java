/*
 * Restarts the check at step 1; attached when the stored system flag is false or missing.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepOneRetryListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepOneRetryListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(1);
        }
    }

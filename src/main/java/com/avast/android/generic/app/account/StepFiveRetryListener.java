/*
 * Restarts at step 5 and skips step four's backup check; attached when the backup state on the
 * server is not VALID.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepFiveRetryListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepFiveRetryListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(5);
        }
    }

/*
 * Restarts the check at step 3; attached when the background-data setting reads as disabled.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepThreeRetryListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepThreeRetryListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(3);
        }
    }

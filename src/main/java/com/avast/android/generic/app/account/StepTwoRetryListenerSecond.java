/*
 * Restarts the check at step 2; attached when the data connection has no supported counterpart.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepTwoRetryListenerSecond implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepTwoRetryListenerSecond(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(2);
        }
    }

/*
 * Restarts the check at step 3; attached when there is no connected active network.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepThreeRetryListenerSecond implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepThreeRetryListenerSecond(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(3);
        }
    }

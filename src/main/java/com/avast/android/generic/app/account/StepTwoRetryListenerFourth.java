/*
 * Restarts the check at step 2; attached when an unsupported proxy is detected.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class StepTwoRetryListenerFourth implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        StepTwoRetryListenerFourth(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(2);
        }
    }

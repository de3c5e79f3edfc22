/*
 * Restarts the check at step 5; attached when the registration check returns an INVALID_RESPONSE
 * error code.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class InvalidResponseRetryListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        InvalidResponseRetryListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(5);
        }
    }

/*
 * Reruns the step the owning updater's task just ran; attached when that step's background work
 * threw an exception.
 */
package com.avast.android.generic.app.account;

import android.view.View;

class CurrentStepRetryListener implements View.OnClickListener {
        final ConnectionCheckUpdater owner;

        CurrentStepRetryListener(ConnectionCheckUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.task.fragment.startCheck(owner.task.step);
        }
    }

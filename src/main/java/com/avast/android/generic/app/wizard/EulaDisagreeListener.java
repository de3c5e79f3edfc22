/*
 * Disagree button handler that records a DISAGREE terms answer and an accept/no wizard event, then
 * passes the fragment to CheckerHelper.finishActivity.
 */
package com.avast.android.generic.app.wizard;

import android.os.SystemClock;
import android.view.View;

import com.avast.android.generic.util.CheckerHelper;
import com.avast.android.generic.util.TermsAnswer;

class EulaDisagreeListener implements View.OnClickListener {
    final EulaFragment fragment;

    EulaDisagreeListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Send analytics
        fragment.tracker.trackTermsAnswer(TermsAnswer.DISAGREE);
        // The value is the milliseconds since onResume set resumeTime; resuming at uptime 10000
        // and clicking at 14500 gives 4500.
        fragment.trackEvent("ms-Wizard", "accept", "no", (int) (SystemClock.uptimeMillis() - fragment.resumeTime));

        CheckerHelper.finishActivity(fragment);
    }
}

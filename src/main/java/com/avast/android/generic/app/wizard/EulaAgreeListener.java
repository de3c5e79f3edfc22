package com.avast.android.generic.app.wizard;

import android.os.SystemClock;
import android.view.View;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.TermsAnswer;

class EulaAgreeListener implements View.OnClickListener {
    final EulaFragment fragment;

    EulaAgreeListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Send analytics
        fragment.tracker.trackTermsAnswer(TermsAnswer.AGREE);
        fragment.trackEvent("ms-Wizard", "accept", "yes", (int) (SystemClock.uptimeMillis() - fragment.resumeTime));

        // Remember the agreement, StartActivity skips the EULA from now on
        AccountSettings settings = ServiceLocator.getService(fragment.getActivity(), AccountSettings.class);
        settings.putBoolean("eulaDone2", true);
        settings.save();

        fragment.initNotifications();
        fragment.onEulaAccepted();
    }
}

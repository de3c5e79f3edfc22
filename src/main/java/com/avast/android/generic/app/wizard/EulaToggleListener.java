/*
 * Click handler for the EULA toggle label. It flips the fragment's eulaState between the show and
 * hide string resources, runs the shared FadeAnimation on the EULA text, logs a show or hide
 * wizard event, and then relabels the toggle from the new state.
 */
package com.avast.android.generic.app.wizard;

import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ui.animation.FadeAnimation;
import com.avast.android.generic.util.AnalyticsCategory;

class EulaToggleListener implements View.OnClickListener {
    final EulaFragment fragment;
    final FadeAnimation animation;

    EulaToggleListener(EulaFragment fragment, FadeAnimation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onClick(final View v) {
        // eulaState starts as eulaShow in EulaFragment, so the first click takes this branch.
        if (fragment.eulaState == StringIds.eulaShow) {
            fragment.eulaState = StringIds.eulaHide;

            animation.setHiding(false);
            fragment.eulaText.startAnimation(animation);
            fragment.eulaText.invalidate();

            //Send Analytics
            fragment.trackEvent("ms-Wizard", "eulaText", "show", 0L);
            // Only the show branch also reports the POST_INSTALL analytics category.
            fragment.tracker.trackCategory(AnalyticsCategory.POST_INSTALL);
        } else {
            fragment.eulaState = StringIds.eulaShow;

            animation.setHiding(true);

            fragment.eulaText.invalidate();
            fragment.eulaText.startAnimation(animation);

            //Send Analytics
            fragment.trackEvent("ms-Wizard", "eulaText", "hide", 0L);
        }

        // The label takes the text of the new state, so after showing the text it offers hide, and
        // after hiding it offers show.
        fragment.toggleLabel.setText(StringResources.getText(fragment.eulaState));
    }
}

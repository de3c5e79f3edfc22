/*
 * Detail screen for the at-remote feature. It passes its title, summary and icon resource ids to
 * FeatureDetailFragment, which binds them into the shared layout, and reports a fixed screen tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.flowmaker.FlowDrawables;
import com.avast.android.generic.flowmaker.FlowStrings;

public class AtRemoteFeatureDetailFragment extends FeatureDetailFragment {

    /**
     * Left empty, so attaching to an activity does no extra work for this screen.
     */
    @Override
    public void onAttachActivity(SherlockFragmentActivity activity) {
        // do nothing
    }

    @Override
    public String getScreenTag() {
        // Fixed tag that identifies this detail screen.
        return "a_anti_theft_detail";
    }

    @Override
    protected int getTitleResId() {
        return FlowStrings.feature_at_remote_title;
    }

    @Override
    protected int getSummaryResId() {
        return FlowStrings.feature_at_remote_summary;
    }

    @Override
    protected int getIconResId() {
        return FlowDrawables.feature_at_remote;
    }
}

package com.avast.android.generic.util.ga;

import android.os.Bundle;
import android.view.View;

/**
 * Tracked list fragment whose screen name is prefixed according to the
 * {@link AppFlavor}.
 * 
 */
public abstract class TrackedMultiToolListFragment extends TrackedListFragment {
    private AppFlavor appFlavor = null;

    /**
     * Returns a tracking part of screen name
     * 
     * @return tracking part
     */
    public abstract String getToolSection();

    @Override
    public final String getTrackingName() {
        return appFlavor.getPathFor(getToolSection());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {

            appFlavor = new AppFlavor(getActivity());

        }
    }
}

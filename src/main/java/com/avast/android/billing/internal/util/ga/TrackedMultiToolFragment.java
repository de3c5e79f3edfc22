/*
 * Builds the tracking name from the host's package variant and a page path from the subclass, e.g.
 * "/ms/" followed by getPagePath(). The variant is created in onViewCreated, and only while the
 * fragment is added. getTrackingName, isAntiTheft and isBackup therefore need that step to have
 * run, since the field is null before it.
 */
package com.avast.android.billing.internal.util.ga;

import android.os.Bundle;
import android.view.View;

public abstract class TrackedMultiToolFragment extends TrackedFragment {

    private PackageVariant packageVariant = null;

    public abstract String getPagePath();

    @Override
    public final String getTrackingName() {
        return packageVariant.buildPagePath(getPagePath());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            packageVariant = new PackageVariant(getActivity());
        }
    }

    public boolean isAntiTheft() {
        return packageVariant.isAntiTheft();
    }

    public boolean isBackup() {
        return packageVariant.isBackup();
    }
}

package com.avast.android.genericbackup.app.account;

import com.avast.android.generic.util.ga.TrackedFragment;

public abstract class GDriveFragment extends TrackedFragment {
    /**
     * Called by our class when there is an error
     */
    public abstract void showError(int requestCode, int resultCode);
}

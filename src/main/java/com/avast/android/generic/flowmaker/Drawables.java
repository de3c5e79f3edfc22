package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Pictures of the purchase flows.
 */
public final class Drawables {

    public static final int actionBarBackground = R.drawable.flow_actionbarbackground;
    public static final int actionBarIcon = R.drawable.flow_actionbaricon;
    public static final int adrepImage = R.drawable.flow_adrepimage;
    public static final int antiTheftImage = R.drawable.flow_antitheftimage;
    public static final int applockingImage = R.drawable.flow_applockingimage;
    public static final int backupImage = R.drawable.flow_backupimage;

    private Drawables() {
    }
}

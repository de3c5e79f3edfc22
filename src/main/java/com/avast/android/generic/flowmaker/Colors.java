package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Colours of the purchase flows.
 */
public final class Colors {

    public static final int actionBarTitle = R.color.flow_action_bar_title;

    private Colors() {
    }
}

package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Menus of the subscription screen.
 */
public final class MenuResources {

    public static final int subscription_menu = R.menu.billing_subscription_menu;

    private MenuResources() {
    }
}

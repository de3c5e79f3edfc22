package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Menus of the purchase screen.
 */
public final class MenuIds {

    public static final int MENU_BILLING = R.menu.billing_billing_menu;

    private MenuIds() {
    }
}

package com.avast.android.shepherd;

import android.os.Bundle;

/**
 * Parameters the application hands to the remote configuration after start (partner id, premium state ...).
 */
public class ShepherdParams {

    /**
     * Merges the given extras into those sent with the next configuration request.
     */
    public static void update(Bundle bundle) {
        ShepherdSettings.updateExtras(bundle);
    }
}

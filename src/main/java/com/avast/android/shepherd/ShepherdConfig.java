package com.avast.android.shepherd;

import android.content.Context;
import android.os.Bundle;

/**
 * Entry point of the remote configuration: the application starts it with its product and extras,
 * readers get the flags of the current configuration through {@link #getConfig()}.
 */
public class ShepherdConfig {
    private static ShepherdConfig instance;

    private final Context context;

    private ShepherdConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts the remote configuration: keeps the product and extras, and asks for an update when one is due.
     */
    public static synchronized void init(ShepherdProduct product, Context context, Bundle extras) {
        ShepherdSettings.init(product, extras);
        instance = new ShepherdConfig(context);
        ShepherdDownloadService.startUpdate(context, false);
    }

    /**
     * Merges the given extras into those sent with the next configuration request.
     */
    public static void update(Bundle extras) {
        ShepherdSettings.updateExtras(extras);
    }

    public static synchronized ShepherdConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ShepherdConfig.init was not called");
        }
        return instance;
    }

    /**
     * @return flags of the current configuration (the stored one, or the defaults)
     */
    public CommonConfig getConfig() {
        return ShepherdManager.getInstance(context).getCommonConfig();
    }
}

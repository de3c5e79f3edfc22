package com.avast.android.shepherd;

import com.avast.logging.proto.AppConfig;
import com.avast.logging.Blob;

/**
 * The secondary configuration sub-message.
 *
 */
public final class SecondaryConfig {

    private Blob settings;

    protected void updateFrom(AppConfig config) {
        applyConfig(config);
    }

    private void applyConfig(AppConfig config) {
        if (config == null) {
            return;
        }
        if (config.hasSecondaryConfig()) {
            settings = config.getSecondaryConfig();
        }
    }

}

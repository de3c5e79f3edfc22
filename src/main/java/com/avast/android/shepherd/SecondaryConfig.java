/*
 * Keeps the latest settings blob from a configuration envelope; a null envelope, or one without
 * settings, leaves the previous blob unchanged.
 */
package com.avast.android.shepherd;

import com.avast.logging.Envelope2;
import com.avast.logging.Blob;

/**
 * The secondary configuration sub-message.
 *
 */
public final class SecondaryConfig {

    private Blob settings;

    protected void updateFrom(Envelope2 config) {
        applyConfig(config);
    }

    private void applyConfig(Envelope2 config) {
        if (config == null) {
            return;
        }
        if (config.hasSettings()) {
            settings = config.getSettings();
        }
    }

}

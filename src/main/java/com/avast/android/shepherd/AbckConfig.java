package com.avast.android.shepherd;

import com.avast.logging.Envelope2;
import com.avast.logging.Chunk;

/**
 * The configuration sub-message with the ABCK settings.
 *
 */
public final class AbckConfig {

    final ShepherdManager manager;
    private final Chunk defaultAbck;
    private Chunk currentAbck;

    AbckConfig(ShepherdManager manager, Envelope2 defaultConfig, Envelope2 currentConfig) {
        this.manager = manager;

        if (!defaultConfig.hasMetadata()) {
            throw new IllegalArgumentException("Default config must have ABCK config set");
        }
        defaultAbck = defaultConfig.getMetadata();

        applyConfig(currentConfig);
    }

    /**
     * Update the configuration from the global settings. This method is called from {@link ShepherdManager}
     * when a new ABCK configuration is fetched from server.
     * @param config Envelope2 object holding all app's configuration data
     */
    protected void updateFrom(Envelope2 config) {
        applyConfig(config);
    }

    private void applyConfig(Envelope2 config) {
        if (config == null) {
            return;
        }
        if (config.hasMetadata()) {
            currentAbck = config.getMetadata();
        }
    }

    /**
     *
     * @return string value of the ABCK chunk
     */
    public String getAbckValue() {
        synchronized (ShepherdManager.instance) {
            Chunk config = null;
            if (currentAbck != null && currentAbck.hasData()) {
                config = currentAbck;
            } else {
                config = defaultAbck;
            }
            return config.getData().toStringUtf8();
        }
    }
}

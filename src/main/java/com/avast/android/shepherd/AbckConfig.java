package com.avast.android.shepherd;

import com.avast.logging.proto.AppConfig;
import com.avast.logging.Chunk;

/**
 * The configuration sub-message with the ABCK settings.
 *
 */
public final class AbckConfig {

    final ShepherdManager manager;
    private final Chunk defaultAbck;
    private Chunk currentAbck;

    AbckConfig(ShepherdManager manager, AppConfig defaultConfig, AppConfig currentConfig) {
        this.manager = manager;

        if (!defaultConfig.hasAbckConfig()) {
            throw new IllegalArgumentException("Default config must have ABCK config set");
        }
        defaultAbck = defaultConfig.getAbckConfig();

        applyConfig(currentConfig);
    }

    /**
     * Update the configuration from the global settings. This method is called from {@link ShepherdManager}
     * when a new ABCK configuration is fetched from server.
     * @param config AppConfig object holding all app's configuration data
     */
    protected void updateFrom(AppConfig config) {
        applyConfig(config);
    }

    private void applyConfig(AppConfig config) {
        if (config == null) {
            return;
        }
        if (config.hasAbckConfig()) {
            currentAbck = config.getAbckConfig();
        }
    }

    /**
     *
     * @return string value of the ABCK chunk
     */
    public String getAbckValue() {
        synchronized (ShepherdManager.instance) {
            Chunk config = null;
            if (currentAbck != null && currentAbck.hasValue()) {
                config = currentAbck;
            } else {
                config = defaultAbck;
            }
            return config.getValue().toStringUtf8();
        }
    }
}

package com.avast.android.shepherd;

import com.avast.logging.Envelope2;
import com.avast.logging.BytesWithFloat;
import com.avast.logging.ConfigMessage;
import com.avast.logging.LogLevel;
import com.avast.logging.LogMessage;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.UUID;

/**
 * The common configuration sub-message.
 *
 */
public final class CommonConfig {

    private ConfigMessage currentConfig;
    private final ConfigMessage defaultConfig;
    final ShepherdManager manager;

    CommonConfig(ShepherdManager manager, Envelope2 defaultAppConfig, Envelope2 config) {
        this.manager = manager;
        this.currentConfig = null;

        if (!defaultAppConfig.hasConfig()) {
            throw new IllegalArgumentException("Default config must have common config set");
        }
        defaultConfig = defaultAppConfig.getConfig();

        applyConfig(config);
    }

    /**
     * Update the configuration from the global settings. This method is called from {@link ShepherdManager}
     * when a new setting is fetched from server.
     *
     * @param config Envelope2 object holding all app's configuration data
     */
    protected void updateFrom(Envelope2 config) {
        applyConfig(config);
    }

    private void applyConfig(Envelope2 config) {
        if (config == null) {
            return;
        }
        if (config.hasConfig()) {
            currentConfig = config.getConfig();
        }
    }

    /**
     * Get primary String settings.
     *
     * @return the String configured in Shepherd or default primary string
     */
    public String getPrimaryString() {
        synchronized (ShepherdManager.instance) {
            ConfigMessage config;
            if (currentConfig != null && currentConfig.hasData()) {
                config = currentConfig;
            } else {
                config = defaultConfig;
            }
            return config.getData().toStringUtf8();
        }
    }

    /**
     * Get secondary String settings.
     *
     * @return the String configured in Shepherd or default secondary string
     */
    public String getSecondaryString() {
        synchronized (ShepherdManager.instance) {
            ConfigMessage config;
            if (currentConfig != null && currentConfig.hasToken()) {
                config = currentConfig;
            } else {
                config = defaultConfig;
            }
            return config.getToken().toStringUtf8();
        }
    }

    /**
     * Check whether the feature flag is turned on.
     *
     * @return true if feature is on, false otherwise
     */
    public boolean isFeatureEnabled() {
        synchronized (ShepherdManager.instance) {
            if (currentConfig != null && currentConfig.hasEnabled()) {
                return currentConfig.getEnabled();
            } else {
                return defaultConfig.getEnabled();
            }
        }
    }

    /**
     * Check whether on/off flag is set.
     *
     * @return true if flag is set, false otherwise
     */
    public boolean isFlagSet() {
        synchronized (ShepherdManager.instance) {
            if (currentConfig != null && currentConfig.hasDebug()) {
                return currentConfig.getDebug();
            } else {
                return defaultConfig.getDebug();
            }
        }
    }

    /**
     * Get log level settings for the platform.
     *
     * @return log level configured in Shepherd or default one
     */
    public LogLevel getPlatformSettings() {
        synchronized (ShepherdManager.instance) {
            if (currentConfig != null && currentConfig.hasLevel()) {
                return currentConfig.getLevel();
            } else {
                return defaultConfig.getLevel();
            }
        }
    }

    /**
     * Get settings for list of msgIds.
     *
     * @return list of msgIds configured in Shepherd or default one
     */
    public List<LogMessage> getItemList() {
        synchronized (ShepherdManager.instance) {
            // The lists are not merged: a non-empty configured list replaces the default one as a whole.
            if (currentConfig != null && currentConfig.getEntriesCount() > 0) {
                return currentConfig.getEntriesList();
            } else {
                return defaultConfig.getEntriesList();
            }
        }
    }

    /**
     * Check if the item is a part of the rollout - i.e. belongs to the specified percentage of the user base.
     *
     * @return true when the item is in the current rollout, false otherwise
     */
    public boolean isInRollout(String item) {
        synchronized (ShepherdManager.instance) {
            List<BytesWithFloat> rollout;
            if (currentConfig != null && currentConfig.getRulesCount() > 0) {
                rollout = currentConfig.getRulesList(); // Each entry holds the item name and the percent of rollout for the item
            } else {
                rollout = defaultConfig.getRulesList();
            }
            for (BytesWithFloat current : rollout) {
                if (current.hasName()) {
                    String now = current.getName().toStringUtf8(); // Get the item name
                    if (now.equalsIgnoreCase(item) && current.hasPercentage()) { // The item exist in list
                        // Now we have to decide whether we belong to the percent. For that purposes we use the installation Guid.
                        long guid = UUID.fromString(manager.installationGuid).getLeastSignificantBits(); // we need just 4 digits range, i.e. value between 0 (0%) and 9999 (99.99%)
                        long normalized = Math.abs(guid);  // we have it in 64 bit long value, but let's use its absolute value
                        normalized %= 10000; // and finally we have a pseudo-random number between 0 and 9999 (included)
                        float rolloutPercent = current.getPercentage() * 100f; // rollout percent takes values between 0.00 and 100.00, transform it to be in same scale as our normalized guid
                        return normalized < rolloutPercent; // if normalized is less than rollout percent, then we belong to the rollout
                    }
                }
            }
            return false; // the item is not in rollout list
        }
    }

    /**
     * Check whether the item is enabled for or not - i.e. whether it is in our list of enabled/disabled items
     *
     * @param item The name of the item
     * @return true when the item is in list, false otherwise
     */
    public boolean isEnabledFor(String item) {
        synchronized (ShepherdManager.instance) {
            List<BytesWithFloat> rollout;
            if (currentConfig != null && currentConfig.getRulesCount() > 0) {
                rollout = currentConfig.getRulesList(); // Each entry holds the item name and the percent of rollout for the item
            } else {
                rollout = defaultConfig.getRulesList();
            }
            for (BytesWithFloat current : rollout) {
                if (current.hasName()) {
                    String now = current.getName().toStringUtf8(); // Get the item name
                    if (now.equalsIgnoreCase(item)) { // The item exist in list
                        return true;
                    }
                }
            }
            return false; // the item is not in rollout list
        }
    }

    /**
     * Find if the requested value is in given repeated string field
     *
     * @param value searched item
     * @return true when the item was found, false otherwise
     */
    public boolean containsValue(String value) {
        synchronized (ShepherdManager.instance) {
            List<ByteString> list = null;
            if (currentConfig != null && currentConfig.getBlobsCount() > 0) {
                list = currentConfig.getBlobsList();
            } else if (defaultConfig.getBlobsCount() > 0) {
                list = defaultConfig.getBlobsList();
            }
            if (list != null) {
                return list.contains(ByteString.copyFromUtf8(value));
            }
        }
        return false;
    }

    /**
     * Flag read by the features (e.g. "new_purchase_screen"): set when the configuration lists the item.
     */
    public boolean isEnabled(String item) {
        return isEnabledFor(item);
    }

    /**
     * Flag read as a plain boolean setting; same list as {@link #isEnabled(String)}.
     */
    public boolean getBoolean(String item) {
        return isEnabledFor(item);
    }

    /**
     * Whether the value (e.g. a payment method) is among the configured values.
     */
    public boolean isAvailable(String value) {
        return containsValue(value);
    }

    /**
     * Whether this installation belongs to the rollout of the campaign.
     */
    public boolean isCampaignEnabled(String campaign) {
        return isInRollout(campaign);
    }
}

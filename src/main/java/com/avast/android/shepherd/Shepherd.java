package com.avast.android.shepherd;

/**
 * What the billing screens read of the remote configuration: feature flags, campaigns, and the
 * address of the licence server.
 */
public class Shepherd {

    private static final Shepherd instance = new Shepherd();

    private final Config config = new Config();
    private final BillingConfig billingConfig = new BillingConfig();

    public static Shepherd getInstance() {
        return instance;
    }

    public static Shepherd getConfiguration() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public BillingConfig getBillingConfig() {
        return billingConfig;
    }

    /**
     * Flags of the remote configuration: an item is on when the downloaded configuration lists it.
     */
    public static class Config {

        public boolean isEnabled(String item) {
            ShepherdManager manager = ShepherdManager.instance;
            return manager != null && manager.getCommonConfig().isEnabledFor(item);
        }

        public boolean isAvailable(String item) {
            ShepherdManager manager = ShepherdManager.instance;
            return manager != null && manager.getCommonConfig().isInRollout(item);
        }

        public boolean isCampaignEnabled(String campaignSuffix) {
            return isEnabled("campaign_" + campaignSuffix);
        }

        public boolean getBoolean(String item) {
            return isEnabled(item);
        }
    }

    /**
     * The licence server's address: one setting, read each time a request is built.
     */
    public static class BillingConfig {

        private static volatile String serverUrl = "https://licensing.example";

        public String getServerUrl() {
            return serverUrl;
        }

        public static void setServerUrl(String url) {
            serverUrl = url;
        }
    }
}

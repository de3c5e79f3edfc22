package com.avast.android.shepherd;

import android.content.Context;

import com.avast.logging.Payload2;
import com.avast.logging.Payload2Builder;

/**
 * Which remote configuration server the application talks to. The address itself comes from the
 * setting (system property) {@link #SERVER_URL_SETTING}; {@link #ENVIRONMENT_SETTING} names the
 * environment ("production", "stage" or "sandbox").
 */
public class ShepherdEnvironment {
    public static final String SERVER_URL_SETTING = "com.avast.android.shepherd.url";
    public static final String ENVIRONMENT_SETTING = "com.avast.android.shepherd.environment";

    private static final ShepherdEnvironment instance = new ShepherdEnvironment();

    public static ShepherdEnvironment getInstance() {
        return instance;
    }

    public static ShepherdEnvironment getInstance(Context context) {
        return instance;
    }

    /**
     * @return a new builder of the configuration request, every product part left at its defaults
     */
    public Payload2Builder getConfigBuilder() {
        return Payload2.newBuilder();
    }

    public ServerSettings getServerSettings() {
        return new ServerSettings(System.getProperty(ENVIRONMENT_SETTING, "production"));
    }

    public static class ServerSettings {
        private final String environment;

        ServerSettings(String environment) {
            this.environment = environment;
        }

        public boolean isSandbox() {
            return "sandbox".equalsIgnoreCase(environment);
        }

        public boolean isStage() {
            return "stage".equalsIgnoreCase(environment);
        }
    }
}

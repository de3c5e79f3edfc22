package com.avast.android.backend;

/**
 * Servers of the backend. Each address comes from its setting (a system property),
 * the default is only a placeholder.
 */
public enum Endpoint {
    SHEPHERD("com.avast.android.shepherd.url", "https://shepherd.example/");

    private final String setting;
    private final String defaultUrl;

    Endpoint(String setting, String defaultUrl) {
        this.setting = setting;
        this.defaultUrl = defaultUrl;
    }

    public String getUrl() {
        return System.getProperty(setting, defaultUrl);
    }
}

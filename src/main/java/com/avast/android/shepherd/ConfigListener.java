package com.avast.android.shepherd;

/**
 * If you're interested in receiving the change events, then implement and register this interface.
 */

public interface ConfigListener {

    /**
     * Callback that notifies you whenever configuration is updated. It doesn't contain part of configuration, but whole {@link ShepherdManager} object with all sub-messages and getters.
     */
    public void onConfigChanged(ShepherdManager manager);
}

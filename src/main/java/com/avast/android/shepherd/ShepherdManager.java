/*
 * Process-wide singleton holding the built-in default configuration envelope and the current one
 * loaded from the file store. It lazily creates sub-config objects from both. updateConfig parses
 * new bytes, persists them, pushes the envelope into each sub-config already created, then calls
 * the registered listeners. The sub-config getters lock on this same instance, so reads and
 * updates are serialized.
 */
package com.avast.android.shepherd;

import android.content.Context;
import android.os.Bundle;

import com.avast.logging.Envelope2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ShepherdManager {

    /**
     * Listeners are held weakly and pruned from the list during notification once they have been
     * collected.
     */
    private static final List<WeakReference<ConfigListener>> listeners = new LinkedList<WeakReference<ConfigListener>>();
    /**
     * Null until getInstance first runs; the sub-config getters synchronize on this object.
     */
    static ShepherdManager instance = null;

    String installationGuid;

    private CommonConfig commonConfig = null;
    private SecondaryConfig secondaryConfig = null;
    private AbckConfig abckConfig = null;

    private Envelope2 currentConfig;
    private final Envelope2 defaultConfig;

    /**
     * The current envelope is whatever the store returns; a null result leaves the sub-configs on
     * their defaults.
     */
    private ShepherdManager(Context context) {
        this.defaultConfig = DefaultConfigs.getDefaults();
        this.currentConfig = ConfigFileStore.loadConfig(context);

        readBundle(ShepherdSettings.getExtras());
    }

    protected synchronized static ShepherdManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShepherdManager(context);
        }
        return instance;
    }

    protected synchronized void readBundle(Bundle extras) {
        installationGuid = extras.getString("intent.extra.common.INSTALLATION_GUID");
    }

    protected synchronized void updateConfig(Context context, byte[] config) throws InvalidProtocolBufferException {
        // Parsing comes first, so invalid bytes throw before anything is saved or any state
        // changes.
        currentConfig = Envelope2.parseFrom(config);
        ConfigFileStore.saveConfig(context, config);

        // Sub-configs not yet created are skipped; they read currentConfig when they are first
        // built.
        if (commonConfig != null) {
            commonConfig.updateFrom(currentConfig);
        }
        if (secondaryConfig != null) {
            secondaryConfig.updateFrom(currentConfig);
        }
        if (abckConfig != null) {
            abckConfig.updateFrom(currentConfig);
        }

        notifyListeners(context);
    }

    public synchronized AbckConfig getAbckConfig() {
        if (abckConfig == null) {
            // Throws if the default envelope lacks the needed section.
            abckConfig = new AbckConfig(this, defaultConfig, currentConfig);
        }
        return abckConfig;
    }

    public synchronized CommonConfig getCommonConfig() {
        if (commonConfig == null) {
            commonConfig = new CommonConfig(this, defaultConfig, currentConfig);
        }
        return commonConfig;
    }

    public synchronized static void addListener(ConfigListener listener) {
        if (listener != null)
            listeners.add(new WeakReference<ConfigListener>(listener));
    }

    private synchronized static void notifyListeners(Context context) {
        Iterator<WeakReference<ConfigListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<ConfigListener> item = it.next();
            ConfigListener listener = item.get();
            if (listener == null) // Our object has been garbage collected
                it.remove();
            else
                listener.onConfigChanged(ShepherdManager.getInstance(context));
        }
    }
}

package com.avast.android.shepherd;

import com.avast.logging.Chunk;
import com.avast.logging.proto.AppConfig;
import com.avast.logging.proto.CommonSettings;

/**
 * Configuration used until the server sends one: every sub-configuration present and empty,
 * so no flag is set.
 */
class DefaultConfigs {

    static AppConfig getDefaults() {
        return AppConfig.newBuilder()
                .setCommonConfig(CommonSettings.getDefaultInstance())
                .setAbckConfig(Chunk.getDefaultInstance())
                .build();
    }
}

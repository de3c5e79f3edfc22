package com.avast.android.shepherd;

import com.avast.logging.Chunk;
import com.avast.logging.ConfigMessage;
import com.avast.logging.Envelope2;

/**
 * Configuration used until the server sends one: every sub-configuration present and empty,
 * so no flag is set.
 */
class DefaultConfigs {

    static Envelope2 getDefaults() {
        return Envelope2.newBuilder()
                .setConfig(ConfigMessage.getDefaultInstance())
                .setMetadata(Chunk.getDefaultInstance())
                .build();
    }
}

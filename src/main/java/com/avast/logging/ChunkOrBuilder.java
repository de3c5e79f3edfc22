/*
 * Read-side interface for Chunk, adding nothing to MessageLiteOrBuilder.
 */
package com.avast.logging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChunkOrBuilder extends MessageLiteOrBuilder {
}

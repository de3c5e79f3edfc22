/*
 * Protobuf lite message with a single optional bytes field, number 1, shaped exactly like Blob.
 * The stream constructor reads tags into data and sets bit 0 of bitField0 when field 1 appears.
 * hasData tests that bit, and writeTo and getSerializedSize include field 1 only when it is set.
 * The serialized size and the initialization result are cached in fields starting at -1. The
 * static block builds a default instance with empty data and no presence bit; ChunkBuilder
 * supplies builders, copying from a prototype via mergeFrom.
 */
package com.avast.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Chunk extends GeneratedMessageLite implements ChunkOrBuilder {
    public static Parser<Chunk> PARSER = new ChunkParser();
    private static final Chunk defaultInstance;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * Presence bits: value 1 means field 1 was read by the stream constructor; hasData, writeTo
     * and getSerializedSize each check it.
     */
    int bitField0;
    /**
     * Set to ByteString.EMPTY by initFields in the parsing constructor and the default instance,
     * so it stays non-null without field 1.
     */
    ByteString data;

    Chunk(GeneratedMessageLite.Builder<?, ?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Private, used only by the static block, which calls initFields afterwards.
     */
    private Chunk(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Chunk getDefaultInstance() {
        return defaultInstance;
    }

    public static Chunk defaultInstance() {
        return defaultInstance;
    }

    public Chunk getDefault() {
        return defaultInstance;
    }

    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    /**
     * Loops until readTag returns 0 (end of input) or parseUnknownField sees an end-group tag;
     * errors are rethrown as InvalidProtocolBufferException holding this partial message.
     */
    Chunk(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Gives an input lacking field 1 an empty payload while hasData stays false.
        initFields();
        boolean done = false;
        while (true) {
            boolean z;
            if (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                z = true;
                                done = z;
                                break;
                            // Tag 10 is field 1, wire type 2 (1 << 3 | 2). A repeated field 1
                            // replaces data each time, keeping the last one.
                            case 10:
                                this.bitField0 |= 1;
                                this.data = input.readBytes();
                                break;
                            default:
                                // Skips unknown fields; false signals an end-group tag and stops
                                // reading.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    z = true;
                                    done = z;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes extensions before rethrowing, matching the normal exit.
                    makeExtensionsImmutable();
                    throw th;
                }
            } else {
                makeExtensionsImmutable();
                return;
            }
        }
    }

    public Parser<Chunk> getParserForType() {
        return PARSER;
    }

    public boolean hasData() {
        return (this.bitField0 & 1) == 1;
    }

    public ByteString getData() {
        return this.data;
    }

    private void initFields() {
        this.data = ByteString.EMPTY;
    }

    /**
     * First call stores 1 and returns true; any cached value other than 1 returns false. No field
     * is examined.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == (byte) 1) {
            return true;
        } else {
            return false;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Caches the size before writing.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.data);
        }
    }

    /**
     * Cached after the first call; -1 means not yet computed. Example: 3 bytes of data give 1 tag
     * byte + 1 length byte + 3 = 5; without data the size is 0.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeBytesSize(1, this.data);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ChunkBuilder newBuilder() {
        return ChunkBuilder.create();
    }

    public ChunkBuilder newBuilderForTypeInternal() {
        return newBuilder();
    }

    /**
     * Seeds a new builder from prototype with mergeFrom; toBuilder uses this through
     * toBuilderInternal.
     */
    public static ChunkBuilder newBuilder(Chunk prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ChunkBuilder toBuilderInternal() {
        return newBuilder(this);
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderForTypeInternal();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInternal();
    }

    static {
        // Default: data EMPTY and bitField0 0, so hasData is false and the encoding is empty.
        defaultInstance = new Chunk(true);
        defaultInstance.initFields();
    }
}

/*
 * Defines a message with no fields: parsing passes every tag it meets to parseUnknownField, and
 * writing emits nothing, so its serialized size is always zero. Envelope2 carries it as field 5,
 * where only its presence is recorded through hasPing. Builders come from PingBuilder, and one
 * shared default instance is created when the class loads.
 */
package com.avast.logging;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ping extends GeneratedMessageLite
        implements PingOrBuilder {

    Ping(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    private Ping(boolean noInit) {
    }

    private static final Ping defaultInstance;

    static {
        defaultInstance = new Ping(true);
        defaultInstance.initFields();
    }

    /**
     * Returns the instance of this class with every field set to its default value.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    public static Ping getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilderFromThis();
    }

    public Ping getDefault() {
        return defaultInstance;
    }

    Ping(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // With no known fields, every tag other than 0 goes to parseUnknownField; reading ends at
        // tag 0 (end of input) or when that call returns false.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<Ping> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    /**
     * -1 means unchecked; after the first call it holds 1, so isInitialized always returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // No field exists, so nothing is written; the call only fills the size cache.
        getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // The size is always 0, so a Ping inside Envelope2 costs 2 bytes there: tag 42 and a
        // length byte of 0.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Ping> PARSER = new PingParser();

    public static PingBuilder newBuilder() {
        return PingBuilder.create();
    }

    public PingBuilder createBuilder() {
        return newBuilder();
    }

    public static PingBuilder newBuilder(Ping prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns a new builder merged with this message; Envelope2 calls it when a ping field appears
     * more than once in its input.
     */
    public PingBuilder createBuilderFromThis() {
        return newBuilder(this);
    }
}

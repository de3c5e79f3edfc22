/*
 * Wraps up to five optional sub-messages (config, settings, profile, ping, metadata on field
 * numbers 2 to 6) in one protocol-buffer envelope and reads or writes them. parseFrom passes bytes
 * or a stream to PARSER, which reaches the private constructor; each length-delimited field read
 * sets a presence bit in bitField0. writeTo and getSerializedSize emit only the sub-messages whose
 * bit is set. When a field arrives more than once, the later copy is merged into the earlier one
 * instead of replacing it, and builders for the envelope are of type RestoreException.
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
import java.io.InputStream;

public final class Envelope2 extends GeneratedMessageLite
        implements EnvelopeOrBuilder2 {

    /**
     * Presence bits: 0x01 config, 0x02 settings, 0x04 profile, 0x08 ping, 0x10 metadata. A getter
     * still returns a non-null default instance when its bit is clear.
     */
    int bitField0;
    Envelope2(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Used only for the default instance; the static block then fills every field with its
     * sub-message's default instance.
     */
    private Envelope2(boolean noInit) {
    }

    private static final Envelope2 defaultInstance;

    static {
        defaultInstance = new Envelope2(true);
        defaultInstance.initFields();
    }

    /**
     * Returns the instance of this class with every field set to its default value.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    public static Envelope2 getDefaultInstance() {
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

    public Envelope2 getDefault() {
        return defaultInstance;
    }

    /**
     * All tags here are a field number shifted left 3, ORed with 2 (length-delimited): 18 is field
     * 2, 26 field 3, 34 field 4, 42 field 5, 50 field 6. No case handles field 1, so such a tag
     * goes to parseUnknownField like any other unknown one.
     */
    Envelope2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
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
                    case 18: {
                        // If config was already read, a builder is taken from the old value, the
                        // new copy is merged on top and the partial build replaces config; the
                        // other four fields repeat this pattern.
                        ConfigMessageBuilder subBuilder = null;
                        if (((bitField0 & 0x00000001) == 0x00000001)) {
                            subBuilder = config.createBuilderFromThis();
                        }
                        config = input.readMessage(ConfigMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(config);
                            config = subBuilder.buildPartial();
                        }
                        // The bit is set only after readMessage returns, so a failing read leaves
                        // hasConfig unchanged.
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 26: {
                        BlobBuilder subBuilder = null;
                        if (((bitField0 & 0x00000002) == 0x00000002)) {
                            subBuilder = settings.toBuilderInternal();
                        }
                        settings = input.readMessage(Blob.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings);
                            settings = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000002;
                        break;
                    }
                    case 34: {
                        EmptyBuilder subBuilder = null;
                        if (((bitField0 & 0x00000004) == 0x00000004)) {
                            subBuilder = profile.copyBuilder();
                        }
                        profile = input.readMessage(Empty.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(profile);
                            profile = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000004;
                        break;
                    }
                    case 42: {
                        PingBuilder subBuilder = null;
                        if (((bitField0 & 0x00000008) == 0x00000008)) {
                            subBuilder = ping.createBuilderFromThis();
                        }
                        ping = input.readMessage(Ping.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ping);
                            ping = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000008;
                        break;
                    }
                    case 50: {
                        ChunkBuilder subBuilder = null;
                        if (((bitField0 & 0x00000010) == 0x00000010)) {
                            subBuilder = metadata.toBuilderInternal();
                        }
                        metadata = input.readMessage(Chunk.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(metadata);
                            metadata = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000010;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed envelope, holding any sub-messages read so far, travels with the
            // exception.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<Envelope2> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public ConfigMessage getConfig() {
        return config;
    }

    public boolean hasSettings() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public Blob getSettings() {
        return settings;
    }

    public boolean hasProfile() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public Empty getProfile() {
        return profile;
    }

    /**
     * Gives each field its sub-message's default instance so getters never return null, even for
     * fields absent from the input.
     */
    private void initFields() {
        config = ConfigMessage.getDefaultInstance();
        settings = Blob.defaultInstance();
        profile = Empty.getDefaultInstance();
        ping = Ping.getDefaultInstance();
        metadata = Chunk.defaultInstance();
    }

    /**
     * -1 means not yet checked; isInitialized below replaces it with 1.
     */
    private byte memoizedIsInitialized = -1;
    public boolean hasPing() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public Ping getPing() {
        return ping;
    }

    public boolean hasMetadata() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public Chunk getMetadata() {
        return metadata;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Nothing is validated, so after the first call this always answers true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache for the whole tree first, since each writeMessage needs the length
        // of the sub-message it prefixes.
        getSerializedSize();
        // Fields go out in number order 2 to 6, matching getSerializedSize; a field whose bit is
        // clear is skipped even though a default instance is held.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(2, config);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, settings);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeMessage(4, profile);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeMessage(5, ping);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeMessage(6, metadata);
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // A cached size is reused; with no bit set the total is 0 and writeTo emits nothing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(2, config);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(3, settings);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeMessageSize(4, profile);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(5, ping);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeMessageSize(6, metadata);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Parser<Envelope2> PARSER = new Envelope2Parser();

    /**
     * Parses a whole envelope from bytes; malformed input raises InvalidProtocolBufferException
     * carrying the partial envelope.
     */
    public static Envelope2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Reads the stream as one envelope up to its end; I/O failures surface as
     * InvalidProtocolBufferException.
     */
    public static Envelope2 parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    /**
     * Builders for this message are RestoreException instances from RestoreException.create.
     */
    public static RestoreException newBuilder() {
        return RestoreException.create();
    }

    public RestoreException createBuilder() {
        return newBuilder();
    }

    /**
     * Returns a builder already merged with every present field of prototype.
     */
    public static RestoreException newBuilder(Envelope2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RestoreException createBuilderFromThis() {
        return newBuilder(this);
    }

    /**
     * <code>optional Chunk metadata = 6;</code>
     */
    Chunk metadata;

    /**
     * <code>optional Empty profile = 4;</code>
     */
    Empty profile;

    /**
     * <code>optional ConfigMessage config = 2;</code>
     */
    ConfigMessage config;

    /**
     * <code>optional Ping ping = 5;</code>
     */
    Ping ping;

    /**
     * <code>optional Blob settings = 3;</code>
     */
    Blob settings;
}

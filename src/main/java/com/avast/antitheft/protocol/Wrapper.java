/*
 * Wraps one optional ScanReport as field 1 of a protocol-buffers lite message, parsing it from
 * bytes and writing it back. The stream constructor sets bit 0x1 when the payload arrives and
 * merges any later occurrence into the earlier one. writeTo and getSerializedSize emit the payload
 * only when that bit is set. isInitialized defers to the payload, so the message counts as
 * complete when it has no payload or its payload is complete.
 */
package com.avast.antitheft.protocol;

import com.avast.commandresult.ScanReport;
import com.avast.commandresult.BackupRequest;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Wrapper extends
        GeneratedMessageLite implements
        WrapperOrBuilder {
    // Use Wrapper.newBuilder() to construct.
   Wrapper(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

   Wrapper(boolean noInit) {
    }

    private static final Wrapper defaultInstance;

    public static Wrapper getDefaultInstance() {
        return defaultInstance;
    }

    public Wrapper getDefault() {
        return defaultInstance;
    }

    static {
        // The default holds ScanReport's default instance with the presence bit clear, so it
        // serializes to zero bytes.
        defaultInstance = new Wrapper(true);
        defaultInstance.initFields();
    }

    // Reads the fields from the stream until the end tag; a repeated payload is merged into the earlier one.
   Wrapper(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int t = input.readTag();
                switch (t) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, t)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                    case 10: {
                        BackupRequest subBuilder = null;
                        // The bit is tested before the read, so the first occurrence is stored
                        // exactly as read and only later occurrences go through the merge.
                        if (((bitField0 & 0x00000001) == 0x00000001)) {
                            subBuilder = payload.toBuilder();
                        }
                        payload = input.readMessage(ScanReport.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // The new payload is merged into a builder holding the earlier one,
                            // and the rebuilt result replaces payload, combining both occurrences.
                            subBuilder.mergeFrom(payload);
                            payload = subBuilder.build();
                        }
                        bitField0 |= 0x00000001;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets the caller see whatever was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static com.google.protobuf.Parser<Wrapper> parser = new WrapperParser();

    @Override
    public Parser<Wrapper> getParserForType() {
        return parser;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means unchecked; the first call caches 0 or 1, so the payload's own check runs at
        // most once.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // An absent payload is never inspected, so a Wrapper without a payload counts as
        // initialized.
        if (hasPayload()) {
            if (!getPayload().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the cached size first; writeMessage then writes a length prefix ahead of the
        // payload bytes.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, payload);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            // Adds the one-byte tag, a varint length and the payload's own size. For a 20-byte
            // payload that is 1 + 1 + 20 = 22.
            size += CodedOutputStream
                    .computeMessageSize(1, payload);
        }

        memoizedSerializedSize = size;
        return size;
    }

    public static Wrapper parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    /**
     * Bit 0x1 marks the payload as present.
     */
    int bitField0;
    // optional ScanReport payload = 1;
    ScanReport payload;

    public boolean hasPayload() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    /**
     * Without a payload in the input this returns the default instance set by initFields;
     * hasPayload tells absence apart from an empty payload.
     */
    public ScanReport getPayload() {
        return payload;
    }

    private void initFields() {
        payload = ScanReport.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    public static WrapperBuilder newBuilder() {
        return WrapperBuilder.create();
    }

    public WrapperBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Merges the prototype into an empty builder; toBuilder arrives here through
     * createBuilderFrom.
     */
    public static WrapperBuilder newBuilder(Wrapper prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public WrapperBuilder createBuilderFrom() {
        return newBuilder(this);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return createBuilderFrom();
    }
}

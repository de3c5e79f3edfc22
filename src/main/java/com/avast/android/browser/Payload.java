/*
 * Payload is the smallest message here: one optional byte string, content, as field 1. Envelope
 * and Record both embed it as their own field 1. Parsing sets bit 1 of bitField0_ when content
 * appears, and writeTo and getSerializedSize emit the field only then. An unset content reads as
 * empty bytes from initFields, so hasContent is the only way to tell an absent value from an
 * explicitly sent empty one.
 */
package com.avast.android.browser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Payload extends GeneratedMessageLite implements PayloadOrBuilder {
    /**
     * Shared parser, also used by Envelope and Record when they read their nested field 1.
     */
    public static Parser<Payload> PARSER = new PayloadParser();
    private static final Payload DEFAULT_INSTANCE = new Payload(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    // Presence bits of the optional fields, one per field number
    int bitField0_;
    ByteString content;

    Payload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited (1<<3|2). A repeated field keeps only
                    // the last value.
                    case 10:
                        this.bitField0_ |= 1;
                        this.content = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped; a false result from parseUnknownField stops
                        // parsing.
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // I/O errors become InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Payload(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; content stays null until the static block runs.
     */
    private Payload(boolean noInit) {
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    public static PayloadBuilder newBuilder(Payload prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Payload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Payload> getParserForType() {
        return PARSER;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 1) == 1;
    }

    public ByteString getContent() {
        return this.content;
    }

    private void initFields() {
        this.content = ByteString.EMPTY;
    }

    /**
     * Always true, because nothing ever stores a value other than 1 in the cache.
     */
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                z = false;
            }
        } else {
            this.memoizedIsInitialized = 1;
        }
        return z;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called so the size is memoized before writing, matching the other messages.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.content);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: 3 content bytes give 1 tag byte + 1 length byte + 3 = 5. An absent field
            // gives 0, while a present empty one gives 2.
            size = 0 + CodedOutputStream.computeBytesSize(1, this.content);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public PayloadBuilder newBuilderForType() {
        return newBuilder();
    }

    public PayloadBuilder toBuilder() {
        return newBuilder(this);
    }
}

/*
 * A protobuf lite message wrapping a nested PurchaseDetails message (field 1) and a note kept as
 * bytes (field 2). PARSER calls the private stream constructor, which starts with the
 * PurchaseDetails default instance and an empty note, merges repeated copies of field 1 into one
 * message, and sets a bit in bitField0 for each field seen. isInitialized is false unless details
 * is present and itself initialized, and that answer is cached, as is the serialized size.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LicenseRequest extends
        GeneratedMessageLite implements
        PurchaseRequestOrBuilder {
    LicenseRequest(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Fields stay null until the static block runs initFields on the default instance.
     */
    private LicenseRequest(boolean noInit) {
    }

    private final static LicenseRequest defaultInstance = new LicenseRequest(true);

    static {
        defaultInstance.initFields();
    }

    public static LicenseRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LicenseRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyToBuilder();
    }

    LicenseRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets defaults, so an absent details reads as the PurchaseDetails default instance
        // instead of null.
        initFields();
        boolean done = false;
        try {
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
                    // Tag 10 is field 1, length-delimited (1<<3|2).
                    case 10: {
                        // A repeated occurrence is merged into the already parsed message.
                        LicenseBuilder subBuilder = null;
                        // Only when details was already read: the earlier value is copied into a
                        // builder so the two occurrences can be merged.
                        if (((bitField0 & 0x00000001) == 0x00000001)) {
                            subBuilder = details.copyToBuilder();
                        }
                        // Reads the length prefix, then parses that many bytes with
                        // PurchaseDetails.PARSER and the same extension registry.
                        details = input.readMessage(PurchaseDetails.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details);
                            // buildPartial skips the initialization check, so an incomplete nested
                            // message does not stop the parse; isInitialized checks it later.
                            details = subBuilder.buildPartial();
                        }
                        // Set after the read, because the check above needs to know whether an
                        // earlier occurrence existed.
                        bitField0 |= 0x00000001;
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        // Kept as raw bytes, and only getNoteBytes reads it.
                        note = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static Parser<LicenseRequest> PARSER =
            new AbstractParser<LicenseRequest>() {
                public LicenseRequest parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new LicenseRequest(input, extensionRegistry);
                }
            };

    @Override
    public Parser<LicenseRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Holds the default instance rather than null when field 1 is absent.
     */
    PurchaseDetails details;
    // One bit per field that has been set.
    int bitField0;

    public boolean hasDetails() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public PurchaseDetails getDetails() {
        return details;
    }

    // Holds either a String or a ByteString.
    Object note;

    public boolean hasNote() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Encodes a String value to UTF-8 once and caches it; bytes read from the wire are returned as
     * read.
     */
    public ByteString getNoteBytes() {
        Object ref = note;
        ByteString b;
        if (ref instanceof String) {
            b = ByteString.copyFromUtf8((String) ref);
            note = b;
        } else {
            b = (ByteString) ref;
        }
        return b;
    }

    private void initFields() {
        details = PurchaseDetails.getDefaultInstance();
        note = "";
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // When this returns false, PARSER's parseFrom methods throw, while parsePartialFrom still
        // returns the message.
        if (!hasDetails()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getDetails().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes sizes before writing. writeMessage puts details' length before its bytes, so
        // the two must agree.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, details);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNoteBytes());
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: details that serialize to 10 bytes plus the note "x" give (1 tag + 1 length +
        // 10) + (1 + 1 + 1) = 15.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, details);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getNoteBytes());
        }
        // Cached for good, so neither field may change afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    public static LicenseRequestBuilder newBuilder() {
        return LicenseRequestBuilder.create();
    }

    public LicenseRequestBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * A new LicenseRequestBuilder with the prototype merged in through mergeFrom.
     */
    public static LicenseRequestBuilder newBuilder(LicenseRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LicenseRequestBuilder copyToBuilder() {
        return newBuilder(this);
    }
}

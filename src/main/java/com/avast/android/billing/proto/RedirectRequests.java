/*
 * Holds one immutable protobuf-lite message with five optional fields: two byte strings, a Store
 * enum, a nested ProductInfo message and an int32 version. It converts the message to and from the
 * wire format. The private stream constructor reads tags and sets one bit in bitField0 for each
 * field it stores. The has-methods, writeTo and getSerializedSize all test those same bits, so a
 * field is written only when its bit is set. Fields without a bit keep the values from initFields.
 * The serialized size and the isInitialized answer are computed once and cached, so both assume
 * the fields no longer change.
 */
package com.avast.android.billing.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class RedirectRequests extends GeneratedMessageLite implements BillingInfoOrBuilder2 {
    // Use RedirectRequests.newBuilder() to construct.
    RedirectRequests(GeneratedMessageLite.Builder builder) {
        super(builder);
    }
    /**
     * Leaves every field at its Java default (null or 0); only the static block uses it, and it
     * runs initFields straight afterwards.
     */
    private RedirectRequests(boolean noInit) {}

    private static final RedirectRequests defaultInstance;
    public static RedirectRequests getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the shared instance built in the static block; getDefaultInstanceForType delegates
     * here.
     */
    public RedirectRequests getDefault() {
        return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefault();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyBuilder();
    }

    // Reads fields until the end tag (0) or an unknown field that ends the message.
    RedirectRequests(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set before any tag is read, so a field absent from the input holds its
        // default value rather than null.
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The raw bytes are kept as a
                    // ByteString, so getAppIdBytes returns them without conversion.
                    case 10: {
                        bitField0 |= 0x00000001;
                        appId = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0 |= 0x00000002;
                        appKey = input.readBytes();
                        break;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0). When forNumber yields null, the
                    // number is discarded: store keeps GOOGLE_PLAY and hasStore stays false.
                    case 24: {
                        int rawValue = input.readEnum();
                        Store value = Store.forNumber(rawValue);
                        if (value == null) {
                            break;
                        } else {
                            bitField0 |= 0x00000004;
                            store = value;
                        }
                        break;
                    }
                    // Tag 34 is field 4, length-delimited. If settings was already read, the
                    // earlier value is copied into a builder and the new message is merged into
                    // it, so a repeated field 4 combines both occurrences rather than keeping only
                    // the last.
                    case 34: {
                        com.avast.android.billing.proto.ProductInfoBuilder subBuilder = null;
                        if (((bitField0 & 0x00000008) == 0x00000008)) {
                            subBuilder = settings.copyBuilder();
                        }
                        settings = input.readMessage(com.avast.android.billing.proto.ProductInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(settings);
                            settings = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000008;
                        break;
                    }
                    // Tag 40 is field 5 as a varint (5 << 3 | 0).
                    case 40: {
                        bitField0 |= 0x00000010;
                        version = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped with the same text, so the constructor only ever
            // throws InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after both success and failure.
            makeExtensionsImmutable();
        }
    }
    public static Parser<RedirectRequests> parser = new RedirectRequestsParser();
    @Override
    public Parser<RedirectRequests> getParserForType() {
        return parser;
    }

    /**
     * Presence bits: 0x01 appId, 0x02 appKey, 0x04 store, 0x08 settings, 0x10 version.
     */
    int bitField0;
    /**
     * Holds either a String (the default "") or the ByteString read from the wire; the getter
     * swaps a String for its encoded form.
     */
    Object appId;
    public boolean hasAppId() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Encodes a String value as UTF-8 once and stores the result back, so getSerializedSize and
     * writeTo reuse the same ByteString. For example, the default "" becomes an empty ByteString.
     */
    public ByteString getAppIdBytes() {
        Object ref = appId;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            appId = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String-or-ByteString representation as appId, converted by getAppKeyBytes.
     */
    Object appKey;
    public boolean hasAppKey() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public ByteString getAppKeyBytes() {
        Object ref = appKey;
        if (ref instanceof String) {
            String s = (String) ref;

            ByteString b = ByteString.copyFromUtf8(s);
            appKey = b;

            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Store store;
    public boolean hasStore() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public Store getStore() {
        return store;
    }

    com.avast.android.billing.proto.ProductInfo settings;
    public boolean hasSettings() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public ProductInfo getSettings() {
        return settings;
    }

    int version;
    public boolean hasVersion() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public int getVersion() {
        return version;
    }

    private void initFields() {
        appId = "";
        appKey = "";
        store = Store.GOOGLE_PLAY;
        settings = com.avast.android.billing.proto.ProductInfo.getDefaultInstance();
        version = 0;
    }
    /**
     * Cache state: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // The message has no required fields of its own; only a present settings message can make
        // the answer false.
        if (hasSettings()) {
            if (!getSettings().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes first, including the size of settings, which writeMessage
        // needs for its length prefix. Fields are then written in field-number order 1 to 5.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getAppIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getAppKeyBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, store.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, settings);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, version);
        }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. Example: with only version set to 0, computeInt32Size(5, 0)
        // gives 1 tag byte plus 1 value byte, so the stored and returned size is 2.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getAppIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getAppKeyBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeEnumSize(3, store.getNumber());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(4, settings);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, version);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.avast.android.billing.proto.RedirectRequest newBuilder() {
        return com.avast.android.billing.proto.RedirectRequest.create();
    }
    public RedirectRequest newBuilderInstance() {
        return newBuilder();
    }
    /**
     * Returns a new builder already holding the prototype's fields; copyBuilder, and so toBuilder,
     * rely on it.
     */
    public static com.avast.android.billing.proto.RedirectRequest mergeFrom(com.avast.android.billing.proto.RedirectRequests prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public com.avast.android.billing.proto.RedirectRequest copyBuilder() {
        return mergeFrom(this);
    }

    static {
        // bitField0 stays 0 here, so the default instance reports every field as absent and
        // serializes to zero bytes.
        defaultInstance = new com.avast.android.billing.proto.RedirectRequests(true);
        defaultInstance.initFields();
    }
}

/*
 * Carries nine optional fields as a protocol-buffers lite message: two int64 values, five bools,
 * an int32 and a nested CredentialInfo. The stream constructor accepts tags in any order, sets one
 * bit of bitField0 per field and merges repeated info messages. writeTo and getSerializedSize
 * emit, in field-number order, only the fields whose bits are set, and the size is cached after
 * the first computation. Callers parse with parseFrom, read values through the has and get pairs,
 * and get builders from newBuilder or toBuilder.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class DriveUserResponse extends
        GeneratedMessageLite implements
        StatusOrBuilder {
    // Use DriveUserResponse.newBuilder() to construct.
   DriveUserResponse(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

   DriveUserResponse(boolean noInit) {
    }

    private static final DriveUserResponse defaultInstance;

    public static DriveUserResponse getDefaultInstance() {
        return defaultInstance;
    }

    public DriveUserResponse getDefault() {
        return defaultInstance;
    }

    static {
        // The default has every field at its initFields value and no presence bits, so it
        // serializes to zero bytes.
        defaultInstance = new DriveUserResponse(true);
        defaultInstance.initFields();
    }

    // Reads the fields from the stream until the end tag; a repeated info message is merged into the earlier one.
   DriveUserResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Absent fields keep 0, false or CredentialInfo's default instance.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number << 3 | wire type. Every field here uses varints (type
                // 0) except info, which is length-delimited (type 2).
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
                    // Tag 8 is field 1; readInt64 accepts the full signed 64-bit range, and
                    // negative values take ten bytes on the wire.
                    case 8: {
                        bitField0 |= 0x00000001;
                        timestamp = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        duration = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        active = input.readBool();
                        break;
                    }
                    // Tag 34 is field 4, length-delimited (4 << 3 | 2). If info is already
                    // present, its contents go into a builder, the newly read message is merged on
                    // top and the result is rebuilt. On the first occurrence the read value is
                    // stored as is.
                    case 34: {
                        CredentialInfoBuilder subBuilder = null;
                        if (((bitField0 & 0x00000008) == 0x00000008)) {
                            subBuilder = info.createBuilderFrom();
                        }
                        info = input.readMessage(CredentialInfo.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(info);
                            info = subBuilder.build();
                        }
                        // The bit is set only after the merge check, which is why that check sees
                        // only earlier occurrences.
                        bitField0 |= 0x00000008;
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        ready = input.readBool();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        enabled = input.readBool();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        visible = input.readBool();
                        break;
                    }
                    case 64: {
                        bitField0 |= 0x00000080;
                        code = input.readInt32();
                        break;
                    }
                    // Tag 72 is field 9 (9 << 3 | 0), the highest field here; its presence bit
                    // 0x100 is the ninth bit.
                    case 72: {
                        bitField0 |= 0x00000100;
                        verified = input.readBool();
                        break;
                    }
                    case 80: bitField0 |= 0x00000200; deviceNotFound = input.readBool(); break;
                    case 88: bitField0 |= 0x00000400; licenseValid = input.readBool(); break;
                    case 96: bitField0 |= 0x00000800; success = input.readBool(); break;
                    case 106: credential = readCredential(input, extensionRegistry, 0x00001000, credential); break;
                    case 112: bitField0 |= 0x00002000; error = input.readBool(); break;
                    case 120: bitField0 |= 0x00004000; credentialsValid = input.readBool(); break;
                    case 130: routing = readCredential(input, extensionRegistry, 0x00008000, routing); break;
                    case 136: bitField0 |= 0x00010000; authResult = input.readBool(); break;
                    case 144: bitField0 |= 0x00020000; storageOk = input.readBool(); break;
                    case 152: bitField0 |= 0x00040000; availableSpace = input.readInt64(); break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message lets the caller keep whatever fields were read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static com.google.protobuf.Parser<DriveUserResponse> parser = new DriveUserResponseParser();

    @Override
    public Parser<DriveUserResponse> getParserForType() {
        return parser;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so once cached this always returns 1; the nested info is not
        // inspected.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills the cached size before writing; writeMessage then prefixes info with its length.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, duration);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBool(3, active);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // info is written only when bit 0x8 is set, even though getInfo returns a default
            // instance otherwise.
            output.writeMessage(4, info);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeBool(5, ready);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBool(6, enabled);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBool(7, visible);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeInt32(8, code);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBool(9, verified);
        }
        if (hasDeviceNotFound()) output.writeBool(10, deviceNotFound);
        if (hasLicenseValid()) output.writeBool(11, licenseValid);
        if (hasSuccess()) output.writeBool(12, success);
        if (hasCredential()) output.writeMessage(13, credential);
        if (hasError()) output.writeBool(14, error);
        if (hasCredentialsValid()) output.writeBool(15, credentialsValid);
        if (hasRouting()) output.writeMessage(16, routing);
        if (hasAuthResult()) output.writeBool(17, authResult);
        if (hasStorageOk()) output.writeBool(18, storageOk);
        if (hasAvailableSpace()) output.writeInt64(19, availableSpace);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed; a message with no fields set caches 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: timestamp = 1000 costs 1 tag byte plus 2 varint bytes, 3 in all; a negative
        // timestamp costs 1 + 10 = 11.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt64Size(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, duration);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBoolSize(3, active);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            // Counts the tag, a varint length prefix and info's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(4, info);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(5, ready);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBoolSize(6, enabled);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBoolSize(7, visible);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            // A negative code is sign-extended to ten varint bytes, so with its tag it costs 11
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(8, code);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBoolSize(9, verified);
        }
        if (hasDeviceNotFound()) size += CodedOutputStream.computeBoolSize(10, deviceNotFound);
        if (hasLicenseValid()) size += CodedOutputStream.computeBoolSize(11, licenseValid);
        if (hasSuccess()) size += CodedOutputStream.computeBoolSize(12, success);
        if (hasCredential()) size += CodedOutputStream.computeMessageSize(13, credential);
        if (hasError()) size += CodedOutputStream.computeBoolSize(14, error);
        if (hasCredentialsValid()) size += CodedOutputStream.computeBoolSize(15, credentialsValid);
        if (hasRouting()) size += CodedOutputStream.computeMessageSize(16, routing);
        if (hasAuthResult()) size += CodedOutputStream.computeBoolSize(17, authResult);
        if (hasStorageOk()) size += CodedOutputStream.computeBoolSize(18, storageOk);
        if (hasAvailableSpace()) size += CodedOutputStream.computeInt64Size(19, availableSpace);

        memoizedSerializedSize = size;
        return size;
    }

    public static DriveUserResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    /**
     * Presence bits in field order: 0x1 timestamp, 0x2 duration, 0x4 active, 0x8 info, 0x10 ready,
     * 0x20 enabled, 0x40 visible, 0x80 code, 0x100 verified.
     */
    int bitField0;
    // optional int64 timestamp = 1;
    long timestamp;

    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp;
    }

    // optional int64 duration = 2;
    long duration;

    public boolean hasDuration() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public long getDuration() {
        return duration;
    }

    // optional bool active = 3;
    boolean active;

    public boolean hasActive() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public boolean getActive() {
        return active;
    }

    // optional CredentialInfo info = 4;
    CredentialInfo info;

    public boolean hasInfo() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
     * When the input had no info, this returns CredentialInfo's default instance from initFields;
     * use hasInfo to tell absence apart from an empty message.
     */
    public CredentialInfo getInfo() {
        return info;
    }

    // optional bool ready = 5;
    boolean ready;

    public boolean hasReady() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public boolean getReady() {
        return ready;
    }

    // optional bool enabled = 6;
    boolean enabled;

    public boolean hasEnabled() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }

    public boolean getEnabled() {
        return enabled;
    }

    // optional bool visible = 7;
    boolean visible;

    public boolean hasVisible() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }

    public boolean getVisible() {
        return visible;
    }

    // optional int32 code = 8;
    int code;

    public boolean hasCode() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }

    public int getCode() {
        return code;
    }

    // optional bool verified = 9;
    boolean verified;

    public boolean hasVerified() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }

    public boolean getVerified() {
        return verified;
    }

    // fields 10..19, from the callers: device_not_found, license_valid, success, credential, error,
    // credentials_valid, routing, auth_result, storage_ok, available_space
    boolean deviceNotFound, licenseValid, success, error, credentialsValid, authResult, storageOk;
    CredentialInfo credential, routing;
    long availableSpace;
    public boolean hasDeviceNotFound() { return (bitField0 & 0x00000200) != 0; }
    public boolean getDeviceNotFound() { return deviceNotFound; }
    public boolean hasLicenseValid() { return (bitField0 & 0x00000400) != 0; }
    public boolean getLicenseValid() { return licenseValid; }
    public boolean hasSuccess() { return (bitField0 & 0x00000800) != 0; }
    public boolean getSuccess() { return success; }
    public boolean hasCredential() { return (bitField0 & 0x00001000) != 0; }
    public CredentialInfo getCredential() { return credential; }
    public boolean hasError() { return (bitField0 & 0x00002000) != 0; }
    public boolean getError() { return error; }
    public boolean hasCredentialsValid() { return (bitField0 & 0x00004000) != 0; }
    public boolean getCredentialsValid() { return credentialsValid; }
    public boolean hasRouting() { return (bitField0 & 0x00008000) != 0; }
    public CredentialInfo getRouting() { return routing; }
    public boolean hasAuthResult() { return (bitField0 & 0x00010000) != 0; }
    public boolean getAuthResult() { return authResult; }
    public boolean hasStorageOk() { return (bitField0 & 0x00020000) != 0; }
    public boolean getStorageOk() { return storageOk; }
    public boolean hasAvailableSpace() { return (bitField0 & 0x00040000) != 0; }
    public long getAvailableSpace() { return availableSpace; }

    // Reads a CredentialInfo field, merged into an earlier occurrence as with info.
    private CredentialInfo readCredential(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            int bit, CredentialInfo earlier) throws java.io.IOException {
        CredentialInfo read = input.readMessage(CredentialInfo.parser, extensionRegistry);
        if ((bitField0 & bit) != 0) read = earlier.createBuilderFrom().mergeFrom(read).build();
        bitField0 |= bit;
        return read;
    }

    /**
     * Sets defaults only; bitField0 is not touched, so none of these values count as present.
     */
    private void initFields() {
        timestamp = 0L;
        duration = 0L;
        active = false;
        info = CredentialInfo.getDefaultInstance();
        ready = false;
        enabled = false;
        visible = false;
        code = 0;
        verified = false;
        credential = CredentialInfo.getDefaultInstance();
        routing = CredentialInfo.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;

    public static DriveUserResponseBuilder newBuilder() {
        return DriveUserResponseBuilder.create();
    }

    public DriveUserResponseBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Merges the prototype into an empty builder; toBuilder reaches this method through
     * createBuilderFrom.
     */
    public static DriveUserResponseBuilder newBuilder(DriveUserResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public DriveUserResponseBuilder createBuilderFrom() {
        return newBuilder(this);
    }

    /**
     * These overrides route the generic message hooks to the default instance, an empty builder,
     * or a builder seeded from this message.
     */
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

/*
 * Holds an update record of twenty optional fields and converts it to and from the protobuf lite
 * wire format. The parsing constructor reads tags until the input ends, stores each recognized
 * field and sets that field's bit in bitField. The has methods test those bits, and the getters
 * return either the stored value or the default from initFields. writeTo emits only the fields
 * whose bit is set, while getSerializedSize computes the matching byte count and caches it.
 * Builders come from UpdateMessageBuilder through newBuilder and toBuilder, and parsing goes
 * through the shared parser field.
 */
package com.avast.android.generic.update;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class UpdateMessage extends
        GeneratedMessageLite
        implements UpdateMessageOrBuilder {
    // Use UpdateMessage.newBuilder() to construct.
    UpdateMessage(GeneratedMessageLite.Builder<UpdateMessage, UpdateMessageBuilder> builder) {
        super(builder);

    }

    /**
     * Called only for defaultInstance, and it leaves every field null until the static block runs
     * initFields.
     */
    private UpdateMessage(boolean noInit) {
    }

    private static final UpdateMessage defaultInstance = new UpdateMessage(true);

    static {
        // Without this call the default instance's getters would return null; bitField stays 0, so
        // every has method on that instance returns false.
        defaultInstance.initFields();
    }

    /**
     * Shared instance with all fields at their initFields defaults and no presence bits set.
     */
    public static UpdateMessage getDefaultInstance() {
        return defaultInstance;
    }

    public UpdateMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds one bit per field in declaration order, from bit 0 for signature up to 0x00080000 for
     * extraData; a set bit marks that field as present.
     */
    int bitField;

    // Reads the message from the wire format; unknown tags are handed to parseUnknownField.
    UpdateMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so that fields missing from the input still read as empty bytes,
        // 0, or the first enum constant.
        initFields();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 16 is field 2 with type 0
                // (varint), and 138 is 17 times 8 plus 2. readTag returns 0 once the input is
                // exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        // Any tag not listed lands here, including a known field number sent with
                        // an unexpected wire type, such as 8 for field 1 as a varint. A false
                        // result, given for an end-group tag, ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField |= 0x00000001;
                        // If a field repeats later in the stream, the later value overwrites the
                        // earlier one and the bit is simply set again.
                        signature = input.readBytes();
                        break;
                    }
                    case 16: {
                        // An enum number that forNumber does not know, such as 0 or 7, is read and
                        // then dropped, so neither the bit nor componentType changes.
                        UpdateComponent value = UpdateComponent.forNumber(input.readEnum());
                        if (value != null) {
                            bitField |= 0x00000002;
                            componentType = value;
                        }
                        break;
                    }
                    case 26: {
                        bitField |= 0x00000004;
                        version = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField |= 0x00000008;
                        url = input.readBytes();
                        break;
                    }
                    case 42: {
                        bitField |= 0x00000010;
                        checksum = input.readBytes();
                        break;
                    }
                    case 50: {
                        bitField |= 0x00000020;
                        payload = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000040;
                        fileName = input.readBytes();
                        break;
                    }
                    case 66: {
                        bitField |= 0x00000080;
                        fileSignature = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField |= 0x00000100;
                        fileHash = input.readBytes();
                        break;
                    }
                    case 80: {
                        // As with field 2, an unknown number leaves checkResult and its bit
                        // untouched and is not kept anywhere.
                        UpdateCheckResult value = UpdateCheckResult.forNumber(input.readEnum());
                        if (value != null) {
                            bitField |= 0x00000200;
                            checkResult = value;
                        }
                        break;
                    }
                    case 88: {
                        UpdateResult value = UpdateResult.forNumber(input.readEnum());
                        if (value != null) {
                            bitField |= 0x00000400;
                            updateResult = value;
                        }
                        break;
                    }
                    case 98: {
                        bitField |= 0x00000800;
                        downloadUrl = input.readBytes();
                        break;
                    }
                    case 106: {
                        bitField |= 0x00001000;
                        description = input.readBytes();
                        break;
                    }
                    case 114: {
                        bitField |= 0x00002000;
                        errorMessage = input.readBytes();
                        break;
                    }
                    case 122: {
                        bitField |= 0x00004000;
                        token = input.readBytes();
                        break;
                    }
                    case 128: {
                        bitField |= 0x00008000;
                        // The tag for field 16 takes two varint bytes because 128 exceeds 127, and
                        // the value is read as a signed 64-bit varint.
                        timestamp = input.readInt64();
                        break;
                    }
                    case 138: {
                        bitField |= 0x00010000;
                        vpsVersion = input.readBytes();
                        break;
                    }
                    case 144: {
                        bitField |= 0x00020000;
                        size = input.readInt64();
                        break;
                    }
                    case 154: {
                        bitField |= 0x00040000;
                        extra = input.readBytes();
                        break;
                    }
                    case 162: {
                        bitField |= 0x00080000;
                        extraData = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that a caller can inspect whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException with the same
            // message, and the partial message is attached.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished normally or threw.
            makeExtensionsImmutable();
        }
    }

    /**
     * This field is public and not final, and getParserForType returns whatever it holds at the
     * time of the call.
     */
    public static Parser<UpdateMessage> parser = new DateParser();

    @Override
    public Parser<UpdateMessage> getParserForType() {
        return parser;
    }

    ByteString signature;

    /**
     * Tells an absent field apart from one that holds the default, since getSignature returns
     * ByteString.EMPTY in both cases.
     */
    public boolean hasSignature() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public ByteString getSignature() {
        return signature;
    }

    UpdateComponent componentType;

    /**
     * getComponentType alone cannot tell an absent field from an explicit MOBILE_SECURITY_INSTALL,
     * so check this first.
     */
    public boolean hasComponentType() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public UpdateComponent getComponentType() {
        return componentType;
    }

    ByteString version;

    public boolean hasVersion() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public ByteString getVersion() {
        return version;
    }

    ByteString url;

    public boolean hasUrl() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public ByteString getUrl() {
        return url;
    }

    ByteString checksum;

    public boolean hasChecksum() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    public ByteString getChecksum() {
        return checksum;
    }

    ByteString payload;

    public boolean hasPayload() {
        return ((bitField & 0x00000020) == 0x00000020);
    }

    public ByteString getPayload() {
        return payload;
    }

    ByteString fileName;

    public boolean hasFileName() {
        return ((bitField & 0x00000040) == 0x00000040);
    }

    public ByteString getFileName() {
        return fileName;
    }

    ByteString fileSignature;

    public boolean hasFileSignature() {
        return ((bitField & 0x00000080) == 0x00000080);
    }

    public ByteString getFileSignature() {
        return fileSignature;
    }

    ByteString fileHash;

    public boolean hasFileHash() {
        return ((bitField & 0x00000100) == 0x00000100);
    }

    public ByteString getFileHash() {
        return fileHash;
    }

    UpdateCheckResult checkResult;

    /**
     * An absent checkResult reads as UPDATE_CHECK_RESULT_UPDATE_AVAILABLE, so only this bit shows
     * whether the server actually sent that value.
     */
    public boolean hasCheckResult() {
        return ((bitField & 0x00000200) == 0x00000200);
    }

    public UpdateCheckResult getCheckResult() {
        return checkResult;
    }

    UpdateResult updateResult;

    public boolean hasUpdateResult() {
        return ((bitField & 0x00000400) == 0x00000400);
    }

    public UpdateResult getUpdateResult() {
        return updateResult;
    }

    ByteString downloadUrl;

    public boolean hasDownloadUrl() {
        return ((bitField & 0x00000800) == 0x00000800);
    }

    public ByteString getDownloadUrl() {
        return downloadUrl;
    }

    ByteString description;

    public boolean hasDescription() {
        return ((bitField & 0x00001000) == 0x00001000);
    }

    public ByteString getDescription() {
        return description;
    }

    ByteString errorMessage;

    public boolean hasErrorMessage() {
        return ((bitField & 0x00002000) == 0x00002000);
    }

    public ByteString getErrorMessage() {
        return errorMessage;
    }

    ByteString token;

    public boolean hasToken() {
        return ((bitField & 0x00004000) == 0x00004000);
    }

    public ByteString getToken() {
        return token;
    }

    long timestamp;

    /**
     * Separates a missing timestamp from an explicit 0, because both make getTimestamp return 0.
     */
    public boolean hasTimestamp() {
        return ((bitField & 0x00008000) == 0x00008000);
    }

    public long getTimestamp() {
        return timestamp;
    }

    ByteString vpsVersion;

    public boolean hasVpsVersion() {
        return ((bitField & 0x00010000) == 0x00010000);
    }

    public ByteString getVpsVersion() {
        return vpsVersion;
    }

    /**
     * getSerializedSize declares a local variable with the same name, so it has to reach this
     * field through this.size.
     */
    long size;

    public boolean hasSize() {
        return ((bitField & 0x00020000) == 0x00020000);
    }

    public long getSize() {
        return size;
    }

    ByteString extra;

    public boolean hasExtra() {
        return ((bitField & 0x00040000) == 0x00040000);
    }

    public ByteString getExtra() {
        return extra;
    }

    ByteString extraData;

    public boolean hasExtraData() {
        return ((bitField & 0x00080000) == 0x00080000);
    }

    public ByteString getExtraData() {
        return extraData;
    }

    /**
     * Sets the values that getters return for absent fields; each enum default is its type's first
     * constant, with wire number 1.
     */
    private void initFields() {
        signature = ByteString.EMPTY;
        componentType = UpdateComponent.MOBILE_SECURITY_INSTALL;
        version = ByteString.EMPTY;
        url = ByteString.EMPTY;
        checksum = ByteString.EMPTY;
        payload = ByteString.EMPTY;
        fileName = ByteString.EMPTY;
        fileSignature = ByteString.EMPTY;
        fileHash = ByteString.EMPTY;
        checkResult = UpdateCheckResult.UPDATE_CHECK_RESULT_UPDATE_AVAILABLE;
        updateResult = UpdateResult.UPDATE_RESULT_UP_TO_DATE;
        downloadUrl = ByteString.EMPTY;
        description = ByteString.EMPTY;
        errorMessage = ByteString.EMPTY;
        token = ByteString.EMPTY;
        timestamp = 0L;
        vpsVersion = ByteString.EMPTY;
        size = 0L;
        extra = ByteString.EMPTY;
        extraData = ByteString.EMPTY;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // No field is checked as required, so the result is always true and is cached after the
        // first call.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written, since the returned count is not needed here.
        getSerializedSize();
        // Fields are written in ascending field number, each only when its bit is set. A field
        // holding its default value is therefore written if its bit is set and skipped if it is
        // not.
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, signature);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            // An enum goes out as its wire number, so VPS_UPDATE is written as 6.
            output.writeEnum(2, componentType.getNumber());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, version);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, url);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, checksum);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            output.writeBytes(6, payload);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, fileName);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, fileSignature);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, fileHash);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            output.writeEnum(10, checkResult.getNumber());
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            output.writeEnum(11, updateResult.getNumber());
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, downloadUrl);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, description);
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            output.writeBytes(14, errorMessage);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            output.writeBytes(15, token);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            // A negative timestamp takes the full ten varint bytes, because int64 is not zigzag
            // encoded.
            output.writeInt64(16, timestamp);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            output.writeBytes(17, vpsVersion);
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            output.writeInt64(18, size);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            output.writeBytes(19, extra);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            output.writeBytes(20, extraData);
        }
    }

    /**
     * Caches the result of getSerializedSize, with -1 meaning not yet computed. It is never reset,
     * so it reflects the fields as they stood at the first call.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // As an example, a message with only a 3-byte signature and a timestamp of 0 set gives 1
        // tag byte, 1 length byte and 3 data bytes for field 1. Field 16 adds 2 tag bytes and 1
        // value byte, for a total of 8.
        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, signature);
        }
        // Every UpdateComponent number fits in one varint byte, as does tag 16, so field 2 always
        // costs 2 bytes.
        if (((bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(2, componentType.getNumber());
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, version);
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, url);
        }
        if (((bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(5, checksum);
        }
        if (((bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeBytesSize(6, payload);
        }
        if (((bitField & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, fileName);
        }
        if (((bitField & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, fileSignature);
        }
        if (((bitField & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, fileHash);
        }
        if (((bitField & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeEnumSize(10, checkResult.getNumber());
        }
        if (((bitField & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeEnumSize(11, updateResult.getNumber());
        }
        if (((bitField & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, downloadUrl);
        }
        if (((bitField & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, description);
        }
        if (((bitField & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeBytesSize(14, errorMessage);
        }
        if (((bitField & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeBytesSize(15, token);
        }
        if (((bitField & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeInt64Size(16, timestamp);
        }
        if (((bitField & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeBytesSize(17, vpsVersion);
        }
        if (((bitField & 0x00020000) == 0x00020000)) {
            // this.size is the message field, while plain size is the running total declared
            // above.
            size += CodedOutputStream
                    .computeInt64Size(18, this.size);
        }
        if (((bitField & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeBytesSize(19, extra);
        }
        if (((bitField & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeBytesSize(20, extraData);
        }
        // Later calls return this value at once without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    public static UpdateMessageBuilder newBuilder() {
        return UpdateMessageBuilder.create();
    }

    @Override
    public UpdateMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Hands the prototype to the new builder's mergeFrom and returns that builder.
     */
    public static UpdateMessageBuilder newBuilderFrom(UpdateMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public UpdateMessageBuilder toBuilder() {
        // Starts a builder seeded from this message through newBuilderFrom.
        return newBuilderFrom(this);
    }
}

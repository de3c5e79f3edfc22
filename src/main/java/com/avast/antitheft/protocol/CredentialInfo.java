/*
 * Holds an optional Origin enum and two optional strings as a protocol-buffers lite message. The
 * stream constructor decodes it and writeTo encodes it. Each field read sets its bit in bitField0,
 * and the has-methods, writeTo and getSerializedSize all test those bits. The strings are stored
 * as Object, so each one holds either raw wire bytes or a decoded String and switches form as its
 * String and bytes getters are called. DriveUserResponse embeds this message as its field 4.
 */
package com.avast.antitheft.protocol;

import com.avast.commandresult.Origin;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class CredentialInfo extends
        GeneratedMessageLite implements
        InfoOrBuilder {
    // Use CredentialInfo.newBuilder() to construct.
   CredentialInfo(GeneratedMessageLite.Builder builder) {
        super(builder);

    }

   CredentialInfo(boolean noInit) {
    }

    private static final CredentialInfo defaultInstance;

    public static CredentialInfo getDefaultInstance() {
        return defaultInstance;
    }

    public CredentialInfo getDefault() {
        return defaultInstance;
    }

    static {
        // The default carries the initFields values with no presence bits set, so it encodes to
        // zero bytes.
        defaultInstance = new CredentialInfo(true);
        defaultInstance.initFields();
    }

    // Reads the fields from the stream until the end tag; unknown fields are skipped.
   CredentialInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Absent fields read back as Origin.INTERNAL and empty strings.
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
                    // Tag 8 is field 1 as a varint. If forNumber yields null, the number is
                    // discarded and hasKind stays false.
                    case 8: {
                        int rawValue = input.readEnum();
                        Origin value = Origin.forNumber(rawValue);
                        if (value != null) {
                            bitField0 |= 0x00000001;
                            kind = value;

                        }
                        break;
                    }
                    // Tags 18 and 26 are fields 2 and 3, length-delimited (2 << 3 | 2 and 3 << 3 |
                    // 2). Their bytes are stored undecoded until a getter asks for a String.
                    case 18: {
                        bitField0 |= 0x00000002;
                        title = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0 |= 0x00000004;
                        description = input.readBytes();
                        break;
                    }
                    case 34: bitField0 |= 0x00000008; token = input.readBytes(); break;
                    case 42: bitField0 |= 0x00000010; folderId = input.readBytes(); break;
                    case 48: { Origin value = Origin.forNumber(input.readEnum()); if (value != null) { bitField0 |= 0x00000020; storageLocation = value; } break; }
                    case 58: bitField0 |= 0x00000040; accessToken = input.readBytes(); break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partial message keeps the fields decoded before the error available to
            // the caller.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static com.google.protobuf.Parser<CredentialInfo> parser = new CredentialInfoParser();

    @Override
    public Parser<CredentialInfo> getParserForType() {
        return parser;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so after the first call this caches and returns 1 every time.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called so memoizedSerializedSize is filled before writing begins.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, kind.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // getTitleBytes may replace a stored String in title with its encoded bytes as a side
            // effect.
            output.writeBytes(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getDescriptionBytes());
        }
        if (hasToken()) output.writeBytes(4, bytes(token));
        if (hasFolderId()) output.writeBytes(5, bytes(folderId));
        if (hasStorageLocation()) output.writeEnum(6, storageLocation.getNumber());
        if (hasAccessToken()) output.writeBytes(7, bytes(accessToken));
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size that has not been computed; a message with nothing set caches 0.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, kind.getNumber());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Example: a title of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all. An unset title costs nothing, even though getTitle returns the empty string.
            size += CodedOutputStream
                    .computeBytesSize(2, getTitleBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getDescriptionBytes());
        }
        if (hasToken()) size += CodedOutputStream.computeBytesSize(4, bytes(token));
        if (hasFolderId()) size += CodedOutputStream.computeBytesSize(5, bytes(folderId));
        if (hasStorageLocation()) size += CodedOutputStream.computeEnumSize(6, storageLocation.getNumber());
        if (hasAccessToken()) size += CodedOutputStream.computeBytesSize(7, bytes(accessToken));

        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark kind, title and description as present.
     */
    int bitField0;
    // optional Origin kind = 1;
    Origin kind;

    public boolean hasKind() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public Origin getKind() {
        return kind;
    }

    // optional string title = 2;
    Object title;

    public boolean hasTitle() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes title on first use and keeps the String only when the bytes are valid UTF-8. Invalid
     * bytes are decoded on every call, so the original bytes survive for writeTo.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title = s;
            }
            return s;
        }
    }

    /**
     * Reverses getTitle's caching: a String is encoded and stored back as bytes, so alternating
     * calls convert the field each time.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string description = 3;
    Object description;

    public boolean hasDescription() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
     * Uses the same decode-and-cache rule as getTitle, applied to description.
     */
    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }

    /**
     * Uses the same encode-and-store rule as getTitleBytes, so description also switches form
     * between calls.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Sets the defaults for absent fields; bitField0 stays zero, so they are never reported as
     * present.
     */
    // fields 4..7: token, folder_id, storage_location, access_token (strings are held as
    // String or as the ByteString read from the wire)
    Object token;
    Object folderId;
    Origin storageLocation;
    Object accessToken;
    public boolean hasToken() { return (bitField0 & 0x00000008) != 0; }
    public String getToken() { return text(token); }
    public boolean hasFolderId() { return (bitField0 & 0x00000010) != 0; }
    public String getFolderId() { return text(folderId); }
    public boolean hasStorageLocation() { return (bitField0 & 0x00000020) != 0; }
    public Origin getStorageLocation() { return storageLocation; }
    public boolean hasAccessToken() { return (bitField0 & 0x00000040) != 0; }
    public String getAccessToken() { return text(accessToken); }
    /** Where the backup is stored: storage_location, under the name the settings sync reads it by. */
    public boolean hasOrigin() { return hasStorageLocation(); }
    public Origin getOrigin() { return storageLocation; }
    private static String text(Object ref) { return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8(); }
    private static ByteString bytes(Object ref) { return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref; }

    private void initFields() {
        kind = Origin.INTERNAL;
        title = "";
        description = "";
        token = "";
        folderId = "";
        storageLocation = Origin.INTERNAL;
        accessToken = "";
    }

    private byte memoizedIsInitialized = -1;

    public static CredentialInfoBuilder newBuilder() {
        return CredentialInfoBuilder.create();
    }

    public CredentialInfoBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Merges the prototype into an empty builder; toBuilder reaches this method through
     * createBuilderFrom.
     */
    public static CredentialInfoBuilder newBuilder(CredentialInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public CredentialInfoBuilder createBuilderFrom() {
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

/*
 * Defines a protocol-buffer lite message with two optional byte-string fields, numbered 1 and 2.
 * An instance comes from a builder, from the parsing constructor that reads tag by tag from a
 * CodedInputStream, or from the shared default instance made in the static block. bitField0
 * records which fields were read or set, and writeTo and getSerializedSize emit only fields whose
 * bit is on. String-typed defaults are swapped for ByteString on first byte access. The serialized
 * size and the isInitialized result are cached after the first call, with -1 meaning not yet
 * computed.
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

public final class AuthInfo extends GeneratedMessageLite implements AuthInfoOrBuilder {
    /**
     * Returned by getParserForType for every instance.
     */
    public static Parser<AuthInfo> PARSER = new AuthInfoParser();
    private static final AuthInfo defaultInstance;
    /**
     * Cache for isInitialized: -1 until checked, then 1; this message has no required fields, so
     * nothing here stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize: -1 until the first computation, then returned as is.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits: 1 for field 1 (firstValue), 2 for field 2 (secondValue).
     */
    int bitField0;
    /**
     * Holds a String default or a ByteString read from input; the byte getter leaves a ByteString
     * here either way.
     */
    Object firstValue;
    Object secondValue;

    /**
     * getDefaultInstanceForType, newBuilderForType and toBuilder only forward to the typed methods
     * below.
     */
    public MessageLite getDefaultInstanceForType() {
        return this.getDefault();
    }

    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    public MessageLite.Builder toBuilder() {
        return this.copyToBuilder();
    }

    AuthInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only by the static block; it skips field setup, which initFields then does.
     */
    private AuthInfo(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static AuthInfo getDefaultInstance() {
        return defaultInstance;
    }

    public AuthInfo getDefault() {
        return defaultInstance;
    }

    // Reads fields until the end of input or an unknown field that cannot be skipped.
    AuthInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults are set first so tags missing from the input leave a value rather than null.
        this.initFields();
        byte done = 0;

        try {
            while (done == 0) {
                try {
                    // readTag returns 0 at end of input; a tag is (field number << 3) | wire type,
                    // so 10 is field 1 and 18 is field 2, both length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        case 10:
                            this.bitField0 |= 1;
                            this.firstValue = input.readBytes();
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.secondValue = input.readBytes();
                            break;
                        default:
                            // Any other tag is handed to parseUnknownField; a false result ends
                            // the loop, as tag 0 does.
                            if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                done = 1;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so a caller can see
                    // what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O errors are rewrapped as InvalidProtocolBufferException that
                    // carries the partial message.
                    throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs whether the loop finished or threw.
            this.makeExtensionsImmutable();
        }

    }

    public Parser<AuthInfo> getParserForType() {
        return PARSER;
    }

    public boolean hasFirstValue() {
        // Presence is tracked apart from the value, so a field that was read reports true even
        // when its value equals the default.
        return (this.bitField0 & 1) == 1;
    }

    // A String value is converted to UTF-8 bytes once and cached.
    public ByteString getFirstValueBytes() {
        Object value = this.firstValue;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.firstValue = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    public boolean hasSecondValue() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy conversion as getFirstValueBytes; when field 2 is absent it returns the default
     * converted, so check hasSecondValue first.
     */
    public ByteString getSecondValueBytes() {
        Object value = this.secondValue;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.secondValue = bytes;
            return bytes;
        } else {
            return (ByteString) value;
        }
    }

    /**
     * Sets defaults only; presence bits are left as they are.
     */
    private void initFields() {
        this.firstValue = "";
        this.secondValue = "";
    }

    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        // With no required fields, the first call records 1 and later calls return the cached
        // answer.
        if (memoized != -1) {
            return memoized == 1;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it fills the size cache and turns any String field into
        // ByteString before writing.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getFirstValueBytes());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getSecondValueBytes());
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // computeBytesSize counts tag, length prefix and bytes; e.g. a 5-byte value in
                // field 1 adds 1 + 1 + 5 = 7.
                size += CodedOutputStream.computeBytesSize(1, this.getFirstValueBytes());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getSecondValueBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static AuthInfoBuilder newBuilder() {
        return AuthInfoBuilder.create();
    }

    public AuthInfoBuilder createBuilder() {
        return newBuilder();
    }

    public static AuthInfoBuilder newBuilder(AuthInfo prototype) {
        // Starts from a new builder and merges the prototype into it; copyToBuilder passes this.
        return newBuilder().mergeFrom(prototype);
    }

    public AuthInfoBuilder copyToBuilder() {
        return newBuilder(this);
    }

    static {
        // The noInit constructor skips initFields, so it runs here; bitField0 stays 0, so the
        // default reports both fields absent.
        defaultInstance = new AuthInfo(true);
        defaultInstance.initFields();
    }
}

/*
 * Holds one optional bytes field, number 1, as a protocol buffers lite message. The stream
 * constructor fills data and sets its bit in bitField. writeTo and getSerializedSize then emit the
 * field only when that bit is set. A single default instance, prepared in a static block, backs
 * getDefaultInstance, and newBuilder and toBuilder hand out BytesMessageBuilder instances.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BytesMessage extends GeneratedMessageLite implements BytesMessageOrBuilder {

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderValue();
    }

    // Use BytesMessage.newBuilder() to construct.
    BytesMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Leaves data null; the static block runs initFields on the default instance that this
     * constructor creates.
     */
    private BytesMessage(boolean noInit) {
    }

    private static final BytesMessage defaultInstance = new BytesMessage(true);

    // The shared default instance starts with every field at its default value.
    static {
        defaultInstance.initFields();
    }

    public static BytesMessage getDefaultInstance() {
        return defaultInstance;
    }

    public BytesMessage getDefaultInstanceValue() {
        return defaultInstance;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false, and hands
     * unknown fields to the superclass rather than failing. On any error the partly read message
     * is attached to the exception, and extensions are made immutable either way.
     */
    BytesMessage(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); if the field repeats, the
                    // last occurrence wins.
                    case 10: {
                        bitField |= 0x00000001;
                        data = input.readBytes();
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

    public static Parser<BytesMessage> PARSER = new BytesMessageParser();

    @Override
    public Parser<BytesMessage> getParserForType() {
        return PARSER;
    }

    int bitField;
    Object data;
    public boolean hasData() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    /**
     * data holds either the default String or a ByteString from parsing. A String is encoded as
     * UTF-8 once and the ByteString is stored back, so later calls skip the conversion.
     */
    public ByteString getDataBytes() {
        java.lang.Object ref = data;
        if (ref instanceof java.lang.String) {
            ByteString b =ByteString.copyFromUtf8((String) ref);
            data = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        data = "";
    }
    /**
     * -1 means not yet checked and 1 means true; no field is required, so the answer is always
     * true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getDataBytes());
        }
    }

    /**
     * Computed once and then cached. For 3 data bytes the size is 1 tag byte + 1 length byte + 3 =
     * 5; with data unset it is 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getDataBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static BytesMessageBuilder newBuilder() { return BytesMessageBuilder.create(); }
    public BytesMessageBuilder newBuilderInstance() { return newBuilder(); }
    public static BytesMessageBuilder newBuilderFrom(BytesMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public BytesMessageBuilder toBuilderValue() { return newBuilderFrom(this); }

}

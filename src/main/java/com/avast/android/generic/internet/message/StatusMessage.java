/*
 * Wraps one optional status, field number 1, as a protocol buffers lite message. The stream
 * constructor turns the wire number into a StatusCode and sets the presence bit only for a known
 * code. writeTo and getSerializedSize emit the field only when that bit is set. A shared default
 * instance holding OK backs getDefaultInstance, and StatusMessageBuilder creates new messages.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class StatusMessage extends GeneratedMessageLite implements StatusMessageOrBuilder {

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

    // Use StatusMessage.newBuilder() to construct.
    StatusMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    private StatusMessage(boolean noInit) {
    }

    private static final StatusMessage defaultInstance = new StatusMessage(true);

    // The shared default instance starts with every field at its default value.
    static {
        defaultInstance.initFields();
    }

    public static StatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    public StatusMessage getDefaultInstanceValue() {
        return defaultInstance;
    }

    /**
     * Starts with status OK, then reads tags until tag 0 or until parseUnknownField returns false.
     * Errors carry the partly parsed message, and extensions become immutable in every case.
     */
    StatusMessage(CodedInputStream input,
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
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). A number that forNumber does not
                    // know, such as 0 or 9, is read and dropped: status stays OK and hasStatus
                    // stays false.
                    case 8: {
                        int rawValue = input.readEnum();
                        StatusCode value = StatusCode.forNumber(rawValue);
                        if (value != null) {
                            bitField |= 0x00000001;
                            status = value;
                        }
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

    public static Parser<StatusMessage> PARSER = new StatusMessageParser();

    @Override
    public Parser<StatusMessage> getParserForType() {
        return PARSER;
    }

    int bitField;
    StatusCode status;
    public boolean hasStatus() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    /**
     * For a parsed message this returns OK both when the field was absent or unknown and when OK
     * was sent; hasStatus tells the cases apart.
     */
    public StatusCode getStatus() {
        return status;
    }

    private void initFields() {
        status = StatusCode.OK;
    }
    /**
     * -1 means not yet checked; no field is required, so the answer is always true.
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
        // Fills the size cache before writing; the returned value is unused here.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, status.getNumber());
        }
    }

    /**
     * Computed once and then cached. ASK_AGAIN_LATER (7) costs 1 tag byte + 1 varint byte = 2; an
     * absent status costs 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeEnumSize(1, status.getNumber());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a message from the stream through the shared PARSER; read failures surface as
     * InvalidProtocolBufferException.
     */
    public static StatusMessage parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static StatusMessageBuilder newBuilder() { return StatusMessageBuilder.create(); }
    public StatusMessageBuilder newBuilderInstance() { return newBuilder(); }
    /**
     * Starts a fresh StatusMessageBuilder and merges the prototype into it; toBuilderValue does
     * this with the current message.
     */
    public static StatusMessageBuilder newBuilderFrom(StatusMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public StatusMessageBuilder toBuilderValue() { return newBuilderFrom(this); }
}

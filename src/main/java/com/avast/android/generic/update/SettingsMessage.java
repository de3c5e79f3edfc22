/*
 * Protocol buffer lite message with eight optional fields: payload bytes, a FeedbackType kind,
 * three text fields, a nested UpdateMessage, a signature and extra bytes. The parsing constructor
 * reads tags until end of input and records each field it sees in bitField. The has methods,
 * writeTo and getSerializedSize all test those same bits. Builders come from
 * SettingsMessageBuilder, and parsing through PARSER goes through the stream constructor.
 */
package com.avast.android.generic.update;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SettingsMessage extends GeneratedMessageLite implements
        ReportOrBuilder {


    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyToBuilder();
    }

    /**
     * Builds a message from a builder, used when a builder finishes.
     */
    SettingsMessage(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Creates an object with no fields set. It is used only for the default instance, which then
     * sets its defaults through initFields.
     */
    private SettingsMessage(boolean noInit) {
    }

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each tag is (field number << 3) | wire type. For example, 26 = (3 << 3) | 2 is field 3 sent
     * as length-delimited bytes, and 16 = (2 << 3) | 0 is field 2 sent as a varint.
     */
    SettingsMessage(CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            initFields();
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the end of the input.
                    case 0:
                        done = true;
                        break;

                    case 10:
                        bitField |= 1;
                        payload = input.readBytes();
                        break;

                    // If forNumber returns null for the read number, the value is dropped and bit
                    // 2 stays clear, so hasKind reports false.
                    case 16: {
                        FeedbackType value = FeedbackType.forNumber(input
                                .readEnum());
                        if (value != null) {
                            bitField |= 2;
                            kind = value;
                        }
                        break;
                    }

                    case 26:
                        bitField |= 4;
                        firstText = input.readBytes();
                        break;

                    case 34:
                        bitField |= 8;
                        secondText = input.readBytes();
                        break;

                    case 42:
                        bitField |= 16;
                        thirdText = input.readBytes();
                        break;
                    // A second occurrence of field 6 is merged into the details already read
                    // rather than replacing them.
                    case 50:
                        UpdateMessageBuilder subBuilder = null;
                        if (((bitField & 32) == 32)) {
                            subBuilder = details.toBuilder();
                        }
                        details = input.readMessage(UpdateMessage.parser,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details);
                            details = subBuilder.build();
                        }
                        bitField |= 32;
                        break;
                    case 58:
                        bitField |= 64;
                        signature = input.readBytes();
                        break;

                    case 66:
                        bitField |= 128;
                        extra = input.readBytes();
                        break;
                    default:
                        // Unknown fields are handled by the base class, and parsing stops when
                        // that call returns false.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached to the exception, so callers can inspect
            // whatever was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Extensions are made immutable even when parsing fails.
            makeExtensionsImmutable();
        }
    }

    public static Parser<SettingsMessage> PARSER = new SettingsMessageParser();

    @Override
    public Parser<SettingsMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits for fields 1 to 8 are 1, 2, 4, 8, 16, 32, 64 and 128. For example, a message
     * holding only a payload and a signature has bitField 65.
     */
    int bitField;

    ByteString payload;

    public boolean hasPayload() {
        return ((bitField & 1) == 1);
    }

    public ByteString getPayload() {
        return payload;
    }

    FeedbackType kind;

    public boolean hasKind() {
        return ((bitField & 2) == 2);
    }

    public FeedbackType getKind() {
        return kind;
    }

    /**
     * The field holds a String until the getter first converts it, and parsing stores a ByteString
     * directly.
     */
    Object firstText;

    public boolean hasFirstText() {
        return ((bitField & 4) == 4);
    }

    /**
     * A String value is converted to UTF-8 bytes once, and the result replaces the field so later
     * calls skip the conversion.
     */
    public ByteString getFirstText() {
        Object ref = firstText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            firstText = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object secondText;

    public boolean hasSecondText() {
        return ((bitField & 8) == 8);
    }

    public ByteString getSecondText() {
        Object ref = secondText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.secondText = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object thirdText;

    public boolean hasThirdText() {
        return ((bitField & 16) == 16);
    }

    public ByteString getThirdText() {
        Object ref = thirdText;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.thirdText = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    UpdateMessage details;

    public boolean hasDetails() {
        return ((bitField & 32) == 32);
    }

    public UpdateMessage getDetails() {
        return details;
    }

    ByteString signature;

    public boolean hasSignature() {
        return ((bitField & 64) == 64);
    }

    public ByteString getSignature() {
        return signature;
    }

    ByteString extra;

    public boolean hasExtra() {
        return ((bitField & 128) == 128);
    }

    public ByteString getExtra() {
        return extra;
    }

    /**
     * These are defaults returned when a field is absent. The has bits, not these values, decide
     * what is written.
     */
    private void initFields() {
        payload = ByteString.EMPTY;
        kind = FeedbackType.CUSTOM_FEEDBACK;
        firstText = "";
        secondText = "";
        thirdText = "";
        details = UpdateMessage.getDefaultInstance();
        signature = ByteString.EMPTY;
        extra = ByteString.EMPTY;
    }

    /**
     * The value -1 means not yet computed. Once set to 1, every later call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // This fills the size cache before the fields are written.
        getSerializedSize();
        if (((bitField & 1) == 1)) {
            output.writeBytes(1, payload);
        }
        if (((bitField & 2) == 2)) {
            output.writeEnum(2, kind.getNumber());
        }
        if (((bitField & 4) == 4)) {
            output.writeBytes(3, getFirstText());
        }
        if (((bitField & 8) == 8)) {
            output.writeBytes(4, getSecondText());
        }
        if (((bitField & 16) == 16)) {
            output.writeBytes(5, getThirdText());
        }
        if (((bitField & 32) == 32)) {
            output.writeMessage(6, details);
        }
        if (((bitField & 64) == 64)) {
            output.writeBytes(7, signature);
        }
        if (((bitField & 128) == 128)) {
            output.writeBytes(8, extra);
        }

    }

    /**
     * The size is cached on first computation and is not recomputed later.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Only fields whose presence bit is set add to the size. With bitField 0, the size is 0.
        size = 0;
        if (((bitField & 1) == 1)) {
            size += CodedOutputStream.computeBytesSize(1, payload);
        }
        if (((bitField & 2) == 2)) {
            size += CodedOutputStream.computeEnumSize(2, kind.getNumber());
        }
        if (((bitField & 4) == 4)) {
            size += CodedOutputStream.computeBytesSize(3, getFirstText());
        }
        if (((bitField & 8) == 8)) {
            size += CodedOutputStream.computeBytesSize(4, getSecondText());
        }
        if (((bitField & 16) == 16)) {
            size += CodedOutputStream.computeBytesSize(5, getThirdText());
        }
        if (((bitField & 32) == 32)) {
            size += CodedOutputStream.computeMessageSize(6, details);
        }
        if (((bitField & 64) == 64)) {
            size += CodedOutputStream.computeBytesSize(7, signature);
        }
        if (((bitField & 128) == 128)) {
            size += CodedOutputStream.computeBytesSize(8, extra);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SettingsMessageBuilder newBuilder() {
        return SettingsMessageBuilder.create();
    }

    public SettingsMessageBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Returns a new builder with the prototype's fields merged in.
     */
    public static SettingsMessageBuilder newBuilderFrom(SettingsMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsMessageBuilder copyToBuilder() {
        return newBuilderFrom(this);
    }

}

/*
 * Envelope is an immutable protocol buffer lite message with three optional fields: a nested
 * Payload (field 1), a nested BrowserSettings (field 2) and raw bytes (field 3). The stream
 * constructor fills the fields and sets one bit of bitField0_ for each field it sees. The has
 * methods read those bits, and writeTo and getSerializedSize emit only the fields whose bit is
 * set. Unset fields keep the defaults from initFields, so getters on a parsed or default instance
 * never return null. Size and initialization results are cached on the first call, which relies on
 * the fields not changing afterwards.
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

public final class Envelope extends GeneratedMessageLite implements EnvelopeOrBuilder {
    /**
     * One parser object shared by every decode; getParserForType hands out this same instance.
     */
    public static Parser<Envelope> PARSER = new EnvelopeParser();
    /**
     * Built with the no-init constructor, so its fields stay null until the static block below
     * runs initFields. Static initialisers run in textual order, so the instance is complete
     * before any outside caller can reach getDefaultInstance.
     */
    private static final Envelope DEFAULT_INSTANCE = new Envelope(true);
    /**
     * -1 means not yet checked; the only value ever stored here is 1, because the message declares
     * no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it holds the byte count cached by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    Payload payload;
    // Presence bits of the optional fields, one per field number
    int bitField0_;
    BrowserSettings details;
    ByteString data;

    /**
     * Reads tag/value pairs until end of input. Each tag is the field number shifted left three
     * bits, plus the wire type: field 2 length-delimited gives 2<<3|2 = 18. On failure the partly
     * filled message is attached to the thrown exception.
     */
    Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        PayloadBuilder payloadBuilder = null;
                        // A second occurrence of field 1 is merged into the Payload already read
                        // rather than replacing it, as protocol buffers require for repeated
                        // embedded messages. buildPartial skips the completeness check.
                        if ((this.bitField0_ & 1) == 1) {
                            payloadBuilder = this.payload.toBuilder();
                        }
                        this.payload = input.readMessage(Payload.PARSER, extensionRegistry);
                        if (payloadBuilder != null) {
                            payloadBuilder.mergeFrom(this.payload);
                            this.payload = payloadBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                        break;
                    case 18:
                        BrowserSettingsBuilder detailsBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            detailsBuilder = this.details.toBuilderInstance();
                        }
                        this.details = input.readMessage(BrowserSettings.parser, extensionRegistry);
                        if (detailsBuilder != null) {
                            detailsBuilder.mergeFrom(this.details);
                            this.details = detailsBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                        break;
                    // Byte fields are last-one-wins: a repeated field 3 simply overwrites the
                    // earlier value.
                    case 26:
                        this.bitField0_ |= 4;
                        this.data = input.readBytes();
                        break;
                    default:
                        // parseUnknownField skips fields this message does not know. When it
                        // returns false, the loop ends just as it would at end of input.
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
            // Plain I/O errors are rewrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Envelope(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; the object fields stay null until initFields runs.
     */
    private Envelope(boolean noInit) {
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static EnvelopeBuilder newBuilder() {
        return EnvelopeBuilder.create();
    }

    public static EnvelopeBuilder newBuilder(Envelope prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Envelope getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Envelope> getParserForType() {
        return PARSER;
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 1) == 1;
    }

    public Payload getPayload() {
        return this.payload;
    }

    public boolean hasDetails() {
        return (this.bitField0_ & 2) == 2;
    }

    public BrowserSettings getDetails() {
        return this.details;
    }

    public boolean hasData() {
        return (this.bitField0_ & 4) == 4;
    }

    public ByteString getData() {
        return this.data;
    }

    private void initFields() {
        this.payload = Payload.getDefaultInstance();
        this.details = BrowserSettings.getDefault();
        this.data = ByteString.EMPTY;
    }

    /**
     * Always returns true. The cache starts at -1, the first call sets it to 1, and nothing ever
     * stores another value.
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
        // Computing the size first fills the size caches of the nested messages, which
        // writeMessage then reads to write each length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.payload);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.details);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.data);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each present field adds a tag, a length prefix and its body, and absent fields add
            // nothing, so an empty message has size 0.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.payload);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.details);
        }
        if ((this.bitField0_ & 4) == 4) {
            // Example: 4 data bytes cost 1 tag byte + 1 length byte + 4 = 6.
            size += CodedOutputStream.computeBytesSize(3, this.data);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public EnvelopeBuilder newBuilderForType() {
        return newBuilder();
    }

    public EnvelopeBuilder toBuilder() {
        return newBuilder(this);
    }
}

/*
 * Record is an immutable protocol buffer lite message. It holds an optional nested Payload (field
 * 1), two byte strings, key and value (fields 2 and 3), and a 64-bit version (field 4). The stream
 * constructor accepts fields in any order and records each one's presence in bitField0_. The has
 * methods test those bits, and writeTo and getSerializedSize use them to skip absent fields. Unset
 * fields keep the initFields defaults: the default Payload, empty bytes and version 0.
 * parseFrom(byte[]) decodes from an array, and the size and initialization checks are cached after
 * their first call.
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

public final class Record extends GeneratedMessageLite implements RecordOrBuilder {
    /**
     * Single shared parser, also returned by getParserForType.
     */
    public static Parser<Record> PARSER = new RecordParser();
    /**
     * Its fields are null until the static block calls initFields, which runs before any outside
     * access.
     */
    private static final Record DEFAULT_INSTANCE = new Record(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Payload payload;
    // Presence bits of the optional fields, one per field number
    int bitField0_;
    ByteString key;
    ByteString value;
    long version;

    /**
     * Loops over tags until end of input. Tag 32 is field 4 with wire type 0 (varint): 4<<3|0.
     */
    Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // A repeated field 1 is merged into the Payload read earlier instead of
                        // replacing it.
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
                        // The bit is set before reading. If readBytes throws, the unfinished
                        // message attached to the exception reports a key as present while still
                        // holding its previous value.
                        this.bitField0_ |= 2;
                        this.key = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.value = input.readBytes();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        // readInt64 decodes a plain varint, so a negative version takes ten bytes
                        // on the wire.
                        this.version = input.readInt64();
                        break;
                    default:
                        // Unknown fields are skipped; a false result from parseUnknownField ends
                        // the loop.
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
            // Rewraps I/O failures so callers see a single exception type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Record(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Reached only from DEFAULT_INSTANCE; fields are filled later by the static block.
     */
    private Record(boolean noInit) {
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Decodes a whole byte array through the shared PARSER.
     */
    public static Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.create();
    }

    public static RecordBuilder newBuilder(Record prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Record getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Record> getParserForType() {
        return PARSER;
    }

    public boolean hasPayload() {
        return (this.bitField0_ & 1) == 1;
    }

    public Payload getPayload() {
        return this.payload;
    }

    public boolean hasKey() {
        return (this.bitField0_ & 2) == 2;
    }

    public ByteString getKey() {
        return this.key;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 4) == 4;
    }

    public ByteString getValue() {
        return this.value;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getVersion() {
        return this.version;
    }

    private void initFields() {
        this.payload = Payload.getDefaultInstance();
        this.key = ByteString.EMPTY;
        this.value = ByteString.EMPTY;
        this.version = 0;
    }

    /**
     * Always true: the cache is only ever set to 1, since no field is required.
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
        // Fills the size cache of the nested Payload before its length prefix is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.payload);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.key);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.value);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.version);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.payload);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.key);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.value);
        }
        if ((this.bitField0_ & 8) == 8) {
            // Example: version 0 costs 1 tag byte + 1 varint byte = 2, while a negative version
            // costs 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(4, this.version);
        }
        // Cached for good; later field changes would not be reflected.
        this.memoizedSerializedSize = size;
        return size;
    }

    public RecordBuilder newBuilderForType() {
        return newBuilder();
    }

    public RecordBuilder toBuilder() {
        return newBuilder(this);
    }
}

/*
 * Instruction is an immutable protocol buffer lite message. It carries a Disposition (field 1, an
 * enum), a tag and data as byte strings (fields 2 and 3), and a start and end time as 64-bit
 * integers (fields 4 and 5). Parsing records each field's presence as one bit of bitField0_ (1, 2,
 * 4, 8, 16). writeTo and getSerializedSize emit only fields whose bit is set, in field-number
 * order. Unset fields read as REMOVE, empty bytes and 0, and Disposition.forNumber decides which
 * wire numbers field 1 accepts.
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

public final class Instruction extends GeneratedMessageLite implements InstructionOrBuilder {
    /**
     * One shared parser instance, returned by getParserForType.
     */
    public static Parser<Instruction> PARSER = new InstructionParser();
    /**
     * Fields stay null until the static block runs initFields.
     */
    private static final Instruction DEFAULT_INSTANCE = new Instruction(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    // Presence bits of the optional fields, one per field number
    int bitField0_;
    Disposition disposition;
    ByteString tag;
    ByteString data;
    long startTime;
    long endTime;

    /**
     * Inside this constructor the local int tag shadows the tag field, so the field must always be
     * written as this.tag.
     */
    Instruction(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint (1<<3|0).
                    case 8:
                        // Unknown enum numbers are skipped
                        Disposition value = Disposition.forNumber(input.readEnum());
                        // An unknown number leaves both the bit and any earlier disposition
                        // untouched. For example, reading 7 after 2 keeps SEND, and reading 7
                        // alone leaves hasDisposition false.
                        if (value != null) {
                            this.bitField0_ |= 1;
                            this.disposition = value;
                            break;
                        }
                        break;
                    case 18:
                        this.bitField0_ |= 2;
                        this.tag = input.readBytes();
                        break;
                    case 26:
                        this.bitField0_ |= 4;
                        this.data = input.readBytes();
                        break;
                    case 32:
                        this.bitField0_ |= 8;
                        // Both times are read as signed int64 varints and stored exactly as read;
                        // no relation between start and end is checked here.
                        this.startTime = input.readInt64();
                        break;
                    case 40:
                        this.bitField0_ |= 16;
                        this.endTime = input.readInt64();
                        break;
                    default:
                        // Unknown fields are skipped; a false result ends the loop.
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
            // I/O failures are rewrapped with the partly parsed message attached.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    Instruction(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Only for DEFAULT_INSTANCE; fields are set later by initFields.
     */
    private Instruction(boolean noInit) {
    }

    public static Instruction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static InstructionBuilder newBuilder() {
        return InstructionBuilder.create();
    }

    public static InstructionBuilder newBuilder(Instruction prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Instruction getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<Instruction> getParserForType() {
        return PARSER;
    }

    public boolean hasDisposition() {
        return (this.bitField0_ & 1) == 1;
    }

    public Disposition getDisposition() {
        return this.disposition;
    }

    public boolean hasTag() {
        return (this.bitField0_ & 2) == 2;
    }

    public ByteString getTag() {
        return this.tag;
    }

    public boolean hasData() {
        return (this.bitField0_ & 4) == 4;
    }

    public ByteString getData() {
        return this.data;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 8) == 8;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 16) == 16;
    }

    public long getEndTime() {
        return this.endTime;
    }

    private void initFields() {
        // REMOVE has number 0. hasDisposition is what separates an absent field from an explicit
        // REMOVE.
        this.disposition = Disposition.REMOVE;
        this.tag = ByteString.EMPTY;
        this.data = ByteString.EMPTY;
        this.startTime = 0;
        this.endTime = 0;
    }

    /**
     * Always true: the cache is only ever set to 1, as no field is required.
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
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // The wire carries getNumber, not the ordinal, so the encoding depends only on each
            // constant's declared number.
            output.writeEnum(1, this.disposition.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.tag);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.data);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeInt64(4, this.startTime);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeInt64(5, this.endTime);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeEnumSize(1, this.disposition.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.tag);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.data);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.startTime);
        }
        if ((this.bitField0_ & 16) == 16) {
            // Example: an endTime of 1,000,000 needs a 3-byte varint, so field 5 adds 1 + 3 = 4,
            // and SEND in field 1 adds 1 + 1 = 2.
            size += CodedOutputStream.computeInt64Size(5, this.endTime);
        }
        // Cached permanently; the fields are expected not to change after this call.
        this.memoizedSerializedSize = size;
        return size;
    }

    public InstructionBuilder newBuilderForType() {
        return newBuilder();
    }

    public InstructionBuilder toBuilder() {
        return newBuilder(this);
    }
}

/*
 * Holds an immutable protocol-buffer lite message with two optional varint fields, an int64
 * timestamp and an int32 code, each tracked by a presence bit. The private stream constructor
 * reads them from wire input, while writeTo and getSerializedSize emit only present fields, in
 * field-number order. Instances come from StatusBuilder via newBuilder or newBuilder(prototype),
 * and the shared default instance has neither field set.
 */
package com.avast.commandresult;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Status extends com.google.protobuf.GeneratedMessageLite implements
        StatusOrBuilder {
    // Use Status.newBuilder() to construct.
    Status(GeneratedMessageLite.Builder builder) {
        super(builder);
        
    }
    Status(boolean noInit) {}
    
    /**
     * Shared empty message built without setup and then given zero defaults; bitField0 stays 0, so
     * hasTimestamp and hasCode both return false on it.
     */
    private static final Status defaultInstance = new Status(true);
    static {
        defaultInstance.initFields();
    }
    public static Status getDefaultInstance() {
        return defaultInstance;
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
        return copyBuilder();
    }
    
    /**
     * Presence bits: 0x1 timestamp, 0x2 code. A value of 0 read from the wire still sets its bit
     * and is written back, unlike an absent field.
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
    
    // optional int32 code = 2;
    int code;
    public boolean hasCode() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public int getCode() {
        return code;
    }
    
    private void initFields() {
        timestamp = 0L;
        code = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        // No field is required, so the check always succeeds and caches 1 for later calls.
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before writing any field.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, code);
        }
    }
    
    /**
     * Encoded size cache, -1 until the first call computes it; later calls return the stored
     * value.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // A negative code is sign-extended to a 10-byte varint, so code -1 costs 1 tag byte
            // plus 10, 11 bytes, while code 5 costs 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, code);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public Status getDefault() {
        return defaultInstance;
    }
    
    public static com.google.protobuf.Parser<Status> PARSER = new StatusParser();
    
    @Override
    public Parser<Status> getParserForType() {
        return PARSER;
    }
    
    Status(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // readTag gives 0 at end of input. Tag 8 is field 1 and tag 16 is field 2, both
                // varints (field<<3|0); a repeated field keeps its last value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags go to parseUnknownField, and a false return ends the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        timestamp = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        code = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Hands back the partially read message with the error; IOExceptions are wrapped into
            // the same exception type.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    
    public static StatusBuilder newBuilder() {
        return StatusBuilder.create();
    }
    public StatusBuilder createBuilder() {
        return newBuilder();
    }
    public static StatusBuilder newBuilder(Status prototype) {
        // Copies the prototype's values into a fresh builder by merging; copyBuilder and toBuilder
        // lead here.
        return newBuilder().mergeFrom(prototype);
    }
    public StatusBuilder copyBuilder() {
        return newBuilder(this);
    }
    
    
}

/*
 * Holds one immutable protocol-buffer lite message with a required int64 timestamp, optional name,
 * duration, description, priority and payload, and two repeated string lists, tags and labels. The
 * private stream constructor fills the fields and presence bits from wire input, and writeTo and
 * getSerializedSize walk the same bits in field-number order to encode the message back. Strings
 * are held as either String or ByteString and switch form lazily inside their getters. Messages
 * are made through RecordBuilder via newBuilder, newBuilder(prototype) or toBuilder. The shared
 * default instance has no field present.
 */
package com.avast.commandresult;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class Record extends com.google.protobuf.GeneratedMessageLite implements
        RecordOrBuilder {
    // Use Record.newBuilder() to construct.
    Record(GeneratedMessageLite.Builder builder) {
        super(builder);
        
    }
    Record(boolean noInit) {}
    
    /**
     * Shared empty message: it is created through the constructor that skips setup, then the
     * static block gives every field its default, so bitField0 stays 0 and every has method
     * returns false on it.
     */
    private static final Record defaultInstance = new Record(true);
    static {
        defaultInstance.initFields();
    }
    public static Record getDefaultInstance() {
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
        // Goes through copyBuilder to newBuilder(this), so the returned builder starts with this
        // message's values merged into a fresh builder.
        return copyBuilder();
    }
    
    /**
     * Presence bits for the singular fields: 0x1 timestamp, 0x2 name, 0x4 duration, 0x8
     * description, 0x10 priority, 0x20 payload. The repeated tags and labels have no bit; for
     * them, presence is simply a non-empty list.
     */
    int bitField0;
    // required int64 timestamp = 1;
    long timestamp;
    public boolean hasTimestamp() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
        return timestamp;
    }
    
    // optional string name = 2;
    java.lang.Object name;
    public boolean hasName() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * After parsing, the field still holds the raw ByteString, which is decoded here on first use.
     * An absent name yields the empty string that initFields set.
     */
    public String getName() {
        java.lang.Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
            // original bytes stay in place, so getNameBytes and writeTo still emit them unchanged,
            // and each later call decodes them again.
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }
    }
    public com.google.protobuf.ByteString
    getNameBytes() {
        java.lang.Object ref = name;
        if (ref instanceof String) {
            // Encodes the String once and stores the ByteString back in name, so later
            // serializations reuse it; a later getName decodes it again.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // repeated string tags = 3;
    com.google.protobuf.LazyStringList tags;
    /**
     * Returns the backing list itself. After parsing, that list is either the shared EMPTY list or
     * an unmodifiable wrapper, so callers cannot change the message through it.
     */
    public List<String> getTagsList() {
        return tags;
    }
    public int getTagsCount() {
        return tags.size();
    }
    public String getTag(int index) {
        return tags.get(index);
    }
    
    // repeated string labels = 4;
    com.google.protobuf.LazyStringList labels;
    public List<String> getLabelsList() {
        return labels;
    }
    public int getLabelsCount() {
        return labels.size();
    }
    public String getLabel(int index) {
        return labels.get(index);
    }
    
    // optional int64 duration = 5;
    long duration;
    public boolean hasDuration() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public long getDuration() {
        return duration;
    }
    
    // optional string description = 6;
    java.lang.Object description;
    public boolean hasDescription() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public String getDescription() {
        java.lang.Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description = s;
            }
            return s;
        }
    }
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        java.lang.Object ref = description;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // optional int32 priority = 7;
    int priority;
    public boolean hasPriority() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public int getPriority() {
        return priority;
    }
    
    // optional bytes payload = 8;
    com.google.protobuf.ByteString payload;
    public boolean hasPayload() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public com.google.protobuf.ByteString getPayload() {
        return payload;
    }
    
    private void initFields() {
        timestamp = 0L;
        name = "";
        // Both lists start as the shared empty LazyStringArrayList. The parser swaps in a fresh
        // list before its first add, so the shared instance is not written to here.
        tags = com.google.protobuf.LazyStringArrayList.EMPTY;
        labels = com.google.protobuf.LazyStringArrayList.EMPTY;
        duration = 0L;
        description = "";
        priority = 0;
        payload = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means a required field is
     * missing, and 1 means the message is complete.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        // timestamp is the only required field, so lacking presence bit 0x1 makes the message
        // uninitialized. Optional fields and the lists never affect the result.
        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the total size before any bytes are written. This also leaves any
        // present name or description stored as ByteString, so the writes below reuse those
        // encodings.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, timestamp);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
        }
        // Each list element is written as its own field-3 entry with a tag, in list order, and an
        // empty list writes nothing. Elements are taken as ByteString, so strings already held as
        // bytes are not re-encoded.
        for (int i = 0; i < tags.size(); i++) {
            output.writeBytes(3, tags.getByteString(i));
        }
        for (int i = 0; i < labels.size(); i++) {
            output.writeBytes(4, labels.getByteString(i));
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt64(5, duration);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(6, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt32(7, priority);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeBytes(8, payload);
        }
    }
    
    /**
     * Cached total encoded size, -1 until first computed. Every later call reuses it, so it stays
     * valid only while the message is not changed after construction.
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
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getNameBytes());
        }
        int dataSize = 0;
        for (int i = 0; i < tags.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
                    .computeBytesSizeNoTag(tags.getByteString(i));
        }
        size += dataSize;
        // Every element also carries a tag, and fields 3 and 4 encode their tags in one byte each,
        // hence one byte per element. Example: tags "ab" and "c" cost (1+2)+(1+1)=5 data bytes
        // plus 2 tag bytes, 7 in all.
        size += 1 * getTagsList().size();
        dataSize = 0;
        for (int i = 0; i < labels.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
                    .computeBytesSizeNoTag(labels.getByteString(i));
        }
        size += dataSize;
        size += 1 * getLabelsList().size();
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, duration);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(6, getDescriptionBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, priority);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(8, payload);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    public Record getDefault() {
        return defaultInstance;
    }
    
    public static com.google.protobuf.Parser<Record> PARSER = new RecordParser();
    
    @Override
    public Parser<Record> getParserForType() {
        return PARSER;
    }
    
    Record(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        
        initFields();
        // Local bits recording which repeated lists this parse has already replaced with a fresh
        // list: 0x4 for tags and 0x8 for labels. They are separate from bitField0, where 0x4 means
        // duration.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop normally. Every other tag
                // is the field number shifted left by three and ORed with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not matched by a case go to parseUnknownField, and a false return
                        // stops parsing. Placing default before the cases does not change which
                        // case matches.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1<<3|0). A repeated occurrence overwrites
                    // timestamp, so the last value read wins.
                    case 8: {
                        bitField0 |= 0x00000001;
                        timestamp = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2<<3|2). The raw bytes are stored
                    // unchecked; UTF-8 decoding waits until getName is called.
                    case 18: {
                        bitField0 |= 0x00000002;
                        name = input.readBytes();
                        break;
                    }
                    case 26: {
                        // The first field-3 entry swaps the shared EMPTY list for a fresh one.
                        // Later entries append to that list, keeping wire order.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            tags = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        tags.add(input.readBytes());
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            labels = new com.google.protobuf.LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        labels.add(input.readBytes());
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000004;
                        duration = input.readInt64();
                        break;
                    }
                    case 50: {
                        bitField0 |= 0x00000008;
                        description = input.readBytes();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000010;
                        priority = input.readInt32();
                        break;
                    }
                    case 66: {
                        bitField0 |= 0x00000020;
                        payload = input.readBytes();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partially filled message to the exception so a caller can see what was
            // read before the failure. Plain IOExceptions below are wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails: any list this parse allocated is wrapped as
            // unmodifiable, so getTagsList and getLabelsList never expose a mutable list.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                tags = new com.google.protobuf.UnmodifiableLazyStringList(tags);
            }
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                labels = new com.google.protobuf.UnmodifiableLazyStringList(labels);
            }
            makeExtensionsImmutable();
        }
    }
    
    public static RecordBuilder newBuilder() {
        return RecordBuilder.create();
    }
    public RecordBuilder createBuilder() {
        return newBuilder();
    }
    public static RecordBuilder newBuilder(Record prototype) {
        // Starts from an empty builder and merges the prototype into it; copyBuilder and toBuilder
        // both lead here.
        return newBuilder().mergeFrom(prototype);
    }
    public RecordBuilder copyBuilder() {
        return newBuilder(this);
    }
    
    
}

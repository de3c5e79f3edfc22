/*
 * Holds an immutable protocol-buffer lite message of sixteen optional fields: fourteen int64
 * counters and times, a bool enabled flag, and an embedded SyncRequest in field 9. The private
 * stream constructor reads them from wire input and sets one bit of bitField0 per field read.
 * writeTo and getSerializedSize emit only fields whose bit is set, in field-number order.
 * parseFrom(byte[]) is the direct decoding entry point, delegating to the shared PARSER. Otherwise
 * instances are made through StatisticsBuilder, and the default instance has no field set.
 */
package com.avast.commandresult;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Statistics extends com.google.protobuf.GeneratedMessageLite implements
        StatisticsOrBuilder {
    // Use Statistics.newBuilder() to construct.
    Statistics(GeneratedMessageLite.Builder builder) {
        super(builder);
        
    }
    Statistics(boolean noInit) {}
    
    /**
     * Shared empty message: it is made with the constructor that skips setup, then defaulted by
     * the static block, so every has method returns false on it.
     */
    private static final Statistics defaultInstance = new Statistics(true);
    static {
        defaultInstance.initFields();
    }
    public static Statistics getDefaultInstance() {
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
     * One presence bit per field, in field-number order: 0x1 for field 1 up to 0x8000 for field
     * 16, so all sixteen fit in the low half of the int.
     */
    int bitField0;
    // optional int64 session_count = 1;
    long sessionCount;
    public boolean hasSessionCount() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public long getSessionCount() {
        return sessionCount;
    }
    
    // optional int64 success_count = 2;
    long successCount;
    public boolean hasSuccessCount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public long getSuccessCount() {
        return successCount;
    }
    
    // optional int64 failure_count = 3;
    long failureCount;
    public boolean hasFailureCount() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public long getFailureCount() {
        return failureCount;
    }
    
    // optional int64 retry_count = 4;
    long retryCount;
    public boolean hasRetryCount() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public long getRetryCount() {
        return retryCount;
    }
    
    // optional int64 cache_hits = 5;
    long cacheHits;
    public boolean hasCacheHits() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public long getCacheHits() {
        return cacheHits;
    }
    
    // optional int64 cache_misses = 6;
    long cacheMisses;
    public boolean hasCacheMisses() {
        return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public long getCacheMisses() {
        return cacheMisses;
    }
    
    // optional int64 bytes_read = 7;
    long bytesRead;
    public boolean hasBytesRead() {
        return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public long getBytesRead() {
        return bytesRead;
    }
    
    // optional bool enabled = 8;
    boolean enabled;
    public boolean hasEnabled() {
        return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public boolean getEnabled() {
        return enabled;
    }
    
    // optional SyncRequest detail = 9;
    SyncRequest detail;
    public boolean hasDetail() {
        return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public SyncRequest getDetail() {
        // When field 9 is absent, this returns the SyncRequest default instance set by initFields.
        // Use hasDetail to tell an absent field from an empty one.
        return detail;
    }
    
    // optional int64 elapsed_millis = 10;
    long elapsedMillis;
    public boolean hasElapsedMillis() {
        return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public long getElapsedMillis() {
        return elapsedMillis;
    }
    
    // optional int64 start_time = 11;
    long startTime;
    public boolean hasStartTime() {
        return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public long getStartTime() {
        return startTime;
    }
    
    // optional int64 end_time = 12;
    long endTime;
    public boolean hasEndTime() {
        return ((bitField0 & 0x00000800) == 0x00000800);
    }
    public long getEndTime() {
        return endTime;
    }
    
    // optional int64 last_update = 13;
    long lastUpdate;
    public boolean hasLastUpdate() {
        return ((bitField0 & 0x00001000) == 0x00001000);
    }
    public long getLastUpdate() {
        return lastUpdate;
    }
    
    // optional int64 peak_value = 14;
    long peakValue;
    public boolean hasPeakValue() {
        return ((bitField0 & 0x00002000) == 0x00002000);
    }
    public long getPeakValue() {
        return peakValue;
    }
    
    // optional int64 min_value = 15;
    long minValue;
    public boolean hasMinValue() {
        return ((bitField0 & 0x00004000) == 0x00004000);
    }
    public long getMinValue() {
        return minValue;
    }
    
    // optional int64 max_value = 16;
    long maxValue;
    public boolean hasMaxValue() {
        return ((bitField0 & 0x00008000) == 0x00008000);
    }
    public long getMaxValue() {
        return maxValue;
    }
    
    private void initFields() {
        sessionCount = 0L;
        successCount = 0L;
        failureCount = 0L;
        retryCount = 0L;
        cacheHits = 0L;
        cacheMisses = 0L;
        bytesRead = 0L;
        enabled = false;
        detail = SyncRequest.getDefaultInstance();
        elapsedMillis = 0L;
        startTime = 0L;
        endTime = 0L;
        lastUpdate = 0L;
        peakValue = 0L;
        minValue = 0L;
        maxValue = 0L;
    }
    /**
     * Tri-state cache with -1 meaning unchecked. With no required fields, the check below always
     * stores and returns 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size before writing. This includes sizing detail, whose
        // length writeMessage places ahead of its bytes.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, sessionCount);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, successCount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, failureCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, retryCount);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, cacheHits);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, cacheMisses);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeInt64(7, bytesRead);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBool(8, enabled);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            // Field 9 is written length-delimited: the tag, then detail's encoded size, then its
            // bytes.
            output.writeMessage(9, detail);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeInt64(10, elapsedMillis);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            output.writeInt64(11, startTime);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            output.writeInt64(12, endTime);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            output.writeInt64(13, lastUpdate);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            output.writeInt64(14, peakValue);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            output.writeInt64(15, minValue);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            // Field 16 is the first field whose tag needs two bytes, since 16<<3 = 128 exceeds the
            // one-byte varint limit of 127.
            output.writeInt64(16, maxValue);
        }
    }
    
    /**
     * Cached encoded size, -1 until first computed; later calls return it unchanged.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, sessionCount);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, successCount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, failureCount);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, retryCount);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, cacheHits);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, cacheMisses);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, bytesRead);
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(8, enabled);
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            // Counts the tag, the length prefix and the nested message's own encoded size for
            // field 9.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, detail);
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, elapsedMillis);
        }
        if (((bitField0 & 0x00000400) == 0x00000400)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(11, startTime);
        }
        if (((bitField0 & 0x00000800) == 0x00000800)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(12, endTime);
        }
        if (((bitField0 & 0x00001000) == 0x00001000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(13, lastUpdate);
        }
        if (((bitField0 & 0x00002000) == 0x00002000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, peakValue);
        }
        if (((bitField0 & 0x00004000) == 0x00004000)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(15, minValue);
        }
        if (((bitField0 & 0x00008000) == 0x00008000)) {
            // Example: a maxValue of 0 costs 2 tag bytes plus 1 value byte, 3 in all, whereas a
            // minValue of 0 in field 15 costs 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(16, maxValue);
        }
        memoizedSerializedSize = size;
        return size;
    }
    
    /**
     * Decodes a whole byte array through PARSER; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Statistics parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public Statistics getDefault() {
        return defaultInstance;
    }
    
    public static com.google.protobuf.Parser<Statistics> PARSER = new StatisticsParser();
    
    @Override
    public Parser<Statistics> getParserForType() {
        return PARSER;
    }
    
    Statistics(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        
        // Resets every field to its default first, so fields missing from the input read as zero,
        // false, or the default SyncRequest.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // readTag yields 0 at end of input. Other tags are field<<3|wire type, so varint
                // fields 1 to 16 arrive as 8, 16 and so on up to 128, and the embedded message as
                // 74.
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
                    // A repeated scalar field overwrites the earlier value, so the last occurrence
                    // wins.
                    case 8: {
                        bitField0 |= 0x00000001;
                        sessionCount = input.readInt64();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        successCount = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        failureCount = input.readInt64();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        retryCount = input.readInt64();
                        break;
                    }
                    case 40: {
                        bitField0 |= 0x00000010;
                        cacheHits = input.readInt64();
                        break;
                    }
                    case 48: {
                        bitField0 |= 0x00000020;
                        cacheMisses = input.readInt64();
                        break;
                    }
                    case 56: {
                        bitField0 |= 0x00000040;
                        bytesRead = input.readInt64();
                        break;
                    }
                    // Tag 64 is field 8, read as a bool varint.
                    case 64: {
                        bitField0 |= 0x00000080;
                        enabled = input.readBool();
                        break;
                    }
                    // Tag 74 is field 9, length-delimited (9<<3|2). Unlike the scalars, a second
                    // occurrence does not replace detail: the earlier value is first captured in a
                    // builder, and the newly read message is merged into it.
                    case 74: {
                        DetailBuilder subBuilder = null;
                        if (((bitField0 & 0x00000100) == 0x00000100)) {
                            subBuilder = detail.toBuilderCopy();
                        }
                        // Reads the nested message through SyncRequest.parser, using the same
                        // extension registry.
                        detail = input.readMessage(SyncRequest.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            // buildPartial stores the merged result without an initialization
                            // check.
                            detail = subBuilder.buildPartial();
                        }
                        // Bit 0x100 is set only after the read succeeds, so a failure inside the
                        // nested message adds no presence bit for this occurrence.
                        bitField0 |= 0x00000100;
                        break;
                    }
                    case 80: {
                        bitField0 |= 0x00000200;
                        elapsedMillis = input.readInt64();
                        break;
                    }
                    case 88: {
                        bitField0 |= 0x00000400;
                        startTime = input.readInt64();
                        break;
                    }
                    case 96: {
                        bitField0 |= 0x00000800;
                        endTime = input.readInt64();
                        break;
                    }
                    case 104: {
                        bitField0 |= 0x00001000;
                        lastUpdate = input.readInt64();
                        break;
                    }
                    case 112: {
                        bitField0 |= 0x00002000;
                        peakValue = input.readInt64();
                        break;
                    }
                    case 120: {
                        bitField0 |= 0x00004000;
                        minValue = input.readInt64();
                        break;
                    }
                    // Tag 128 is field 16; readTag has already decoded the two-byte varint tag to
                    // this int value.
                    case 128: {
                        bitField0 |= 0x00008000;
                        maxValue = input.readInt64();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partially filled message to the error so callers can see what was read;
            // IOExceptions are wrapped the same way.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    
    public static StatisticsBuilder newBuilder() {
        return StatisticsBuilder.create();
    }
    public StatisticsBuilder createBuilder() {
        return newBuilder();
    }
    public static StatisticsBuilder newBuilder(Statistics prototype) {
        // Returns a fresh builder with the prototype merged in; copyBuilder and toBuilder both use
        // it.
        return newBuilder().mergeFrom(prototype);
    }
    public StatisticsBuilder copyBuilder() {
        return newBuilder(this);
    }
    
    
}

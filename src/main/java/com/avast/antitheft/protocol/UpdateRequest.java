/*
 * Holds a protobuf lite update message with a required update type and timestamp, plus seven
 * optional fields: device id, location provider, priority, payload, token, message and extra. The
 * stream constructor parses fields 1 to 9 and sets one bit per field in bitField0_, from 0x1 for
 * field 1 up to 0x100 for field 9. writeTo and getSerializedSize emit only fields whose bit is
 * set, in ascending field order. String fields hold either a String or a ByteString and are turned
 * into bytes on first access. isInitialized requires both required fields, and builders come from
 * PolicyBuilder.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
     * Protobuf type {@code UpdateRequest}
     *
     * <pre>
     * Update request message data
     * </pre>
     */
    public final class UpdateRequest extends
            GeneratedMessageLite implements UpdateRequestOrBuilder {
        // Update request message data
        // Use UpdateRequest.newBuilder() to construct.
        UpdateRequest(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Skips field setup; the static block sets the default instance's fields afterwards.
         */
        UpdateRequest(boolean noInit) {}

        /**
         * The shared default has every has-bit clear, so it sizes to zero bytes and isInitialized
         * reports false.
         */
        private static final UpdateRequest defaultInstance = new UpdateRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static UpdateRequest getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateRequest defaultInstance() {
            return defaultInstance;
        }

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
            return toBuilderCopy();
        }

        UpdateRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so absent fields read as priority -1, provider NONE,
            // timestamp 0 and empty strings.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint, since (1 << 3) | 0 = 8. A number
                        // UpdateType does not know gives null, so the value is dropped and
                        // hasUpdateType stays false unless a later valid field 1 arrives.
                        case 8: {
                            UpdateType value = UpdateType.forNumber(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                updateType = value;
                            }
                            break;
                        }
                        // Tag 16 is field 2 as a varint. A repeated field overwrites the earlier
                        // timestamp, and the same holds for every case here.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            timestamp = input.readInt64();
                            break;
                        }
                        // Tags 26, 50, 58, 66 and 74 are fields 3, 6, 7, 8 and 9, each
                        // length-delimited as (n << 3) | 2. Their bytes are stored as a ByteString
                        // without any UTF-8 check here.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            deviceId = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4. An unknown provider number is dropped, as with field
                        // 1.
                        case 32: {
                            LocationProvider value = LocationProvider.forNumber(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                provider = value;
                            }
                            break;
                        }
                        // Tag 40 is field 5, read as int32, so the 10-byte encoding of a negative
                        // value such as -1 still decodes to that value.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            priority = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            payload = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            token = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            message = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            extra = input.readBytes();
                            break;
                        }
                        default: {
                            // Any other tag goes to parseUnknownField, and a false return ends
                            // parsing.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Callers receive the partly built message with whatever fields were read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain I/O failure is rewrapped, so the constructor throws only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Has-bits are 0x1 updateType, 0x2 timestamp, 0x4 deviceId, 0x8 provider, 0x10 priority,
         * 0x20 payload, 0x40 token, 0x80 message and 0x100 extra.
         */
        int bitField0_;
        public static Parser<UpdateRequest> PARSER = new UpdateRequestParser();

        @Override
        public Parser<UpdateRequest> getParserForType() {
            return PARSER;
        }

        // required .UpdateType updateType = 1;
        UpdateType updateType;
        public boolean hasUpdateType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * For parsed messages and the default instance, this returns UPDATE_SIMULATION when the
         * field never arrived. hasUpdateType tells that apart from an explicit 0.
         */
        public UpdateType getUpdateType() {
            return updateType;
        }

        // required int64 timestamp = 2;
        long timestamp;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getTimestamp() {
            return timestamp;
        }

        // optional string deviceId = 3;
        Object deviceId;
        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Converts a String value to UTF-8 once and caches the ByteString back in deviceId. The
         * payload, token, message and extra getters follow the same pattern.
         */
        public ByteString getDeviceIdBytes() {
            Object ref = deviceId;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                deviceId = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional .LocationProvider provider = 4;
        LocationProvider provider;
        public boolean hasProvider() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public LocationProvider getProvider() {
            return provider;
        }

        // optional int32 priority = 5;
        int priority;
        public boolean hasPriority() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * An absent priority reads as -1, not 0; hasPriority tells an explicit value from the
         * default.
         */
        public int getPriority() {
            return priority;
        }

        // optional string payload = 6;
        Object payload;
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public ByteString getPayloadBytes() {
            Object ref = payload;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                payload = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string token = 7;
        Object token;
        public boolean hasToken() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public ByteString getTokenBytes() {
            Object ref = token;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                token = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string message = 8;
        Object message;
        public boolean hasMessage() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public ByteString getMessageBytes() {
            Object ref = message;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string extra = 9;
        Object extra;
        public boolean hasExtra() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public ByteString getExtraBytes() {
            Object ref = extra;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                extra = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets defaults only and leaves bitField0_ alone, so the has-methods still report absence.
         */
        private void initFields() {
            updateType = UpdateType.UPDATE_SIMULATION;
            timestamp = 0L;
            deviceId = "";
            provider = LocationProvider.NONE;
            priority = -1;
            payload = "";
            token = "";
            message = "";
            extra = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed, 0 means false and 1 means true.
            if (isInitialized != -1) return isInitialized == 1;

            // Both required bits must be set. For example, a message carrying only field 1 fails
            // the timestamp check and caches 0.
            if (!hasUpdateType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, updateType.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, timestamp);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDeviceIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, provider.getNumber());
            }
            // A negative priority such as the default -1 is written as a 10-byte varint, because
            // int32 values are sign-extended to 64 bits.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, priority);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getPayloadBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getTokenBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getMessageBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getExtraBytes());
            }

        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The size is computed once per instance, so later field changes would not alter the
            // cached value.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, updateType.getNumber());
            }
            // A timestamp of 0 costs 2 bytes, a tag byte plus one varint byte. A timestamp of 300
            // costs 3 bytes, because it needs two varint bytes.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, timestamp);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getDeviceIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, provider.getNumber());
            }
            // A priority of -1 costs 11 bytes: 1 tag byte plus 10 varint bytes.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, priority);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getPayloadBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getTokenBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getMessageBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getExtraBytes());
            }

            // For example, a message holding only UPDATE_NORMAL (2) and timestamp 300 totals 2 + 3
            // = 5 bytes.
            memoizedSerializedSize = size;
            return size;
        }

        public static PolicyBuilder newBuilder() { return PolicyBuilder.create(); }
        public PolicyBuilder createBuilder() { return newBuilder(); }
        /**
         * Starts a fresh PolicyBuilder and merges r into it; toBuilderCopy does this for the
         * current message.
         */
        public static PolicyBuilder newBuilderFrom(UpdateRequest r) {
            return newBuilder().mergeFrom(r);
        }
        public PolicyBuilder toBuilderCopy() { return newBuilderFrom(this); }
    }

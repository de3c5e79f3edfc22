/*
 * Holds a protobuf lite message with one optional string field, token, as field number 1. The
 * stream constructor parses input and records each field that arrives in bitField0_. writeTo and
 * getSerializedSize emit only fields whose bit is set, and the size is cached on first
 * computation. A shared default instance with no bits set backs getDefaultInstance, and builders
 * come from NoticeBuilder.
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

 public final class TokenRequest extends
            GeneratedMessageLite implements TokenRequestOrBuilder {
        // Use TokenRequest.newBuilder() to construct.
       TokenRequest(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
       /**
        * Skips field setup. The default instance is built through this, and the static block then
        * sets its fields.
        */
       TokenRequest(boolean noInit) {
        }

        private static final TokenRequest defaultInstance = new TokenRequest(true);

        static {
            defaultInstance.initFields();
        }

        public static TokenRequest getDefaultInstance() {
            return defaultInstance;
        }
        public TokenRequest defaultInstance() {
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

       TokenRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so a token missing from the input reads as empty while its
            // has-bit stays clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The bytes
                        // are kept as a ByteString, which getTokenBytes returns unchanged.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            token = input.readBytes();
                            break;
                        }
                        default: {
                            // Any other tag goes to parseUnknownField, and a false return stops
                            // the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets callers see whatever was parsed before
                // the failure.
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
         * Bit 0x1 marks token as present and decides whether hasToken is true and whether token is
         * sized and written.
         */
        int bitField0_;
        public static Parser<TokenRequest> PARSER = new TokenRequestParser();

        @Override
        public Parser<TokenRequest> getParserForType() {
            return PARSER;
        }

        // optional string token = 1;
        Object token;
        public boolean hasToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Converts a String value to UTF-8 once and stores the ByteString back in token, so later
         * calls skip the conversion. For example, the default "" becomes an empty ByteString.
         */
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

        private void initFields() {
            token = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed, 1 means true and 0 means false. There are no required
            // fields, so the answer is always true.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTokenBytes());
            }

        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The size is cached after the first call, so fields must not change afterwards. For
            // example, token "abc" with its bit set costs 1 tag byte, 1 length byte and 3 data
            // bytes, 5 in all; with the bit clear the size is 0.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getTokenBytes());
            }

            memoizedSerializedSize = size;
            return size;
        }

        public static NoticeBuilder newBuilder() { return NoticeBuilder.create(); }
        public NoticeBuilder createBuilder() { return newBuilder(); }
        /**
         * Starts a fresh NoticeBuilder and merges r into it; toBuilderCopy does this for the
         * current message.
         */
        public static NoticeBuilder newBuilderFrom(TokenRequest r) {
            return newBuilder().mergeFrom(r);
        }
        public NoticeBuilder toBuilderCopy() { return newBuilderFrom(this); }
    }

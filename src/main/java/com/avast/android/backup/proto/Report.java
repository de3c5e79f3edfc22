package com.avast.android.backup.proto;

import com.avast.logging.Payload2;
import com.avast.common.proto.Payload2Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Report extends GeneratedMessageLite implements ReportOrBuilder {

    public static Parser<Report> PARSER = new ReportParser();
    private static final Report DEFAULT_INSTANCE = new Report(true);
    int bitField0_;

    static {
        DEFAULT_INSTANCE.initFields();
    }
    Severity severity;
    Payload2 details;
    ByteString payload;
    List<ByteArrayPair> items;
    int code;
    ByteString extra;
    List<ByteString> chunks;
    long time;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderCopy();
    }

    // Use Report.newBuilder() to construct.
    Report(GeneratedMessageLite.Builder builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    Report(boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    public static Report getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Report defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    Report(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        int rawValue = input.readEnum();
                        Severity value = Severity.forNumber(rawValue);
                        if (value != null) {
                            bitField0_ |= 0x00000001;
                            severity = value;
                        }
                        break;
                    }
                    case 18: {
                        Payload2Builder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = details.toBuilderInternal();
                        }
                        details =
                                input.readMessage(Payload2.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details);
                            details = subBuilder.build();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        payload = input.readBytes();
                        break;
                    }
                    case 34: {
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            items = new ArrayList<ByteArrayPair>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        items.add(input.readMessage(ByteArrayPair.PARSER, extensionRegistry));
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000008;
                        code = input.readInt32();
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000010;
                        extra = input.readBytes();
                        break;
                    }
                    case 58: {
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                            chunks = new ArrayList<ByteString>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        chunks.add(input.readBytes());
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000020;
                        time = input.readInt64();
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
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                chunks = Collections.unmodifiableList(chunks);
            }
            makeExtensionsImmutable();
        }
    }

    public Parser<Report> getParserForType() {
        return PARSER;
    }

    public boolean hasSeverity() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public Severity getSeverity() {
        return severity;
    }

    public boolean hasDetails() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public Payload2 getDetails() {
        return details;
    }

    public boolean hasPayload() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ByteString getPayload() {
        return payload;
    }

    public boolean hasCode() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public int getCode() {
        return code;
    }

    public boolean hasExtra() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public ByteString getExtra() {
        return extra;
    }

    public List<ByteString> getChunkList() {
        return this.chunks;
    }

    public boolean hasTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public long getTime() {
        return time;
    }

    private void initFields() {
        severity = Severity.ERROR;
        details = Payload2.defaultInstance();
        payload = ByteString.EMPTY;
        items = Collections.emptyList();
        code = 0;
        extra = ByteString.EMPTY;
        chunks = Collections.emptyList();
        time = 0L;
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, severity.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, details);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, payload);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(4, items.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(5, code);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(6, extra);
        }
        for (int i = 0; i < chunks.size(); i++) {
            output.writeBytes(7, chunks.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt64(8, time);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, severity.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeMessageSize(2, details);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, payload);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, items.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(5, code);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(6, extra);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < chunks.size(); i++) {
                dataSize += CodedOutputStream
                        .computeBytesSizeNoTag(chunks.get(i));
            }
            size += dataSize;
            size += 1 * getChunkList().size();
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt64Size(8, time);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ReportBuilder newBuilder() {
        return ReportBuilder.create();
    }

    public ReportBuilder newBuilderInstance() {
        return newBuilder();
    }

    public static ReportBuilder newBuilderFrom(Report report) {
        return newBuilder().mergeFrom(report);
    }

    public ReportBuilder toBuilderCopy() {
        return newBuilderFrom(this);
    }
}

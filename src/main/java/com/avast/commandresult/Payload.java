package com.avast.commandresult;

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

public final class Payload extends GeneratedMessageLite implements PayloadOrBuilder {
    public static Parser<Payload> PARSER = new PayloadParser();
    private static final Payload defaultInstance = new Payload(true);
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0;
    boolean enabled;
    List<DeviceInfo> items;
    Object description;

    public MessageLite getDefaultInstanceForType() {
        return this.getDefaultInstanceValue();
    }

    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    public MessageLite.Builder toBuilder() {
        return this.createCopyBuilder();
    }

    Payload(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    Payload(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Payload getDefaultInstance() {
        return defaultInstance;
    }

    public Payload getDefaultInstanceValue() {
        return defaultInstance;
    }

    Payload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // bit 2 marks that the item list has been replaced by a mutable one during parsing
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 1;
                        this.enabled = input.readBool();
                        break;
                    case 18:
                        if ((mutableBitField0 & 2) != 2) {
                            this.items = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }

                        this.items.add(input.readMessage(DeviceInfo.PARSER, extensionRegistry));
                        break;
                    case 26:
                        this.bitField0 |= 2;
                        this.description = input.readBytes();
                        break;
                    default:
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            if ((mutableBitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }

            this.makeExtensionsImmutable();
        }
    }

    public Parser<Payload> getParserForType() {
        return PARSER;
    }

    public boolean hasEnabled() {
        return (this.bitField0 & 1) == 1;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public DeviceInfo getItem(int index) {
        return this.items.get(index);
    }

    /** The account has no device on the server (the browse screen's device picker). */
    public boolean hasNoDevices() {
        return this.items.isEmpty();
    }

    /** The server holds no backed-up item of the account (enabled marks that it holds some). */
    public boolean hasNoBackups() {
        return !getEnabled();
    }

    public boolean hasDescription() {
        return (this.bitField0 & 2) == 2;
    }

    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    private void initFields() {
        this.enabled = false;
        this.items = Collections.emptyList();
        this.description = "";
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            for(int i = 0; i < this.getItemCount(); ++i) {
                if (!this.getItem(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        } else {
            return isInitialized == 1;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBool(1, this.enabled);
        }

        int i;
        for(i = 0; i < this.items.size(); ++i) {
            output.writeMessage(2, this.items.get(i));
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(3, this.getDescriptionBytes());
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBoolSize(1, this.enabled);
            }

            for(int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, this.getDescriptionBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static Payload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static PayloadBuilder newBuilder() {
        return PayloadBuilder.create();
    }

    public PayloadBuilder createBuilder() {
        return newBuilder();
    }

    public static PayloadBuilder newBuilderFrom(Payload prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PayloadBuilder createCopyBuilder() {
        return newBuilderFrom(this);
    }

    static {
        defaultInstance.initFields();
    }
}

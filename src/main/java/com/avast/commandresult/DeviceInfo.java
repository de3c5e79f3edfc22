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

public final class DeviceInfo extends GeneratedMessageLite implements DeviceInfoOrBuilder {
    public static Parser<DeviceInfo> PARSER = new DeviceInfoParser();
    private static final DeviceInfo defaultInstance = new DeviceInfo(true);
    int bitField0;
    Object name;
    Object key;
    ActivationState state;
    Object message;
    boolean active;
    Object token;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    public MessageLite getDefaultInstanceForType() {
        return this.getDefaultInstanceValue();
    }

    public MessageLite.Builder newBuilderForType() {
        return this.createBuilder();
    }

    public MessageLite.Builder toBuilder() {
        return this.createCopyBuilder();
    }

    DeviceInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    DeviceInfo(boolean noInit) {
    }

    public static DeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    public DeviceInfo getDefaultInstanceValue() {
        return defaultInstance;
    }

    DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.bitField0 |= 1;
                        this.name = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.key = input.readBytes();
                        break;
                    case 24: {
                        // unknown enum numbers are skipped
                        ActivationState activationState = ActivationState.forNumber(input.readEnum());
                        if (activationState != null) {
                            this.bitField0 |= 4;
                            this.state = activationState;
                        }
                        break;
                    }
                    case 34:
                        this.bitField0 |= 8;
                        this.message = input.readBytes();
                        break;
                    case 40:
                        this.bitField0 |= 16;
                        this.active = input.readBool();
                        break;
                    case 50:
                        this.bitField0 |= 32;
                        this.token = input.readBytes();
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
            this.makeExtensionsImmutable();
        }
    }

    public Parser<DeviceInfo> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name = s;
            }

            return s;
        }
    }

    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasKey() {
        return (this.bitField0 & 2) == 2;
    }

    public ByteString getKeyBytes() {
        Object ref = this.key;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.key = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasState() {
        return (this.bitField0 & 4) == 4;
    }

    public ActivationState getState() {
        return this.state;
    }

    public boolean hasMessage() {
        return (this.bitField0 & 8) == 8;
    }

    public String getMessage() {
        Object ref = this.message;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.message = s;
            }

            return s;
        }
    }

    public ByteString getMessageBytes() {
        Object ref = this.message;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.message = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasActive() {
        return (this.bitField0 & 16) == 16;
    }

    public boolean getActive() {
        return this.active;
    }

    public boolean hasToken() {
        return (this.bitField0 & 32) == 32;
    }

    public String getToken() {
        Object ref = this.token;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.token = s;
            }

            return s;
        }
    }

    public ByteString getTokenBytes() {
        Object ref = this.token;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.token = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    private void initFields() {
        this.name = "";
        this.key = "";
        this.state = ActivationState.NOT_ACTIVATED;
        this.message = "";
        this.active = false;
        this.token = "";
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasKey()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getKeyBytes());
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.state.getNumber());
        }

        if ((this.bitField0 & 8) == 8) {
            output.writeBytes(4, this.getMessageBytes());
        }

        if ((this.bitField0 & 16) == 16) {
            output.writeBool(5, this.active);
        }

        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, this.getTokenBytes());
        }

    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getKeyBytes());
            }

            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeEnumSize(3, this.state.getNumber());
            }

            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.getMessageBytes());
            }

            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeBoolSize(5, this.active);
            }

            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, this.getTokenBytes());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static DeviceInfoBuilder newBuilder() {
        return DeviceInfoBuilder.create();
    }

    public DeviceInfoBuilder createBuilder() {
        return newBuilder();
    }

    public static DeviceInfoBuilder newBuilderFrom(DeviceInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public DeviceInfoBuilder createCopyBuilder() {
        return newBuilderFrom(this);
    }

    static {
        defaultInstance.initFields();
    }
}

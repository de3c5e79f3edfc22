/*
 * Protobuf lite message describing one attachment: a type string (field 1), an AttachmentType enum
 * (field 2) and a data payload (field 3). The stream constructor sets a bit in bitField for each
 * field it reads. writeTo and getSerializedSize consult those bits, so only present fields are
 * written. The type and data fields are held as Object: they start as empty Strings and become
 * ByteStrings either when parsed or when their byte getters first convert and cache them. Meta
 * parses its nested attachment with this class's parser, and the default instance supplies GENERIC
 * with empty strings.
 */
package com.avast.android.generic.internet.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AttachmentMessage extends GeneratedMessageLite implements AttachmentMessageOrBuilder {

	// Use AttachmentMessage.newBuilder() to construct.
	AttachmentMessage(GeneratedMessageLite.Builder builder) {
		super(builder);

	}
	/**
	 * Skips initFields; only the default instance uses it, and the static block fills its fields.
	 */
	private AttachmentMessage(boolean noInit) { }

	private static final AttachmentMessage defaultInstance;

	public static AttachmentMessage getDefaultInstance() {
		return defaultInstance;
	}

	@Override
    public AttachmentMessage getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public MessageLite.Builder newBuilderForType() {
		return createBuilder();
	}

	@Override
	public MessageLite.Builder toBuilder() {
		return copyToBuilder();
	}

	static {
		defaultInstance = new AttachmentMessage(true);
		defaultInstance.initFields();
	}

	// Reads the fields from the stream; unknown fields and unknown enum values are skipped
	AttachmentMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Fills defaults first, so absent fields read as empty strings and GENERIC instead of
		// null.
		initFields();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Tags 10 and 26 are fields 1 and 3 as length-delimited bytes; 16 is field 2 as a
				// varint (2 shifted left three bits, wire type 0); 0 ends input.
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						bitField |= 0x00000001;
						type_ = input.readBytes();
						break;
					case 16: {
						// The enum number is always consumed from the stream; when valueOf gives
						// null the value is dropped and the presence bit stays clear, so
						// hasAttachmentType reports false.
						AttachmentType value = AttachmentType.valueOf(input.readEnum());
						if (value != null) {
							bitField |= 0x00000002;
							attachmentType_ = value;
						}
						break;
					}
					case 26:
						bitField |= 0x00000004;
						data_ = input.readBytes();
						break;
					default:
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	@Override
	public Parser<AttachmentMessage> getParserForType() {
		return parser;
	}

	int bitField;

	Object type_;

    public boolean hasType() {
		return ((bitField & 0x00000001) == 0x00000001);
	}

    /**
     * Returns a stored ByteString as is, or encodes a String as UTF-8 and stores the result, so
     * later calls and serialization reuse it.
     */
    public ByteString getTypeBytes() {
		Object ref = type_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			type_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	AttachmentType attachmentType_;

    public boolean hasAttachmentType() {
		return ((bitField & 0x00000002) == 0x00000002);
	}

    public AttachmentType getAttachmentType() {
		return attachmentType_;
	}

	Object data_;

    public boolean hasData() {
		return ((bitField & 0x00000004) == 0x00000004);
	}

    /**
     * Uses the same lazy conversion as getTypeBytes; data read from the stream is already a
     * ByteString and is returned directly.
     */
    public ByteString getDataBytes() {
		Object ref = data_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			data_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		type_ = "";
		attachmentType_ = AttachmentType.GENERIC;
		data_ = "";
	}
	private byte memoizedIsInitialized = -1;
	@Override
    public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		// No field is required, so the first call caches 1 and every call returns true.
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
    public void writeTo(CodedOutputStream output)
			throws IOException {
		// Called so the size is computed and memoized before any field is written.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getTypeBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// The enum goes on the wire as its number from getNumber, not its name.
			output.writeEnum(2, attachmentType_.getNumber());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getDataBytes());
		}
	}

	/**
	 * The total is computed once on first call and reused after that.
	 */
	private int memoizedSerializedSize = -1;
	@Override
    public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getTypeBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// computeEnumSize counts the tag byte plus the varint of the number, so any number
			// from 0 to 127 takes 2 bytes.
			size += CodedOutputStream
					.computeEnumSize(2, attachmentType_.getNumber());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
					.computeBytesSize(3, getDataBytes());
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static AttachmentMessageBuilder newBuilder() { return AttachmentMessageBuilder.create(); }
	public AttachmentMessageBuilder createBuilder() { return newBuilder(); }
	public static AttachmentMessageBuilder newBuilderFrom(AttachmentMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AttachmentMessageBuilder copyToBuilder() { return newBuilderFrom(this); }
	public static Parser<AttachmentMessage> parser = new AttachmentMessageParser();

}

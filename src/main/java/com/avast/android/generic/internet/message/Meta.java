/*
 * Protobuf lite message with three optional fields: raw name bytes (field 1), a UTF-8 label (field
 * 2) and a nested AttachmentMessage (field 3). The private stream constructor fills the fields and
 * sets one bit of bitField for each field it sees. The has methods read those bits, and writeTo
 * and getSerializedSize emit only fields whose bit is set. The label is held as either a String or
 * a ByteString, and each getter converts it lazily to the form it needs. Instances come from
 * parser or MetaBuilder, and the shared default instance holds empty values with no presence bits.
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

public final class Meta extends GeneratedMessageLite implements ContentMessageOrBuilder {

	// Use Meta.newBuilder() to construct.
	Meta(GeneratedMessageLite.Builder builder) {
		super(builder);

	}

	/**
	 * Leaves every field null; only the static block uses it, and it fills the default instance's
	 * fields through initFields.
	 */
	private Meta(boolean noInit) {
	}

	private static final Meta defaultInstance;

	public static Meta getDefaultInstance() {
		return defaultInstance;
	}

	@Override
    public Meta getDefaultInstanceForType() {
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
		defaultInstance = new Meta(true);
		defaultInstance.initFields();
	}

	// Reads the fields from the stream; unknown fields are skipped
	Meta(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in before reading, so fields absent from the stream keep empty values rather
		// than null.
		initFields();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Each tag is the field number shifted left three bits plus the wire type, so 10
				// is field 1, 18 is field 2 and 26 is field 3, all length-delimited; tag 0 marks
				// the end of input.
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						bitField |= 0x00000001;
						name_ = input.readBytes();
						break;
					case 18:
						bitField |= 0x00000002;
						label_ = input.readBytes();
						break;
					case 26: {
						AttachmentMessageBuilder subBuilder = null;
						// When field 3 appears more than once, the new attachment is merged into
						// the earlier one instead of replacing it, so fields set only in the first
						// copy survive.
						if (((bitField & 0x00000004) == 0x00000004)) {
							subBuilder = attachment_.copyToBuilder();
						}
						attachment_ = input.readMessage(AttachmentMessage.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(attachment_);
							attachment_ = subBuilder.buildPartial();
						}
						bitField |= 0x00000004;
						break;
					}
					default:
						// parseUnknownField skips fields this class has no case for; a false
						// return ends the loop.
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							done = true;
						}
						break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message is attached to the exception, so callers can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	@Override
	public Parser<Meta> getParserForType() {
		return parser;
	}

	int bitField;


	ByteString name_;

    public boolean hasName() {
		return ((bitField & 0x00000001) == 0x00000001);
	}

    public ByteString getNameBytes() {
		return name_;
	}

	Object label_;

    public boolean hasLabel() {
		return ((bitField & 0x00000002) == 0x00000002);
	}

    /**
     * Decodes stored bytes on each call until they prove valid UTF-8; only then is the String
     * cached in place of the bytes.
     */
    public String getLabel() {
		Object ref = label_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				label_ = s;
			}
			return s;
		}
	}

    public ByteString getLabelBytes() {
		Object ref = label_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			label_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	AttachmentMessage attachment_;

    public boolean hasAttachment() {
		return ((bitField & 0x00000004) == 0x00000004);
	}

    public AttachmentMessage getAttachment() {
		return attachment_;
	}

	private void initFields() {
		name_ = ByteString.EMPTY;
		label_ = "";
		attachment_ = AttachmentMessage.getDefaultInstance();
	}
	/**
	 * No field is required, so the check always caches 1 and returns true; -1 means not yet
	 * computed.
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
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Computes and memoizes the sizes, including the attachment's, before any field is
		// written.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, name_);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getLabelBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			output.writeMessage(3, attachment_);
		}
	}

	/**
	 * Computed once on first call and reused after that; nothing resets it.
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, name_);
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
					.computeBytesSize(2, getLabelBytes());
		}
		if (((bitField & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
					.computeMessageSize(3, attachment_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static MetaBuilder newBuilder() { return MetaBuilder.create(); }
	public MetaBuilder createBuilder() { return newBuilder(); }
	public static MetaBuilder newBuilderFrom(Meta prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public MetaBuilder copyToBuilder() { return newBuilderFrom(this); }
	public static Parser<Meta> parser =
			new ContentMessageParser();

}

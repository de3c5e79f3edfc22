/*
 * Protocol buffer lite message holding an int32 level (field 1) and a bytes payload (field 2). The
 * stream constructor decodes wire tags into level_ and payload_ and sets a bit in bitField0 for
 * each field it sees. hasLevel, hasPayload, writeTo and getSerializedSize all read those bits, so
 * only fields that were present are written back. isInitialized and getSerializedSize cache their
 * first answer, so the fields must not change after either is called.
 */
package com.avast.android.shepherd.proto;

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
 * Protobuf message with a required level (field 1) and a payload (field 2).
 */
public  final class ConfigMessage extends
		GeneratedMessageLite implements
		ConfigMessageOrBuilder {
	// Use ConfigMessage.newBuilder() to construct.
	ConfigMessage(GeneratedMessageLite.Builder builder) {
		super(builder);

	}

	private ConfigMessage(boolean noInit) {
	}

	/**
	 * Shared empty message with default values and no presence bits, so its isInitialized is false
	 * because level is absent.
	 */
	private static final ConfigMessage DEFAULT_INSTANCE;

	static {
		// The private constructor skips the builder, so the defaults are set explicitly here.
		DEFAULT_INSTANCE = new ConfigMessage(true);
		DEFAULT_INSTANCE.initFields();
	}

	public static ConfigMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public ConfigMessage getDefault() {
		return DEFAULT_INSTANCE;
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
		return toBuilderCopy();
	}

	ConfigMessage(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// Defaults are set first so that a field missing from the input reads as 0 or an empty
		// ByteString.
		initFields();
		try {
			boolean done = false;
			while (!done) {
				// A tag is (field number << 3) | wire type, and 0 means the input has ended.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Unknown fields are skipped and kept; a false return, as on an end-group tag,
					// stops parsing.
					if (!parseUnknownField(input, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// 8 = field 1, wire type 0 (varint); if the field appears twice, the last value
				// read wins.
				case 8: {
					bitField0 |= 0x00000001;
					level_ = input.readInt32();
					break;
				}
				// 18 = field 2, wire type 2 (length-delimited).
				case 18: {
					bitField0 |= 0x00000002;
					payload_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly filled message so that callers can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			makeExtensionsImmutable();
		}
	}

	public static Parser<ConfigMessage> PARSER =
			new ConfigMessageParser();

	@Override
	public Parser<ConfigMessage> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0x1 marks level as present and bit 0x2 marks payload as present.
	 */
	int bitField0;
	int level_;

	/**
	 * Whether the level (field 1) is set.
	 */
	public boolean hasLevel() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	/**
	 * Level, field 1.
	 */
	public int getLevel() {
		return level_;
	}

	ByteString payload_;

	/**
	 * Whether the payload (field 2) is set.
	 */
	public boolean hasPayload() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	/**
	 * Payload, field 2.
	 */
	public ByteString getPayload() {
		return payload_;
	}

	private void initFields() {
		level_ = 0;
		payload_ = ByteString.EMPTY;
	}

	/**
	 * -1 means not yet computed, 0 means false and 1 means true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		// Level is the only required field; the payload may be absent.
		if (!hasLevel()) {
			memoizedIsInitialized = 0;
			return false;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the memoized size before any bytes are written.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, level_);
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, payload_);
		}
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeInt32Size(1, level_);
		}
		// Example: a level of 5 costs 2 bytes (tag plus one varint byte) and a 3-byte payload
		// costs 5 (tag, length, data), for 7 in total; a negative level alone takes 11 bytes
		// because int32 negatives are sign-extended to ten varint bytes.
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
					.computeBytesSize(2, payload_);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static ConfigMessage parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ConfigMessageBuilder newBuilder() {
		return ConfigMessageBuilder.create();
	}

	public ConfigMessageBuilder createBuilder() {
		return newBuilder();
	}

	/**
	 * Starts from a fresh builder and merges the prototype into it.
	 */
	public static ConfigMessageBuilder newBuilder(ConfigMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ConfigMessageBuilder toBuilderCopy() {
		return newBuilder(this);
	}
}

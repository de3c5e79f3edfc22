/*
 * Protobuf lite message with an optional name (field 1, UTF-8 bytes) and an optional 64-bit count
 * (field 2). The stream constructor reads both fields and marks each one in bitField. hasName and
 * hasCount test those bits, and writeTo and getSerializedSize include only the marked fields. The
 * name starts as an empty String and becomes a ByteString when parsed or when getNameBytes first
 * encodes it. Instances come from parser, SettingsBuilder or the default instance, which has an
 * empty name and a zero count.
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

public final class Settings2 extends GeneratedMessageLite
		implements SimpleMessageOrBuilder {

	// Use Settings2.newBuilder() to construct.
  Settings2(GeneratedMessageLite.Builder builder) {
		super(builder);

	}
	/**
	 * Leaves fields unset; only the static block uses it, and it then calls initFields.
	 */
	private Settings2(boolean noInit) { }

	private static final Settings2 defaultInstance;

	public static Settings2 getDefaultInstance() {
		return defaultInstance;
	}

	@Override
    public Settings2 getDefaultInstanceForType() {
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
		defaultInstance = new Settings2(true);
		defaultInstance.initFields();
	}

	// Reads the fields from the stream; unknown fields are skipped
	Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first, so a stream missing either field leaves an empty name and a zero
		// count.
		initFields();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Tag 10 is field 1, length-delimited, and 16 is field 2 as a varint; other tags
				// go to parseUnknownField, and a false return from it stops the loop.
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						bitField |= 0x00000001;
						name = input.readBytes();
						break;
					case 16:
						bitField |= 0x00000002;
						// readInt64 reads a plain varint, so a negative count occupies ten bytes
						// on the wire.
						count = input.readInt64();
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
	public Parser<Settings2> getParserForType() {
		return parser;
	}

	int bitField;


	Object name;

    public boolean hasName() {
		return ((bitField & 0x00000001) == 0x00000001);
	}

    /**
     * Encodes a String name as UTF-8 once and caches the ByteString for later calls and
     * serialization.
     */
    public ByteString getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}


	long count;

    public boolean hasCount() {
		return ((bitField & 0x00000002) == 0x00000002);
	}
    public long getCount() {
		return count;
	}

	private void initFields() {
		name = "";
		count = 0L;
	}
	/**
	 * No field is required, so the first call caches 1 and every call returns true.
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
		// Memoizes the size before the fields are written.
		getSerializedSize();
		if (((bitField & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getNameBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			output.writeInt64(2, count);
		}
	}

	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getNameBytes());
		}
		if (((bitField & 0x00000002) == 0x00000002)) {
			// For count 300 the tag takes one byte and the varint two, giving 3; a 3-byte name
			// adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
			size += CodedOutputStream
					.computeInt64Size(2, count);
		}
		memoizedSerializedSize = size;
		return size;
	}

	public static SettingsBuilder newBuilder() { return SettingsBuilder.create(); }
	public SettingsBuilder createBuilder() { return newBuilder(); }
	public static SettingsBuilder newBuilderFrom(Settings2 prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public SettingsBuilder copyToBuilder() { return newBuilderFrom(this); }
	public static Parser<Settings2> parser = new SimpleMessageParser();

}

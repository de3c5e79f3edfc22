/*
 * Carries a result as a protocol buffer lite message: an int32 code and three byte strings,
 * message, detail and extra. The stream constructor maps tags to fields and sets a presence bit
 * for each one. writeTo and getSerializedSize emit only fields whose bit is set. Every field is
 * required, so isInitialized is true only when all four have been read or set. Changed copies are
 * made through ResultInfoBuilder.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class ResultInfo extends GeneratedMessageLite
    implements ResultInfoOrBuilder {

  private static final ResultInfo defaultInstance = new ResultInfo(true);

  /**
   * Presence bits: 0x01 code, 0x02 message, 0x04 detail, 0x08 extra.
   */
  int bitField;

  int code;

  /**
   * Holds the String default or a ByteString; the getters for message, detail and extra each
   * convert to ByteString and cache the result.
   */
  Object message;

  Object detail;

  Object extra;

  public static Parser<ResultInfo> parser = new ResultInfoParser();
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  static {
    defaultInstance.initFields();
  }

  @Override
  public MessageLite getDefaultInstanceForType() {
    return getDefaultInstanceInstance();
  }

  @Override
  public MessageLite.Builder newBuilderForType() {
    return newBuilderInstance();
  }

  @Override
  public MessageLite.Builder toBuilder() {
    return toBuilderInstance();
  }

 ResultInfo(
      GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Leaves fields null; the static block fills the default instance through initFields.
   */
 ResultInfo(boolean noInit) {}

  public static ResultInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ResultInfo getDefaultInstanceInstance() {
    return defaultInstance;
  }

  /**
   * Reads tags until tag 0. Tag 8 is field 1 as a varint, and tags 18, 26 and 34 are the
   * length-delimited fields 2 to 4. A field seen twice keeps its last value.
   */
 ResultInfo(com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    try {

      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          case 8: {
            bitField |= 0x00000001;
            code = input.readInt32();
            break;
          }
          case 18: {
            bitField |= 0x00000002;
            message = input.readBytes();
            break;
          }
          case 26: {
            bitField |= 0x00000004;
            detail = input.readBytes();
            break;
          }
          case 34: {
            bitField |= 0x00000008;
            extra = input.readBytes();
            break;
          }
          default: {
            // Unrecognized tags go to the library; a false return ends parsing.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partially parsed message to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  @Override
  public Parser<ResultInfo> getParserForType() {
    return parser;
  }

  public boolean hasCode() {
    return ((bitField & 0x00000001) == 1);
  }

  /**
   * Returns 0 when code is absent; hasCode tells that apart from a real 0.
   */
  public int getCode() {
    return code;
  }

  public boolean hasMessage() {
    return ((bitField & 0x00000002) == 2);
  }

  public ByteString getMessage() {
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

  public boolean hasDetail() {
    return ((bitField & 0x00000004) == 4);
  }

  public ByteString getDetail() {
    Object ref = detail;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      detail = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasExtra() {
    return ((bitField & 0x00000008) == 8);
  }

  public ByteString getExtra() {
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

  private void initFields() {
    code = 0;
    message = "";
    detail = "";
    extra = "";
  }
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMessage()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDetail()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExtra()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing; the value itself is unused here.
    getSerializedSize();
    if (((bitField & 0x00000001) == 1)) {
      output.writeInt32(1, code);
    }
    if (((bitField & 0x00000002) == 2)) {
      output.writeBytes(2, getMessage());
    }
    if (((bitField & 0x00000004) == 4)) {
      output.writeBytes(3, getDetail());
    }
    if (((bitField & 0x00000008) == 8)) {
      output.writeBytes(4, getExtra());
    }
  }

  /**
   * Example: with only code 1 and message "ok" set, the size is (1+1)+(1+1+2)=6 bytes; a negative
   * code would cost 1+10 instead of 1+1.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 1)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code);
    }
    if (((bitField & 0x00000002) == 2)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getMessage());
    }
    if (((bitField & 0x00000004) == 4)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getDetail());
    }
    if (((bitField & 0x00000008) == 8)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getExtra());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ResultInfoBuilder newBuilder() { 
	  return ResultInfoBuilder.create();
  }
  public ResultInfoBuilder newBuilderInstance() {
    return newBuilder();
  }
  /**
   * Hands prototype to mergeFrom on a fresh ResultInfoBuilder.
   */
  public static ResultInfoBuilder newBuilderFrom(ResultInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ResultInfoBuilder toBuilderInstance() { 
	  return newBuilderFrom(this);
  }

}

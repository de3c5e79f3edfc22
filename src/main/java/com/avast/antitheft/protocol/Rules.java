/*
 * Wraps a single optional byte-string field, data, as a protocol buffer lite message. Parsing sets
 * one presence bit when field 1 arrives. writeTo and getSerializedSize include data only when that
 * bit is set, so a message with no data encodes to zero bytes. No field is required, so
 * isInitialized always reports true. Changed copies go through RulesBuilder.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Rules extends GeneratedMessageLite
    implements PayloadOrBuilder {

  private static final Rules defaultInstance = new Rules(true);

  /**
   * Bit 0x01 marks that data was read or set.
   */
  int bitField;

  /**
   * Holds the String default "" or a ByteString; getData converts a String and caches the result
   * on first call.
   */
  Object data;

  public static Parser<Rules> parser = new PayloadParser();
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

 Rules(
      GeneratedMessageLite.Builder builder) {
    super(builder);
  }

 Rules(boolean noInit) {}

  public static Rules getDefaultInstance() {
    return defaultInstance;
  }

  public Rules getDefaultInstanceInstance() {
    return defaultInstance;
  }

  /**
   * Reads until tag 0. Only tag 10 (field 1, length-delimited) is recognized, and a repeated field
   * 1 keeps its last value.
   */
 Rules(com.google.protobuf.CodedInputStream input,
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
          case 10: {
            bitField |= 0x00000001;
            data = input.readBytes();
            break;
          }
          default: {
            // Other tags go to the library; a false return stops the loop.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  @Override
  public Parser<Rules> getParserForType() {
    return parser;
  }

  public boolean hasData() {
    return ((bitField & 0x00000001) == 1);
  }

  public ByteString getData() {
    Object ref = data;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      data = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    data = "";
  }
  /**
   * Nothing is required; the cache still records the answer 1 after the first call.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;


    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField & 0x00000001) == 1)) {
      output.writeBytes(1, getData());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: 300 bytes of data cost 1 tag byte, 2 length-prefix bytes (300 needs two varint
    // bytes) and the 300 bytes themselves, 303 in all.
    if (((bitField & 0x00000001) == 1)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getData());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RulesBuilder newBuilder() { 
	  return RulesBuilder.create();
  }
  public RulesBuilder newBuilderInstance() {
    return newBuilder();
  }
  public static RulesBuilder newBuilderFrom(Rules prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public RulesBuilder toBuilderInstance() { 
	  return newBuilderFrom(this);
  }

}

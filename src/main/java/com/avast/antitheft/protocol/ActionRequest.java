/*
 * Holds one action request as a protocol buffer lite message with eight fields: two byte strings,
 * two 64-bit numbers, a DataRequestType, two flags and a repeated string list. The private stream
 * constructor decodes wire tags into the fields and sets a presence bit for each one it reads. The
 * has methods test those bits. writeTo and getSerializedSize emit only fields whose bit is set,
 * except tags, which is written whenever it is non-empty. Changed copies are made through
 * ActionRequestBuilder, obtained from newBuilder or toBuilderInstance, and isInitialized requires
 * target and argument.
 */
package com.avast.antitheft.protocol;

import com.avast.commandresult.DataRequestType;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.List;

public final class ActionRequest extends GeneratedMessageLite
    implements ActionRequestOrBuilder {

  /**
   * Shared empty instance built with the no-init constructor; its fields stay null until the
   * static block below runs initFields on it.
   */
  private static final ActionRequest defaultInstance = new ActionRequest(true);

  /**
   * Presence bits: 0x01 target, 0x02 argument, 0x04 timestamp, 0x08 duration, 0x10 action, 0x20
   * enabled, 0x40 verbose. tags has no bit here; an empty list stands for absence.
   */
  int bitField;

  /**
   * Holds either a String (the default "") or a ByteString read from the wire; getTarget swaps a
   * String for its UTF-8 ByteString on first use.
   */
  Object target;

  /**
   * Same String-or-ByteString storage and lazy conversion as target.
   */
  Object argument;

  long timestamp;

  long duration;

  DataRequestType action;

  LazyStringList tags;

  boolean enabled;

  boolean verbose;

  public static Parser<ActionRequest> parser = new ActionRequestParser();
  /**
   * -1 means not yet checked; 0 or 1 caches the isInitialized answer.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; later calls return the cached value without rescanning
   * the fields.
   */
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

  ActionRequest(
      GeneratedMessageLite.Builder builder) {
    super(builder);
  }

  /**
   * Leaves every field at its Java default (null, 0, false); the default instance uses it, and
   * initFields must follow before it is read.
   */
  ActionRequest(boolean noInit) {}

  public static ActionRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ActionRequest getDefaultInstanceInstance() {
    return defaultInstance;
  }

  /**
   * Reads tags until tag 0 marks the end of input. Each tag is the field number shifted left by 3,
   * ORed with the wire type: 10 is field 1 length-delimited, 24 is field 3 varint, 58 is field 7
   * length-delimited. A later copy of a singular field overwrites the earlier one.
   */
  ActionRequest(com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Start from defaults so fields absent from the input read as "", 0, GET_CONTACTS or false.
    initFields();
    // Local bit 0x40 records that tags already holds a fresh list; it is separate from the 0x40
    // presence bit in bitField used for verbose.
    int mutable_bitField0_ = 0;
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
            target = input.readBytes();
            break;
          }
          case 18: {
            bitField |= 0x00000002;
            argument = input.readBytes();
            break;
          }
          case 24: {
            bitField |= 0x00000004;
            timestamp = input.readInt64();
            break;
          }
          case 32: {
            bitField |= 0x00000008;
            duration = input.readInt64();
            break;
          }
          case 40: {
            // An enum number that forNumber does not map (null) is ignored, leaving action at its
            // default and its presence bit clear.
            DataRequestType temp = DataRequestType.forNumber(input.readEnum());
            if (temp != null) {
              bitField |= 0x00000010;
              action = temp;
            }
            break;
          }
          case 48: {
            bitField |= 0x00000020;
            enabled = input.readBool();
            break;
          }
          case 58: {
            // On the first tags element, replace the shared EMPTY list with a private one before
            // adding to it.
            if ((mutable_bitField0_ & 0x00000040) != 64) {
              tags = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000040;
            }
            tags.add(input.readBytes());
            break;
          }
          case 64: {
            bitField |= 0x00000040;
            verbose = input.readBool();
            break;
          }
          default: {
            // Unknown tags are passed to the library; when it returns false, for example at an
            // end-group tag, parsing stops.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches what was parsed so far to the exception so a caller can inspect the partial
      // message.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Freezes the list only if one was created here; the default EMPTY list is left as is. This
      // runs on both success and failure.
      if ((mutable_bitField0_ & 0x00000040) == 64) {
        tags = new UnmodifiableLazyStringList(tags);
      }
      makeExtensionsImmutable();
    }
  }

  @Override
  public Parser<ActionRequest> getParserForType() {
    return parser;
  }

  public boolean hasTarget() {
    return ((bitField & 0x00000001) == 1);
  }

  /**
   * Example: the default "" becomes a zero-length ByteString, is stored back into target, and is
   * returned directly on later calls.
   */
  public ByteString getTarget() {
    Object ref = target;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      target = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasArgument() {
    return ((bitField & 0x00000002) == 2);
  }

  public ByteString getArgument() {
    Object ref = argument;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      argument = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasTimestamp() {
    return ((bitField & 0x00000004) == 4);
  }

  /**
   * Returns 0L when absent; only hasTimestamp tells that apart from an explicit 0.
   */
  public long getTimestamp() {
    return timestamp;
  }

  public boolean hasDuration() {
    return ((bitField & 0x00000008) == 8);
  }

  public long getDuration() {
    return duration;
  }

  public boolean hasAction() {
    return ((bitField & 0x00000010) == 16);
  }

  /**
   * Returns GET_CONTACTS both when the field was absent and when it held an unrecognized number;
   * hasAction tells these apart.
   */
  public DataRequestType getAction() {
    return action;
  }

  public boolean hasEnabled() {
    return ((bitField & 0x00000020) == 32);
  }

  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Returns the stored list itself: unmodifiable after parsing, or the shared EMPTY list when no
   * element was read.
   */
  public List<String>
      getTagsList() {
    return tags;
  }

  public boolean hasVerbose() {
    return ((bitField & 0x00000040) == 64);
  }

  public boolean getVerbose() {
    return verbose;
  }

  private void initFields() {
    target = "";
    argument = "";
    timestamp = 0L;
    duration = 0L;
    // Giving action a non-null default means getAction does not return null once initFields has
    // run.
    action = DataRequestType.GET_CONTACTS;
    enabled = false;
    tags = LazyStringArrayList.EMPTY;
    verbose = false;
  }
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasTarget()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasArgument()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any bytes are written; the returned value is not needed here.
    getSerializedSize();
    if (((bitField & 0x00000001) == 1)) {
      output.writeBytes(1, getTarget());
    }
    if (((bitField & 0x00000002) == 2)) {
      output.writeBytes(2, getArgument());
    }
    if (((bitField & 0x00000004) == 4)) {
      output.writeInt64(3, timestamp);
    }
    if (((bitField & 0x00000008) == 8)) {
      output.writeInt64(4, duration);
    }
    if (((bitField & 0x00000010) == 16)) {
      output.writeEnum(5, action.getNumber());
    }
    if (((bitField & 0x00000020) == 32)) {
      output.writeBool(6, enabled);
    }
    // Each tags element is written as its own field-7 entry, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < tags.size(); i++) {
      output.writeBytes(7, tags.getByteString(i));
    }
    if (((bitField & 0x00000040) == 64)) {
      output.writeBool(8, verbose);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 1)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getTarget());
    }
    if (((bitField & 0x00000002) == 2)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getArgument());
    }
    if (((bitField & 0x00000004) == 4)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(3, timestamp);
    }
    if (((bitField & 0x00000008) == 8)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, duration);
    }
    if (((bitField & 0x00000010) == 16)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(5, action.getNumber());
    }
    if (((bitField & 0x00000020) == 32)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, enabled);
    }
    {
      // Each element costs its length prefix plus its bytes, and one more byte for the tag, since
      // 58 fits in one varint byte. Example: tags ["ab","c"] gives (1+2)+(1+1)=5 data bytes plus 2
      // tag bytes, 7 in all.
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeBytesSizeNoTag(tags.getByteString(i));
      }
      size += dataSize;
      size += 1 * getTagsList().size();
    }
    if (((bitField & 0x00000040) == 64)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, verbose);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ActionRequestBuilder newBuilder() { 
	  return ActionRequestBuilder.create();
  }
  public ActionRequestBuilder newBuilderInstance() {
    return newBuilder();
  }
  /**
   * Hands prototype to mergeFrom on a fresh ActionRequestBuilder.
   */
  public static ActionRequestBuilder newBuilderFrom(ActionRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ActionRequestBuilder toBuilderInstance() { 
	  return newBuilderFrom(this);
  }

}

/*
 * Protocol buffer lite message with three optional fields: name, email and role. The stream
 * constructor reads tagged fields into name_, email_ and role_ and sets one bit of bitField0_ for
 * each field it actually sees; hasName, hasEmail and hasRole test those bits, and writeTo and
 * getSerializedSize emit only fields whose bit is set. The string fields are held as Object so
 * each can be a String or a ByteString, and the byte getters convert once and cache the result.
 * Builders come from UserProfileBuilder, and the shared default instance holds the initFields
 * values with no bits set.
 */
package com.avast.android.billing.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UserProfile extends GeneratedMessageLite implements
    UserProfileOrBuilder {
  /**
   * Returned by getParserForType for generic protobuf parsing of this type.
   */
  public static Parser<UserProfile> PARSER = new UserProfileParser();

  // Use UserProfile.newBuilder() to construct.
  UserProfile(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  /**
   * Bypasses the builder; only the static block uses it, to create the default instance before
   * initFields fills it.
   */
  private UserProfile(boolean noInit) {}

  private static final UserProfile defaultInstance;
  public static UserProfile getDefaultInstance() {
    return defaultInstance;
  }

  public UserProfile getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Loops until tag 0, the end of input, or until parseUnknownField reports an end-group tag. A
   * tag is the field number shifted left three bits ORed with the wire type: 10 is field 1
   * length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint.
   */
  UserProfile(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so any field missing from the input keeps its default value.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            bitField0_ |= 0x00000001;
            // Kept as raw bytes; nothing is decoded to a String here.
            name_ = input.readBytes();
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            email_ = input.readBytes();
            break;
          }
          case 24: {
            // A number outside 1 to 4, say 7, maps to null: role_ stays ADMIN and bit 0x4 stays
            // clear, so hasRole reports false.
            UserRole value = UserRole.valueOf(input.readEnum());
            // unknown enum numbers are skipped
            if (value != null) {
              bitField0_ |= 0x00000004;
              role_ = value;
            }
            break;
          }
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so the caller can see what had been
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public Parser<UserProfile> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 for name, 0x2 for email, 0x4 for role.
   */
  int bitField0_;
  Object name_;
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public ByteString
      getNameBytes() {
    // A String value is encoded to UTF-8 once and stored back, so later calls return the same
    // ByteString without encoding again.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  Object email_;
  /**
   * <code>optional string email = 2;</code>
   */
  public boolean hasEmail() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string email = 2;</code>
   */
  public ByteString
      getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      email_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  UserRole role_;
  /**
   * <code>optional UserRole role = 3;</code>
   */
  public boolean hasRole() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional UserRole role = 3;</code>
   */
  public UserRole getRole() {
    return role_;
  }

  private void initFields() {
    name_ = "";
    email_ = "";
    role_ = UserRole.ADMIN;
  }
  /**
   * -1 means not yet computed; the message has no required fields, so the check always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before any bytes are written; fields then go out in
    // field-number order, and only those whose presence bit is set.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getEmailBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, role_.getNumber());
    }
  }

  /**
   * -1 until the first getSerializedSize call; after that the cached value is returned without
   * recomputing. With only name "ab" set, the size is 1 tag byte, 1 length byte and 2 data bytes,
   * so 4.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getEmailBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeEnumSize(3, role_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Builder creation is delegated to UserProfileBuilder; newBuilder(prototype) starts from an
   * empty builder and merges the prototype in.
   */
  public static UserProfileBuilder newBuilder() { return UserProfileBuilder.create(); }
  public UserProfileBuilder newBuilderForType() { return newBuilder(); }
  public static UserProfileBuilder newBuilder(UserProfile prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public UserProfileBuilder toBuilder() { return newBuilder(this); }

  static {
    // Built through the private constructor and filled by initFields, leaving bitField0_ at zero
    // so no field reports itself present.
    defaultInstance = new UserProfile(true);
    defaultInstance.initFields();
  }
}

/*
 * Protocol buffer lite message holding a repeated field 1 of Report messages. The parsing
 * constructor starts from an empty list and creates a mutable ArrayList on the first item tag. Its
 * finally block wraps that list as unmodifiable even when parsing fails, so the partial message
 * attached to the exception cannot be changed through items_. Serialization writes each item in
 * order as field 1, and the size is computed once and then cached. Builders come from
 * ItemListBuilder.
 */
package com.avast.android.backup.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite
        implements ItemListOrBuilder {
  // Use ItemList.newBuilder() to construct.
  ItemList(GeneratedMessageLite.Builder builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  ItemList(boolean noInit) {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private static final ItemList defaultInstance = new ItemList(true);

  static {
    defaultInstance.initFields();
  }

  public static ItemList getDefaultInstance() {
    return defaultInstance;
  }

  public ItemList getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Holds an empty list when there are no items, and an unmodifiable list once parsing has added
   * some.
   */
  List<Report> items_;

  ItemList(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    // Local bit 0x1 records that the mutable list has been created; it is needed only while
    // parsing.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The first item replaces the shared, immutable empty list with a new ArrayList; later
            // items reuse that list.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              items_ = new ArrayList<Report>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Reads one length-delimited Report using Report.PARSER and appends it, so the items
            // keep their wire order.
            items_.add(input.readMessage(Report.PARSER, extensionRegistry));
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
      // The list is wrapped only if one was created; otherwise items_ stays the empty list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        items_ = Collections.unmodifiableList(items_);
      }
      makeExtensionsImmutable();
    }
  }

  public static Parser<ItemList> PARSER =
          new ItemListParser();

  @Override
  public Parser<ItemList> getParserForType() {
    return PARSER;
  }

  private void initFields() {
    // Starts from the shared empty list so that a message with no items allocates nothing.
    items_ = Collections.emptyList();
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    getSerializedSize();
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
  }

  private int memoizedSerializedSize = -1;

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, two items of 4 bytes each cost 1 tag byte, 1 length byte and 4 data bytes
    // apiece, or 12 bytes in total.
    for (int i = 0; i < items_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public MessageLite.Builder newBuilderForType() {
    return createBuilder();
  }

  @Override
  public MessageLite.Builder toBuilder() {
    return copyToBuilder();
  }

  public static ItemListBuilder newBuilder() {
    return ItemListBuilder.create();
  }

  public ItemListBuilder createBuilder() {
    return newBuilder();
  }

  public static ItemListBuilder builderFrom(ItemList prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public ItemListBuilder copyToBuilder() {
    return builderFrom(this);
  }
}

/*
 * ItemList is a protobuf-lite message with one repeated field, items (field 1), holding Item
 * messages. The parsing constructor decodes each entry with Item.parser into a private ArrayList
 * and, once done, seals it as an unmodifiable list. writeTo and getSerializedSize then walk that
 * list in order. isInitialized returns true only when every contained Item has its required
 * fields, and both that result and the size are memoized.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageLite implements ItemListOrBuilder {
   public static Parser<ItemList> parser = new ItemListParser();
   private static final ItemList defaultInstance = new ItemList(true);
   /**
    * Starts as the shared empty list from initFields. After parsing it is an unmodifiable view, so
    * callers cannot add to it.
    */
   List<Item> items;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   static {
      defaultInstance.initFields();
   }

  ItemList(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

  ItemList(boolean noInit) {
   }

   public static ItemList getDefaultInstance() {
      return defaultInstance;
   }

   public ItemList getDefault() {
      return defaultInstance;
   }

  ItemList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      boolean done = false;
      // Bit 1 records that items has been replaced by a fresh ArrayList, since the empty list from
      // initFields cannot be added to.
      int mutableBits = 0;

      try {
         this.initFields();

         while(!done) {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1, length-delimited. Each occurrence appends one Item, so
               // repeated tags build the list in stream order.
               case 10:
                  if((mutableBits & 1) != 1) {
                     this.items = new ArrayList<>();
                     mutableBits |= 1;
                  }

                  this.items.add(input.readMessage(Item.parser, extensionRegistry));
                  break;
               default:
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
         }

      } finally {
         // Doing this in finally also seals the partial message handed out on a parse error. It is
         // skipped when no list was created, because the empty default already rejects additions.
         if((mutableBits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<ItemList> getParserForType() {
      return parser;
   }

   public List<Item> getItemsList() {
      return this.items;
   }

   public int getItemsCount() {
      return this.items.size();
   }

   /**
    * Throws IndexOutOfBoundsException when index is outside 0 to getItemsCount() - 1.
    */
   public Item getItems(int index) {
      return this.items.get(index);
   }

   private void initFields() {
      this.items = Collections.emptyList();
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if(memoized != -1) {
         return memoized == 1;
      } else {
         for(int i = 0; i < this.getItemsCount(); ++i) {
            if(!this.getItems(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      for(int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(1, this.items.get(i));
      }

   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Reads a whole ItemList from the stream through the shared parser.
    */
   public static ItemList parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
   }

   /**
    * Returns a fresh ProtoPermissionListBuilder; newBuilderFrom merges a prototype into one.
    */
   public static ProtoPermissionListBuilder newBuilder() {
      return ProtoPermissionListBuilder.create();
   }

   public ProtoPermissionListBuilder createBuilder() {
      return newBuilder();
   }

   public static ProtoPermissionListBuilder newBuilderFrom(ItemList prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public ProtoPermissionListBuilder createBuilderFrom() {
      return newBuilderFrom(this);
   }

   @Override
   public MessageLite getDefaultInstanceForType() {
      return this.getDefault();
   }

   @Override
   public MessageLite.Builder newBuilderForType() {
      return this.createBuilder();
   }

   @Override
   public MessageLite.Builder toBuilder() {
      return this.createBuilderFrom();
   }
}

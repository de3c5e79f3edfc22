/*
 * KeyValueList is a protobuf-lite message whose only field, items (field 1), is a repeated list of
 * KeyValue messages. The parsing constructor decodes each entry with KeyValue.parser into an
 * ArrayList it owns, then wraps that list as unmodifiable. The accessors, writeTo and
 * getSerializedSize all read that same list in order. It is initialized only when every entry has
 * both key and value, and this answer and the encoded size are cached after first use.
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

public final class KeyValueList extends GeneratedMessageLite implements KeyValueListOrBuilder {
   public static Parser<KeyValueList> parser = new KeyValueListParser();
   private static final KeyValueList defaultInstance = new KeyValueList(true);
   /**
    * Holds the shared empty list until the first entry is parsed, and an unmodifiable view
    * afterwards.
    */
   List<KeyValue> items;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;

   static {
      defaultInstance.initFields();
   }

  KeyValueList(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

  KeyValueList(boolean noInit) {
   }

   public static KeyValueList getDefaultInstance() {
      return defaultInstance;
   }

   public KeyValueList getDefault() {
      return defaultInstance;
   }

  KeyValueList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      boolean done = false;
      // Bit 1 is set once items points at a private ArrayList that may be added to.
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
               // Each tag 10 (field 1, length-delimited) carries one KeyValue, appended in stream
               // order; duplicates are kept.
               case 10:
                  if((mutableBits & 1) != 1) {
                     this.items = new ArrayList<>();
                     mutableBits |= 1;
                  }

                  this.items.add(input.readMessage(KeyValue.parser, extensionRegistry));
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
         // Runs even when parsing fails, so the unfinished message also exposes a read-only list.
         if((mutableBits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<KeyValueList> getParserForType() {
      return parser;
   }

   public List<KeyValue> getItemsList() {
      return this.items;
   }

   public int getItemsCount() {
      return this.items.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
    */
   public KeyValue getItems(int index) {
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
    * Reads a complete KeyValueList from the stream with the shared parser.
    */
   public static KeyValueList parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parser.parseFrom(input);
   }

   /**
    * Returns a new ProtoSymbolicLinkListBuilder; newBuilderFrom merges an existing list into one.
    */
   public static ProtoSymbolicLinkListBuilder newBuilder() {
      return ProtoSymbolicLinkListBuilder.create();
   }

   public ProtoSymbolicLinkListBuilder createBuilder() {
      return newBuilder();
   }

   public static ProtoSymbolicLinkListBuilder newBuilderFrom(KeyValueList prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public ProtoSymbolicLinkListBuilder createBuilderFrom() {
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

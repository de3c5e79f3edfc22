/*
 * Item is a protobuf-lite message with four string fields (name 1, value 2, type 3, description 4)
 * and one bool field (enabled 5). The parsing constructor reads tags from a CodedInputStream,
 * stores each field and sets its bit in bitFields. The has* methods test those bits, and writeTo
 * and getSerializedSize emit only the fields whose bit is set. Each string field holds either a
 * String or a ByteString, and its two getters convert between the forms and cache the result.
 * Validity and serialized size are each computed once and memoized, so fields must not change
 * after either is first read.
 */
package com.avast.antitheft.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Item extends GeneratedMessageLite implements ItemOrBuilder {
   /**
    * ItemList passes this shared parser to readMessage to decode each nested Item.
    */
   public static Parser<Item> parser = new ItemParser();
   /**
    * Built with the no-op constructor and then filled by the static block below, so its string
    * getters return "" and getEnabled returns false.
    */
   private static final Item defaultInstance = new Item(true);
   /**
    * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Cached result of getSerializedSize; -1 means it has not been computed yet.
    */
   private int memoizedSerializedSize = -1;
   /**
    * Presence bits: 1 name, 2 value, 4 type, 8 description, 16 enabled. A field whose bit is clear
    * is skipped on write even if it holds a value.
    */
   int bitFields;
   /**
    * Holds either a String or a ByteString; getName and getNameBytes swap it between the two
    * forms.
    */
   Object name;
   boolean enabled;
   Object type;
   Object value;
   Object description;

   static {
      // Needed because the noInit constructor leaves every object field null.
      defaultInstance.initFields();
   }

  Item(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

  /**
   * Leaves every field null until initFields runs, as the static block does for the default
   * instance.
   */
  Item(boolean noInit) {
   }

   public static Item getDefaultInstance() {
      return defaultInstance;
   }

   public Item getDefault() {
      return defaultInstance;
   }

  /**
   * Each tag is (field number << 3) | wire type. So 10 = 1<<3|2 is field 1, length-delimited; 18,
   * 26 and 34 are fields 2 to 4; and 40 = 5<<3|0 is field 5 as a varint. A field that appears
   * again overwrites its earlier value.
   */
  Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      boolean done = false;

      try {
         // Sets defaults first, so fields missing from the input read as "" and false rather than
         // null.
         this.initFields();

         while(!done) {
            try {
               int tag = input.readTag();
               switch(tag) {
               // Tag 0 means the input is exhausted.
               case 0:
                  done = true;
                  break;
               case 10:
                  this.bitFields |= 1;
                  this.name = input.readBytes();
                  break;
               case 18:
                  this.bitFields |= 2;
                  this.value = input.readBytes();
                  break;
               case 26:
                  this.bitFields |= 4;
                  this.type = input.readBytes();
                  break;
               case 34:
                  this.bitFields |= 8;
                  this.description = input.readBytes();
                  break;
               case 40:
                  this.bitFields |= 16;
                  this.enabled = input.readBool();
                  break;
               default:
                  // Unknown fields are skipped. parseUnknownField returns false on an end-group
                  // tag, which also ends this message.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message, so callers can see what was read before the
               // failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Rewraps other I/O errors so they also surface as InvalidProtocolBufferException
               // carrying the partial message.
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
         }

      } finally {
         // Runs on both success and failure.
         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<Item> getParserForType() {
      return parser;
   }

   public boolean hasName() {
      return (this.bitFields & 1) == 1;
   }

   /**
    * Decodes UTF-8 on demand and caches the String only when the bytes are valid UTF-8. Invalid
    * input therefore keeps its raw bytes for getNameBytes, and each call decodes it again with
    * replacement characters.
    */
   public String getName() {
      Object ref = this.name;
      String result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         result = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.name = result;
         }
      }

      return result;
   }

   /**
    * Inverse of getName: encodes a cached String once and stores the ByteString, so later writes
    * and size checks reuse it.
    */
   public ByteString getNameBytes() {
      Object ref = this.name;
      ByteString bytes;
      if(ref instanceof String) {
         bytes = ByteString.copyFromUtf8((String)ref);
         this.name = bytes;
      } else {
         bytes = (ByteString)ref;
      }

      return bytes;
   }

   public boolean hasValue() {
      return (this.bitFields & 2) == 2;
   }

   /**
    * Uses the same lazy String and ByteString caching as getName, applied to field 2.
    */
   public String getValue() {
      Object ref = this.value;
      String result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         result = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.value = result;
         }
      }

      return result;
   }

   public ByteString getValueBytes() {
      Object ref = this.value;
      ByteString bytes;
      if(ref instanceof String) {
         bytes = ByteString.copyFromUtf8((String)ref);
         this.value = bytes;
      } else {
         bytes = (ByteString)ref;
      }

      return bytes;
   }

   public boolean hasType() {
      return (this.bitFields & 4) == 4;
   }

   /**
    * Uses the same caching as getName, applied to field 3.
    */
   public String getType() {
      Object ref = this.type;
      String result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         result = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.type = result;
         }
      }

      return result;
   }

   public ByteString getTypeBytes() {
      Object ref = this.type;
      ByteString bytes;
      if(ref instanceof String) {
         bytes = ByteString.copyFromUtf8((String)ref);
         this.type = bytes;
      } else {
         bytes = (ByteString)ref;
      }

      return bytes;
   }

   public boolean hasDescription() {
      return (this.bitFields & 8) == 8;
   }

   /**
    * Uses the same caching as getName, applied to field 4.
    */
   public String getDescription() {
      Object ref = this.description;
      String result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         result = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.description = result;
         }
      }

      return result;
   }

   public ByteString getDescriptionBytes() {
      Object ref = this.description;
      ByteString bytes;
      if(ref instanceof String) {
         bytes = ByteString.copyFromUtf8((String)ref);
         this.description = bytes;
      } else {
         bytes = (ByteString)ref;
      }

      return bytes;
   }

   public boolean hasEnabled() {
      return (this.bitFields & 16) == 16;
   }

   /**
    * Returns false when the field was never set; use hasEnabled to tell that apart from an
    * explicit false.
    */
   public boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Sets only the values and leaves bitFields untouched, so the has* methods still report these
    * fields as absent.
    */
   private void initFields() {
      this.name = "";
      this.value = "";
      this.type = "";
      this.description = "";
      this.enabled = false;
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if(memoized != -1) {
         return memoized == 1;
      } else if(!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasEnabled()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the memoized size before writing, although writeTo itself does not use the result.
      this.getSerializedSize();
      if((this.bitFields & 1) == 1) {
         // Writes fields in ascending field-number order, matching the tags read by the parsing
         // constructor.
         output.writeBytes(1, this.getNameBytes());
      }

      if((this.bitFields & 2) == 2) {
         output.writeBytes(2, this.getValueBytes());
      }

      if((this.bitFields & 4) == 4) {
         output.writeBytes(3, this.getTypeBytes());
      }

      if((this.bitFields & 8) == 8) {
         output.writeBytes(4, this.getDescriptionBytes());
      }

      if((this.bitFields & 16) == 16) {
         output.writeBool(5, this.enabled);
      }

   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitFields & 1) == 1) {
            // A plain assignment works here because size is still 0.
            size = CodedOutputStream.computeBytesSize(1, this.getNameBytes());
         }

         if((this.bitFields & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
         }

         if((this.bitFields & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getTypeBytes());
         }

         if((this.bitFields & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getDescriptionBytes());
         }

         if((this.bitFields & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.enabled);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Returns a fresh ProtoFileEntryBuilder; newBuilderFrom and toBuilder start from one and merge
    * a prototype into it.
    */
   public static ProtoFileEntryBuilder newBuilder() {
      return ProtoFileEntryBuilder.create();
   }

   public ProtoFileEntryBuilder createBuilder() {
      return newBuilder();
   }

   public static ProtoFileEntryBuilder newBuilderFrom(Item prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public ProtoFileEntryBuilder createBuilderFrom() {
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

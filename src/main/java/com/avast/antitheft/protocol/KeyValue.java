/*
 * KeyValue is a protobuf-lite message with two required string fields, key (field 1) and value
 * (field 2). The parsing constructor reads them from a CodedInputStream and records their presence
 * in bitFields. hasKey and hasValue read those bits, and writeTo and getSerializedSize emit only
 * the fields that are present. Each field holds a String or a ByteString, and the getters convert
 * and cache lazily. Validity and serialized size are memoized after first use, so fields must not
 * change afterwards.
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

public final class KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder {
   /**
    * KeyValueList passes this shared parser to readMessage for each of its entries.
    */
   public static Parser<KeyValue> parser = new KeyValueParser();
   /**
    * Its fields are filled by the static block, so both getters return "" on the default instance.
    */
   private static final KeyValue defaultInstance = new KeyValue(true);
   /**
    * -1 means not yet checked, 0 means false and 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   /**
    * Holds a String or a ByteString, switched between the two by getValue and getValueBytes.
    */
   Object value;
   Object key;
   /**
    * Presence bits: 1 means key was set, 2 means value was set.
    */
   int bitFields;

   static {
      defaultInstance.initFields();
   }

 KeyValue(GeneratedMessageLite.Builder builder) {
      super(builder);
   }

 /**
  * Leaves key and value null until initFields runs.
  */
 KeyValue(boolean noInit) {
   }

   public static KeyValue getDefaultInstance() {
      return defaultInstance;
   }

   public KeyValue getDefault() {
      return defaultInstance;
   }

 /**
  * Tag 10 = 1<<3|2 is the key and tag 18 = 2<<3|2 is the value, both length-delimited. A later
  * duplicate replaces the earlier one.
  */
 KeyValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      boolean done = false;

      try {
         // Sets defaults first, so a missing field reads as "" instead of null.
         this.initFields();

         while(!done) {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.bitFields |= 1;
                  this.key = input.readBytes();
                  break;
               case 18:
                  this.bitFields |= 2;
                  this.value = input.readBytes();
                  break;
               default:
                  // Unknown tags are skipped, and a false result (an end-group tag) stops parsing.
                  if(!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Hands the partly parsed message to the caller along with the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Rewraps plain I/O errors in the same exception type, keeping the partial message.
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
         }

      } finally {
         this.makeExtensionsImmutable();
      }
   }

   @Override
   public Parser<KeyValue> getParserForType() {
      return parser;
   }

   public boolean hasKey() {
      return (this.bitFields & 1) == 1;
   }

   /**
    * Decodes the bytes on demand and caches the String only when they are valid UTF-8, so invalid
    * bytes stay intact for getKeyBytes.
    */
   public String getKey() {
      Object ref = this.key;
      String result;
      if(ref instanceof String) {
         result = (String)ref;
      } else {
         ByteString bytes = (ByteString)ref;
         result = bytes.toStringUtf8();
         if(bytes.isValidUtf8()) {
            this.key = result;
         }
      }

      return result;
   }

   /**
    * Encodes a cached String once and keeps the ByteString for later writes.
    */
   public ByteString getKeyBytes() {
      Object ref = this.key;
      ByteString bytes;
      if(ref instanceof String) {
         bytes = ByteString.copyFromUtf8((String)ref);
         this.key = bytes;
      } else {
         bytes = (ByteString)ref;
      }

      return bytes;
   }

   public boolean hasValue() {
      return (this.bitFields & 2) == 2;
   }

   /**
    * Uses the same lazy caching as getKey, applied to field 2.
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

   /**
    * Leaves bitFields untouched, so defaults still count as absent.
    */
   private void initFields() {
      this.key = "";
      this.value = "";
   }

   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if(memoized != -1) {
         return memoized == 1;
      } else if(!this.hasKey()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fills the memoized size first; the value itself is not used here.
      this.getSerializedSize();
      if((this.bitFields & 1) == 1) {
         output.writeBytes(1, this.getKeyBytes());
      }

      if((this.bitFields & 2) == 2) {
         output.writeBytes(2, this.getValueBytes());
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
            // A plain assignment is enough because size is still 0.
            size = CodedOutputStream.computeBytesSize(1, this.getKeyBytes());
         }

         if((this.bitFields & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Returns a new ProtoSymbolicLinkBuilder; newBuilderFrom merges a prototype into one.
    */
   public static ProtoSymbolicLinkBuilder newBuilder() {
      return ProtoSymbolicLinkBuilder.create();
   }

   public ProtoSymbolicLinkBuilder createBuilder() {
      return newBuilder();
   }

   public static ProtoSymbolicLinkBuilder newBuilderFrom(KeyValue prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public ProtoSymbolicLinkBuilder createBuilderFrom() {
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

/*
 * Holds one immutable protocol-buffer lite message describing a subscription purchase, with
 * twenty-four numbered fields: prices, period, purchase identifiers, a nested UserProfile,
 * repeated LineItem entries and repeated string tags. The stream constructor reads wire tags into
 * the fields and records each present singular field as a bit in bitField0. The has methods,
 * writeTo and getSerializedSize all test those same bits, so a value stored without its bit is
 * neither reported nor written. String fields hold either a String or a ByteString, and their
 * getters convert lazily between the two. Serialized size and the required-field check are each
 * computed once and memoized.
 */
package com.avast.android.billing.proto;

import com.avast.android.billing.protocol.UserProfileBuilder;
import com.avast.android.billing.protocol.UserProfile;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubscriptionInfo extends GeneratedMessageLite implements ProductOrBuilder {
    /**
     * Shared parser handed out by getParserForType.
     */
    public static Parser<SubscriptionInfo> PARSER = new SubscriptionInfoParser();
    /**
     * Built with the no-init constructor, so its fields stay null until the static block below
     * runs initFields; anything reading it earlier in class initialization would see nulls.
     */
    private static final SubscriptionInfo DEFAULT_INSTANCE = new SubscriptionInfo(true);
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize;
    /**
     * Presence bits for singular fields in declaration order: 1 for name, 2 for description,
     * doubling up to 262144 for count. Items and tags get no bit, so receiptData takes 524288,
     * extra 1048576 and note 2097152.
     */
    int bitField0;
    /**
     * Fields declared as Object hold either a String or a ByteString; the getters replace the
     * stored form with the one they produce.
     */
    Object name;
    Object description;
    SubscriptionPeriod period;
    float discount;
    boolean trial;
    long priceMicros;
    long validity;
    Object currency;
    boolean autoRenew;
    Object vendorId;
    Object token;
    Object signature;
    Object orderId;
    Object packageName;
    int quantity;
    int maxQuantity;
    int level;
    UserProfile offer;
    int count;
    /**
     * Repeated field 20; an empty list by default and frozen to unmodifiable after parsing.
     */
    List<LineItem> items;
    Object receiptData;
    Object extra;
    /**
     * Repeated string field 23, filled with raw bytes during parsing.
     */
    LazyStringList tags;
    Object note;

    static {
        // Fills the default instance with field defaults once its constructor has finished,
        // because the no-init constructor skips initFields.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Delegates to the instance method, so MessageLite callers get the shared default message.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return toBuilderInstance();
    }

    /**
     * Used by the builder; field values come from the builder, and both caches start as not
     * computed.
     */
    SubscriptionInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Called only for DEFAULT_INSTANCE; fields are left for the static block to fill.
     */
    private SubscriptionInfo(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Shared message with all field defaults and no presence bits set.
     */
    public static SubscriptionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public SubscriptionInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses one message: initFields sets defaults, then each tag is matched on its full wire key,
     * field number times eight plus wire type. For example, 10 is field 1 length-delimited and 37
     * is field 4 fixed 32-bit. A later occurrence of a singular field overwrites an earlier one,
     * except the nested offer, which is merged.
     */
    SubscriptionInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        boolean done = false;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Records which repeated lists were replaced by fresh mutable lists in this parse. It is
        // separate from bitField0, so 524288 here means items, not receiptData.
        int mutableBits = 0;
        try {
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        done = true;
                        continue;
                    // Strings are stored as raw bytes; UTF-8 decoding waits until a String getter
                    // is called.
                    case 10:
                        this.bitField0 |= 1;
                        this.name = codedInputStream.readBytes();
                        continue;
                    case 18:
                        this.bitField0 |= 2;
                        this.description = codedInputStream.readBytes();
                        continue;
                    // Field 3 as a varint: 3*8+0 = 24.
                    case 24:
                        SubscriptionPeriod periodValue = SubscriptionPeriod.forNumber(codedInputStream.readEnum());
                        // unknown enum values are skipped
                        if (periodValue != null) {
                            this.bitField0 |= 4;
                            this.period = periodValue;
                        }
                        continue;
                    // Wire type 5 is a fixed four-byte value: 4*8+5 = 37.
                    case 37:
                        this.bitField0 |= 8;
                        this.discount = codedInputStream.readFloat();
                        continue;
                    case 40:
                        this.bitField0 |= 16;
                        this.trial = codedInputStream.readBool();
                        continue;
                    case 48:
                        this.bitField0 |= 32;
                        this.priceMicros = codedInputStream.readInt64();
                        continue;
                    case 56:
                        this.bitField0 |= 64;
                        this.validity = codedInputStream.readInt64();
                        continue;
                    case 66:
                        this.bitField0 |= 128;
                        this.currency = codedInputStream.readBytes();
                        continue;
                    case 72:
                        this.bitField0 |= 256;
                        this.autoRenew = codedInputStream.readBool();
                        continue;
                    case 82:
                        this.bitField0 |= 512;
                        this.vendorId = codedInputStream.readBytes();
                        continue;
                    case 90:
                        this.bitField0 |= 1024;
                        this.token = codedInputStream.readBytes();
                        continue;
                    case 98:
                        this.bitField0 |= 2048;
                        this.signature = codedInputStream.readBytes();
                        continue;
                    case 106:
                        this.bitField0 |= 4096;
                        this.orderId = codedInputStream.readBytes();
                        continue;
                    case 114:
                        this.bitField0 |= 8192;
                        this.packageName = codedInputStream.readBytes();
                        continue;
                    case 120:
                        this.bitField0 |= 16384;
                        this.quantity = codedInputStream.readInt32();
                        continue;
                    // From field 16 on, keys need two varint bytes, since 16*8 = 128 no longer
                    // fits in seven bits.
                    case 128:
                        this.bitField0 |= 32768;
                        this.maxQuantity = codedInputStream.readInt32();
                        continue;
                    case 136:
                        this.bitField0 |= 65536;
                        this.level = codedInputStream.readInt32();
                        continue;
                    // If offer was already read, the earlier value becomes a builder and the new
                    // message is merged into it, so the fields of both occurrences combine.
                    // Otherwise the new message replaces the default.
                    case 146:
                        UserProfileBuilder productDetailsBuilder = (this.bitField0 & 131072) == 131072 ? this.offer.toBuilder() : null;
                        this.offer = codedInputStream.readMessage(UserProfile.PARSER, extensionRegistryLite);
                        if (productDetailsBuilder != null) {
                            productDetailsBuilder.mergeFrom(this.offer);
                            this.offer = productDetailsBuilder.buildPartial();
                        }
                        this.bitField0 |= 131072;
                        continue;
                    case 152:
                        this.bitField0 |= 262144;
                        this.count = codedInputStream.readInt32();
                        continue;
                    // The first entry swaps the shared empty default for a new ArrayList; later
                    // entries append to it.
                    case 162:
                        if ((mutableBits & 524288) != 524288) {
                            this.items = new ArrayList<>();
                            mutableBits |= 524288;
                        }
                        // Each key-20 record is one whole LineItem, appended in stream order.
                        this.items.add(codedInputStream.readMessage(LineItem.PARSER, extensionRegistryLite));
                        continue;
                    case 170:
                        this.bitField0 |= 524288;
                        this.receiptData = codedInputStream.readBytes();
                        continue;
                    case 178:
                        this.bitField0 |= 1048576;
                        this.extra = codedInputStream.readBytes();
                        continue;
                    // Same replacement as for items, because the default LazyStringArrayList.EMPTY
                    // is shared and cannot be added to.
                    case 186:
                        if ((mutableBits & 4194304) != 4194304) {
                            this.tags = new LazyStringArrayList();
                            mutableBits |= 4194304;
                        }
                        this.tags.add(codedInputStream.readBytes());
                        continue;
                    case 194:
                        this.bitField0 |= 2097152;
                        this.note = codedInputStream.readBytes();
                        continue;
                    // Unrecognised tags go to parseUnknownField; a false return ends the loop.
                    default:
                        if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        continue;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so callers can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException ioException) {
            // Other I/O errors are rewrapped as the protobuf exception type, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, freezing any list created during parsing so the
            // message cannot be changed through getItemsList or getTagsList.
            if ((mutableBits & 524288) == 524288) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 4194304) == 4194304) {
                this.tags = new UnmodifiableLazyStringList(this.tags);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<SubscriptionInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Each has method tests one bit of bitField0; the matching getter still returns a default when
     * the bit is clear.
     */
    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Decodes the bytes as UTF-8 and caches the String only when they are valid. Invalid bytes
     * keep their exact form for re-serialization but are decoded again on every call.
     */
    public String getName() {
        String str;
        Object obj = this.name;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    /**
     * Encodes a String value to UTF-8 and stores the ByteString in its place; writeTo and
     * getSerializedSize read this form.
     */
    public ByteString getNameBytes() {
        ByteString byteString;
        Object obj = this.name;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasDescription() {
        return (this.bitField0 & 2) == 2;
    }

    public String getDescription() {
        String str;
        Object obj = this.description;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.description = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getDescriptionBytes() {
        ByteString byteString;
        Object obj = this.description;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.description = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasPeriod() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * SUBSCRIPTION_MONTHLY when field 3 was absent or held a number forNumber did not map;
     * hasPeriod tells these cases apart from an explicit monthly value.
     */
    public SubscriptionPeriod getPeriod() {
        return this.period;
    }

    public boolean hasDiscount() {
        return (this.bitField0 & 8) == 8;
    }

    public float getDiscount() {
        return this.discount;
    }

    public boolean hasTrial() {
        return (this.bitField0 & 16) == 16;
    }

    public boolean getTrial() {
        return this.trial;
    }

    public boolean hasPriceMicros() {
        return (this.bitField0 & 32) == 32;
    }

    public long getPriceMicros() {
        return this.priceMicros;
    }

    public boolean hasValidity() {
        return (this.bitField0 & 64) == 64;
    }

    public long getValidity() {
        return this.validity;
    }

    public boolean hasCurrency() {
        return (this.bitField0 & 128) == 128;
    }

    public String getCurrency() {
        String str;
        Object obj = this.currency;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.currency = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getCurrencyBytes() {
        ByteString byteString;
        Object obj = this.currency;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.currency = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasAutoRenew() {
        return (this.bitField0 & 256) == 256;
    }

    public boolean getAutoRenew() {
        return this.autoRenew;
    }

    public boolean hasVendorId() {
        return (this.bitField0 & 512) == 512;
    }

    public String getVendorId() {
        String str;
        Object obj = this.vendorId;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.vendorId = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getVendorIdBytes() {
        ByteString byteString;
        Object obj = this.vendorId;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.vendorId = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasToken() {
        return (this.bitField0 & 1024) == 1024;
    }

    public String getToken() {
        String str;
        Object obj = this.token;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.token = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getTokenBytes() {
        ByteString byteString;
        Object obj = this.token;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.token = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasSignature() {
        return (this.bitField0 & 2048) == 2048;
    }

    public String getSignature() {
        String str;
        Object obj = this.signature;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.signature = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getSignatureBytes() {
        ByteString byteString;
        Object obj = this.signature;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.signature = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasOrderId() {
        return (this.bitField0 & 4096) == 4096;
    }

    public String getOrderId() {
        String str;
        Object obj = this.orderId;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.orderId = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getOrderIdBytes() {
        ByteString byteString;
        Object obj = this.orderId;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.orderId = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasPackageName() {
        return (this.bitField0 & 8192) == 8192;
    }

    /**
     * Unlike the other string fields, packageName is exposed only as bytes; a String value is
     * encoded to UTF-8 and cached.
     */
    public ByteString getPackageName() {
        ByteString byteString;
        Object obj = this.packageName;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.packageName = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasQuantity() {
        return (this.bitField0 & 16384) == 16384;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public boolean hasMaxQuantity() {
        return (this.bitField0 & 32768) == 32768;
    }

    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    public boolean hasLevel() {
        return (this.bitField0 & 65536) == 65536;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean hasOffer() {
        return (this.bitField0 & 131072) == 131072;
    }

    /**
     * After parsing without field 18, this is UserProfile's default instance rather than null.
     */
    public UserProfile getOffer() {
        return this.offer;
    }

    public boolean hasCount() {
        return (this.bitField0 & 262144) == 262144;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Returns the stored list itself, unmodifiable after parsing and empty when no key-20 record
     * was read.
     */
    public List<LineItem> getItemsList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public boolean hasReceiptData() {
        return (this.bitField0 & 524288) == 524288;
    }

    /**
     * Like packageName, receiptData has only a byte getter.
     */
    public ByteString getReceiptDataBytes() {
        ByteString byteString;
        Object obj = this.receiptData;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.receiptData = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public boolean hasExtra() {
        return (this.bitField0 & 1048576) == 1048576;
    }

    public String getExtra() {
        String str;
        Object obj = this.extra;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.extra = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getExtraBytes() {
        ByteString byteString;
        Object obj = this.extra;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.extra = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    /**
     * Exposes the lazy list as List<String>; its elements were added as ByteString, and
     * LazyStringList converts them when read.
     */
    public List<String> getTagsList() {
        return this.tags;
    }

    public boolean hasNote() {
        return (this.bitField0 & 2097152) == 2097152;
    }

    public String getNote() {
        String str;
        Object obj = this.note;
        if (obj instanceof String) {
            str = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.note = stringUtf8;
            }
            str = stringUtf8;
        }
        return str;
    }

    public ByteString getNoteBytes() {
        ByteString byteString;
        Object obj = this.note;
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.note = copyFromUtf8;
            byteString = copyFromUtf8;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    /**
     * Sets every field to its default without touching bitField0, so the has methods still report
     * absence. Runs before parsing and for the default instance.
     */
    private void initFields() {
        this.name = "";
        this.description = "";
        this.period = SubscriptionPeriod.SUBSCRIPTION_MONTHLY;
        this.discount = 0.0f;
        this.trial = false;
        this.priceMicros = 0;
        this.validity = 0;
        this.currency = "";
        this.autoRenew = false;
        this.vendorId = "";
        this.token = "";
        this.signature = "";
        this.orderId = "";
        this.packageName = "";
        this.quantity = 0;
        this.maxQuantity = 0;
        this.level = 0;
        this.offer = UserProfile.getDefaultInstance();
        this.count = 0;
        this.items = Collections.emptyList();
        this.receiptData = "";
        this.extra = "";
        this.tags = LazyStringArrayList.EMPTY;
        this.note = "";
    }

    /**
     * Only name, field 1, is required: a message without it reports false. The nested offer and
     * items are not checked here. The first answer is cached and reused.
     */
    @Override
    public final boolean isInitialized() {
        int memoized = this.memoizedIsInitialized;
        if (memoized == -1) {
            if (!hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        } else if (memoized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only to compute and cache the size before writing; fields then follow in
        // ascending field-number order, so items precede receiptData and tags precede note.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeBytes(1, getNameBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeBytes(2, getDescriptionBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeEnum(3, this.period.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeFloat(4, this.discount);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeBool(5, this.trial);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt64(6, this.priceMicros);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt64(7, this.validity);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeBytes(8, getCurrencyBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeBool(9, this.autoRenew);
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeBytes(10, getVendorIdBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.writeBytes(11, getTokenBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.writeBytes(12, getSignatureBytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            codedOutputStream.writeBytes(13, getOrderIdBytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            codedOutputStream.writeBytes(14, getPackageName());
        }
        if ((this.bitField0 & 16384) == 16384) {
            codedOutputStream.writeInt32(15, this.quantity);
        }
        if ((this.bitField0 & 32768) == 32768) {
            codedOutputStream.writeInt32(16, this.maxQuantity);
        }
        if ((this.bitField0 & 65536) == 65536) {
            codedOutputStream.writeInt32(17, this.level);
        }
        if ((this.bitField0 & 131072) == 131072) {
            codedOutputStream.writeMessage(18, this.offer);
        }
        if ((this.bitField0 & 262144) == 262144) {
            codedOutputStream.writeInt32(19, this.count);
        }
        // Repeated entries have no presence bit: each element is written with its own key, and an
        // empty list writes nothing.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(20, this.items.get(i));
        }
        if ((this.bitField0 & 524288) == 524288) {
            codedOutputStream.writeBytes(21, getReceiptDataBytes());
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            codedOutputStream.writeBytes(22, getExtraBytes());
        }
        for (int tagIndex = 0; tagIndex < this.tags.size(); tagIndex++) {
            // getByteString gives each element's byte form, encoding it only if it is held as a
            // String.
            codedOutputStream.writeBytes(23, this.tags.getByteString(tagIndex));
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            codedOutputStream.writeBytes(24, getNoteBytes());
        }
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each present field adds its key plus its payload, and string fields add a length prefix.
        // The checks mirror writeTo one for one, so the total matches the bytes actually written.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getNameBytes()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            fieldsSize += CodedOutputStream.computeEnumSize(3, this.period.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            // A float always costs 5 bytes: one key byte and four data bytes.
            fieldsSize += CodedOutputStream.computeFloatSize(4, this.discount);
        }
        if ((this.bitField0 & 16) == 16) {
            fieldsSize += CodedOutputStream.computeBoolSize(5, this.trial);
        }
        if ((this.bitField0 & 32) == 32) {
            fieldsSize += CodedOutputStream.computeInt64Size(6, this.priceMicros);
        }
        if ((this.bitField0 & 64) == 64) {
            fieldsSize += CodedOutputStream.computeInt64Size(7, this.validity);
        }
        if ((this.bitField0 & 128) == 128) {
            fieldsSize += CodedOutputStream.computeBytesSize(8, getCurrencyBytes());
        }
        if ((this.bitField0 & 256) == 256) {
            fieldsSize += CodedOutputStream.computeBoolSize(9, this.autoRenew);
        }
        if ((this.bitField0 & 512) == 512) {
            fieldsSize += CodedOutputStream.computeBytesSize(10, getVendorIdBytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            fieldsSize += CodedOutputStream.computeBytesSize(11, getTokenBytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            fieldsSize += CodedOutputStream.computeBytesSize(12, getSignatureBytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            fieldsSize += CodedOutputStream.computeBytesSize(13, getOrderIdBytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            fieldsSize += CodedOutputStream.computeBytesSize(14, getPackageName());
        }
        if ((this.bitField0 & 16384) == 16384) {
            fieldsSize += CodedOutputStream.computeInt32Size(15, this.quantity);
        }
        if ((this.bitField0 & 32768) == 32768) {
            // Keys from field 16 on take two bytes, so an int32 of 1 here costs 3 bytes.
            fieldsSize += CodedOutputStream.computeInt32Size(16, this.maxQuantity);
        }
        if ((this.bitField0 & 65536) == 65536) {
            fieldsSize += CodedOutputStream.computeInt32Size(17, this.level);
        }
        if ((this.bitField0 & 131072) == 131072) {
            // Counts the nested message's own serialized size plus its key and length prefix.
            fieldsSize += CodedOutputStream.computeMessageSize(18, this.offer);
        }
        if ((this.bitField0 & 262144) == 262144) {
            fieldsSize += CodedOutputStream.computeInt32Size(19, this.count);
        }
        int totalSize = fieldsSize;
        // Each LineItem costs its key plus a length-prefixed payload, summed element by element.
        for (int index = 0; index < this.items.size(); index++) {
            totalSize += CodedOutputStream.computeMessageSize(20, this.items.get(index));
        }
        if ((this.bitField0 & 524288) == 524288) {
            totalSize += CodedOutputStream.computeBytesSize(21, getReceiptDataBytes());
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            totalSize += CodedOutputStream.computeBytesSize(22, getExtraBytes());
        }
        // Tag payloads are summed here without their keys, which the next statement adds at two
        // bytes each because key 186 exceeds 127. For tags "a" and "bc", the payloads are 2 and 3
        // bytes and the keys 4, giving 9.
        int tagsDataSize = 0;
        for (int index = 0; index < this.tags.size(); index++) {
            tagsDataSize += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(index));
        }
        // each tag entry of field 23 takes a two-byte key
        int size = tagsDataSize + totalSize + (getTagsList().size() * 2);
        if ((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(24, getNoteBytes());
        }
        // Stored so that later calls and writeTo skip the recomputation.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static SubscriptionInfoBuilder newBuilder() {
        // Returns a fresh builder with no fields set.
        return SubscriptionInfoBuilder.create();
    }

    public SubscriptionInfoBuilder newBuilderInstance() {
        return newBuilder();
    }

    public static SubscriptionInfoBuilder newBuilder(SubscriptionInfo subscriptionInfo) {
        // Builder that starts from the given message's values through mergeFrom.
        return newBuilder().mergeFrom(subscriptionInfo);
    }

    public SubscriptionInfoBuilder toBuilderInstance() {
        // Backs toBuilder: a builder preloaded with this message's values.
        return newBuilder(this);
    }
}

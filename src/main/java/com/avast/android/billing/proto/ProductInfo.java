/*
 * Holds one product record as a Protocol Buffers message and converts it to and from the wire
 * format. The stream constructor reads tagged fields until it meets tag 0. For each singular field
 * it sees, it sets one bit in bitField0_, and the writer and size methods test the same bits, so
 * only singular fields that were present are written back. Text fields hold either a String or a
 * ByteString and are turned into UTF-8 ByteStrings by their Bytes getters. Validity and serialized
 * size are each computed once and cached, which relies on the fields not changing after
 * construction.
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
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Description of a single bought product.
 * Only the product ID is required.
 */
public final class ProductInfo extends GeneratedMessageLite implements ConfigOrBuilder {
    //<editor-fold desc="Declaration">
    private static final ProductInfo DEFAULT_INSTANCE = new ProductInfo(true);

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the shared default gets its field defaults
        // here. Its parent field therefore points back at itself, because getDefaultInstance
        // already returns this object.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * The three overrides below route to defaultInstance, createBuilder and copyBuilder, so the
     * generic MessageLite API and the typed methods share one implementation.
     */
    @Override
    public MessageLite getDefaultInstanceForType() {
        return defaultInstance();
    }
    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }
    @Override
    public MessageLite.Builder toBuilder() {
        return copyBuilder();
    }
    
    /**
     * Presence bits for the 18 singular fields, in field-number order: 0x1 for productId up to
     * 0x20000 for extra. The repeated fields items and options have no bit here, and a bit set
     * means the field is written out even if its value equals the default.
     */
    int bitField0_;
    
    ProductInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        
    }

    /**
     * Leaves every field at its Java default (null, 0, false) until initFields runs. Within this
     * class it is called only to build DEFAULT_INSTANCE.
     */
    private ProductInfo(boolean noInit) {
        
    }
    
    public static ProductInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as the static getDefaultInstance, so callers holding only an
     * instance can still reach the defaults.
     */
    public ProductInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    //</editor-fold>

    //<editor-fold desc="Reader">
    /**
     * Parses a message from the stream.
     */
    ProductInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Fills every field with its default before reading, so fields absent from the stream
        // still read as empty strings, zero, SUITE or default messages rather than null.
        initFields();
        // Local bits recording which repeated lists have been replaced by a fresh ArrayList. Bit
        // 0x1 is for items and 0x40 for options; these bits are unrelated to the bits of the same
        // value in bitField0_.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. For
                // example, 18 is field 2 with wire type 2 (length-delimited), and 40 is field 5
                // with wire type 0 (varint). A tag of 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                    // Tags matching no case are handed to the base class. A false return stops
                    // reading, leaving the fields parsed so far in place.
                    if (!parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                        }
                    break;
                    }
                    // Field 1, length-delimited. The default empty list cannot be added to, so the
                    // first occurrence swaps in an ArrayList and later occurrences append to it,
                    // keeping the elements in stream order.
                    case 10: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            items = new java.util.ArrayList<Item>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                    items.add(input.readMessage(Item.PARSER, extensionRegistry));
                    break;
                    }
                    case 18: {
                        // For singular scalar fields, a repeated occurrence simply overwrites the
                        // earlier value, so the last one in the stream wins.
                        bitField0_ |= 0x00000001;
                        productId = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000002;
                        title = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField0_ |= 0x00000004;
                        description = input.readBytes();
                        break;
                    }
                    case 40: {
                        // Numbers that ToolGroup does not recognise are discarded. The type then
                        // stays SUITE and its presence bit stays clear, so hasType reports false.
                        int rawValue = input.readEnum();
                        ToolGroup value = ToolGroup.forNumber(rawValue);
                        if (value != null) {
                            bitField0_ |= 0x00000008;
                            type = value;
                        }
                        break;
                    }
                    case 50: {
                        bitField0_ |= 0x00000010;
                        token = input.readBytes();
                        break;
                    }
                    case 58: {
                        // Same lazy allocation as items, using local bit 0x40. Elements are parsed
                        // with the AuthInfo parser.
                        if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                            options = new java.util.ArrayList<AuthInfo>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                    options.add(input.readMessage(AuthInfo.PARSER, extensionRegistry));
                    break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000020;
                        trial = input.readBool();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000040;
                        timestamp = input.readInt64();
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10, length-delimited. If parent was already read once,
                        // the new occurrence is merged into the earlier value through a builder
                        // rather than replacing it. This means fields set only in the first copy
                        // survive.
                        ProductInfoBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                            subBuilder = parent.copyBuilder();
                        }
                        parent = input.readMessage(ProductInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(parent);
                            parent = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 88: {
                        bitField0_ |= 0x00000100;
                        version = input.readInt32();
                        break;
                    }
                    case 98: {
                        bitField0_ |= 0x00000200;
                        locale = input.readBytes();
                        break;
                    }
                    case 104: {
                        bitField0_ |= 0x00000400;
                        level = input.readInt32();
                        break;
                    }
                    case 114: {
                        bitField0_ |= 0x00000800;
                        region = input.readBytes();
                        break;
                    }
                    case 120: {
                        bitField0_ |= 0x00001000;
                        count = input.readInt32();
                        break;
                    }
                    // Tag 130 is field 16, length-delimited, and its tag takes two varint bytes.
                    // Repeated occurrences merge into the earlier details value, just as parent
                    // does.
                    case 130: {
                        UserProfileBuilder subBuilder = null;
                        if (((bitField0_ & 0x00002000) == 0x00002000)) {
                            subBuilder = details.toBuilder();
                        }
                        details = input.readMessage(UserProfile.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(details);
                            details = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 138: {
                        bitField0_ |= 0x00004000;
                        hash = input.readBytes();
                        break;
                    }
                    case 144: {
                        bitField0_ |= 0x00008000;
                        active = input.readBool();
                        break;
                    }
                    case 154: {
                        bitField0_ |= 0x00010000;
                        source = input.readBytes();
                        break;
                    }
                    case 162: {
                        bitField0_ |= 0x00020000;
                        extra = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so the caller can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is rethrown as a protocol exception that carries the partial
            // message, so callers need to handle only one exception type.
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Each list that was allocated during parsing is
            // wrapped so it cannot be changed afterwards, while lists never touched stay the
            // shared empty list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items = Collections.unmodifiableList(items);
            }
            if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                options = Collections.unmodifiableList(options);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<ProductInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Used for the nested parent field in case 82 and returned by getParserForType.
     */
    public static Parser<ProductInfo> PARSER =
        new ProductInfoParser();

    /**
     * Holds the shared empty list unless the stream contained field 1. After parsing it cannot be
     * modified.
     */
    List<Item> items;

    public int getItemCount() {
        return items.size();
    }

    /**
     * An index outside 0 to getItemCount() minus 1 throws from List.get.
     */
    public Item getItem(int index) {
        return items.get(index);
    }

    /**
     * Holds a String until it is first converted to a ByteString.
     */
    Object productId;

    /**
     * productId is the one required field: isInitialized returns false whenever this bit is clear.
     */
    public boolean hasProductId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * If the field still holds a String, encodes it as UTF-8 and stores the ByteString back, so
     * later calls return the cached object. For example, "abc" becomes a 3-byte ByteString. A
     * field filled by the parser already holds a ByteString and is returned as is.
     */
    public ByteString getProductIdBytes() {
        Object ref = productId;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            productId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object title;

    public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Same cache-on-first-call conversion as getProductIdBytes, applied to title.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object description;

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Type associated to given product.
     */
    ToolGroup type;

    /**
     * Type associated to given product.
     */
    public boolean hasType() {
        // type defaults to SUITE even when absent, so only this bit tells a sent SUITE apart from
        // a missing value.
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Type associated to given product.
     */
    public ToolGroup getType() {
        // Returns SUITE when the field was never set, or when the stream carried an unknown
        // number.
        return type;
    }

    Object token;

    public boolean hasToken() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public ByteString getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    List<AuthInfo> options;

    boolean trial;

    public boolean hasTrial() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * Returns false both when trial was absent and when it was sent as false; hasTrial
     * distinguishes the two.
     */
    public boolean getTrial() {
        return trial;
    }

    long timestamp;

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * A nested record of the same type. When absent it is the shared default instance, never null
     * once initFields has run.
     */
    ProductInfo parent;

    public boolean hasParent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * Returns the default instance when no parent was read, so chained calls do not need a null
     * check.
     */
    public ProductInfo getParent() {
        return parent;
    }

    int version;

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public int getVersion() {
        return version;
    }

    Object locale;

    public boolean hasLocale() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public ByteString getLocaleBytes() {
        Object ref = locale;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            locale = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int level;

    public boolean hasLevel() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public int getLevel() {
        return level;
    }

    Object region;

    public boolean hasRegion() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    /**
     * Same cached UTF-8 conversion as the other Bytes getters, applied to region.
     */
    public ByteString getRegionBytes() {
        Object ref = region;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            region = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int count;

    public boolean hasCount() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public int getCount() {
        return count;
    }

    UserProfile details;

    public boolean hasDetails() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    /**
     * Returns UserProfile's default instance when field 16 was absent.
     */
    public UserProfile getDetails() {
        return details;
    }

    Object hash;

    public boolean hasHash() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public ByteString getHashBytes() {
        Object ref = hash;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            hash = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    boolean active;

    public boolean hasActive() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    /**
     * Returns false both when active was missing and when it was sent as false; hasActive tells
     * the two apart.
     */
    public boolean isActive() {
        return active;
    }

    Object source;

    public boolean hasSource() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    public ByteString getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8((String) ref);
            source = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    Object extra;

    public boolean hasExtra() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    public ByteString getExtraBytes() {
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

    /**
     * Text fields start as String and become ByteStrings on first access. The two message fields
     * start as their default instances, so getters never return null.
     */
    private void initFields() {
        items = Collections.emptyList();
        productId = "";
        title = "";
        description = "";
        type = ToolGroup.SUITE;
        token = "";
        options = Collections.emptyList();
        trial = false;
        timestamp = 0L;
        parent = ProductInfo.getDefaultInstance();
        version = 0;
        locale = "";
        level = 0;
        region = "";
        count = 0;
        details = UserProfile.getDefaultInstance();
        hash = "";
        active = false;
        source = "";
        extra = "";
    }

    /**
     * Three-state cache: -1 means not yet checked, 0 means invalid and 1 means valid.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // A missing productId makes the message invalid regardless of the other fields.
        if (!hasProductId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Each nested item must itself be valid. Validity is checked recursively and stops at the
        // first failure.
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Checked only when parent is present. The default parent has no productId, so an
        // unconditional check would mark every message without a parent as invalid.
        if (hasParent()) {
            if (!getParent().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }
    //</editor-fold>

    //<editor-fold desc="Writer">
    @Override
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
        // Computes and caches the sizes before writing. The returned value is ignored here, and
        // the call has no other effect in this class than filling memoizedSerializedSize.
        getSerializedSize();
        // Fields are written in ascending field-number order. Each list element is written as its
        // own tagged message, and an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(2, getProductIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(3, getTitleBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(4, getDescriptionBytes());
        }
        // Only the enum's number is written, so reading it back depends on ToolGroup.forNumber
        // recognising that number.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeEnum(5, type.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(6, getTokenBytes());
        }
        for (int i = 0; i < options.size(); i++) {
            output.writeMessage(7, options.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBool(8, trial);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt64(9, timestamp);
        }
        // Written with a length prefix taken from the nested message's own size, so a deep chain
        // of parents is encoded recursively.
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeMessage(10, parent);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeInt32(11, version);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(12, getLocaleBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(13, level);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(14, getRegionBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeInt32(15, count);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeMessage(16, details);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeBytes(17, getHashBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBool(18, active);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeBytes(19, getSourceBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeBytes(20, getExtraBytes());
        }
    }

    /**
     * -1 means the size is not yet computed. Once set, the value is never recomputed, so it goes
     * stale if fields change after construction.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Adds, for each present field, the tag, any length prefix and the payload. For example, a
        // message holding only productId "abc" costs 1 tag byte, 1 length byte and 3 data bytes,
        // giving 5.
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(2, getProductIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(3, getTitleBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(4, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeEnumSize(5, type.getNumber());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(6, getTokenBytes());
        }
        for (int i = 0; i < options.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, options.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeBoolSize(8, trial);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeInt64Size(9, timestamp);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeMessageSize(10, parent);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeInt32Size(11, version);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream.computeBytesSize(12, getLocaleBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream.computeInt32Size(13, level);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream.computeBytesSize(14, getRegionBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream.computeInt32Size(15, count);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream.computeMessageSize(16, details);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream.computeBytesSize(17, getHashBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream.computeBoolSize(18, active);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream.computeBytesSize(19, getSourceBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream.computeBytesSize(20, getExtraBytes());
        }
        // Cached so that writeTo and any enclosing message asking for a length prefix reuse the
        // total instead of walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }
    //</editor-fold>

    //<editor-fold desc="Builder">
    public static ProductInfoBuilder newBuilder() {
        return ProductInfoBuilder.create();
    }

    public ProductInfoBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it. copyBuilder relies on this,
     * and the parser uses copyBuilder to merge repeated parent occurrences.
     */
    public static ProductInfoBuilder newBuilder(ProductInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProductInfoBuilder copyBuilder() {
        return newBuilder(this);
    }
    //</editor-fold>
}

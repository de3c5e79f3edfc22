/*
 * Holds one billing record as an immutable protocol buffer message: it decodes itself from a
 * CodedInputStream field by field, records a presence bit per optional field, and writes itself
 * back in field-number order. Parsing stores each value and sets its bit in bitField0. The has*
 * methods read those bits, isInitialized checks the required ones, and writeTo and
 * getSerializedSize emit only fields whose bit is set, plus every element of the repeated lists.
 * Text-like fields hold either a String or a ByteString and convert lazily, caching the converted
 * form. The serialized size and the initialization check are memoized and never reset, so field
 * values are expected to stay fixed once the instance exists.
 */
package com.avast.android.billing.proto;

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

public final class BillingInfo extends GeneratedMessageLite implements BillingInfoOrBuilder {
    /**
     * Caches the isInitialized answer: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;

    /**
     * Caches getSerializedSize; -1 means not yet computed. It is never reset, so it stays valid
     * only while the fields keep the values they had when first measured.
     */
    private int memoizedSerializedSize;

    /**
     * Parser returned by getParserForType; it is the entry point for decoding wire bytes into
     * instances.
     */
    public static Parser<BillingInfo> PARSER = new BillingInfoParser();

    /**
     * Builder path: the superclass takes what it needs from the builder, and both memo caches
     * start unset so they are computed on first use.
     */
    BillingInfo(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Shared default instance with every field at its initFields value and no presence bits set.
     * The private constructor leaves reference fields null, so the static block below must run
     * initFields before the default is handed out.
     */
    private static final BillingInfo DEFAULT_INSTANCE = new BillingInfo(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public static BillingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public BillingInfo getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceValue();
    }

    @Override
    public MessageLite.Builder newBuilderForType() {
        return createBuilder();
    }

    @Override
    public MessageLite.Builder toBuilder() {
        return copyToBuilder();
    }

    private BillingInfo(boolean dummy) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Decodes one message. Each tag is (field number << 3) | wire type, e.g. 10 is field 1
     * length-delimited and 24 is field 3 varint. The matching case stores the value and sets that
     * field's bit in bitField0. A second occurrence of a scalar field overwrites the first.
     */
    BillingInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        // Records locally which repeated lists have been swapped for fresh mutable lists during
        // this parse; its masks are independent of the meanings of bitField0 bits.
        int mutable_bitField0_ = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before reading so that fields absent from the input read as
        // their defaults.
        initFields();

        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognised fields are consumed and skipped; a false return (an
                        // end-group tag) stops parsing.
                        if(!parseUnknownField(input, extensionRegistry, tag)){
                            done = true;
                        }
                        break;
                    case 10:
                        this.bitField0 |= 1;
                        // Kept as raw bytes; getSku decodes them as UTF-8 only when first asked.
                        this.sku = input.readBytes();
                        break;
                    case 18:
                        this.bitField0 |= 2;
                        this.purchaseToken = input.readBytes();
                        break;
                    case 24:
                        this.bitField0 |= 4;
                        this.startTime = input.readInt64();
                        break;
                    case 32:
                        this.bitField0 |= 8;
                        this.endTime = input.readInt64();
                        break;
                    case 40:
                        this.bitField0 |= 16;
                        this.expirationTime = input.readInt64();
                        break;
                    case 48:
                        this.bitField0 |= 32;
                        this.retryCount = input.readInt32();
                        break;
                    case 58:
                        this.bitField0 |= 64;
                        this.orderId = input.readBytes();
                        break;
                    case 64:
                        this.bitField0 |= 128;
                        this.autoRenewing = input.readBool();
                        break;
                    case 74:
                        // If field 9 was already seen, the new occurrence is merged into the
                        // earlier value rather than replacing it; buildPartial skips the
                        // required-field check, so the merged nested message may be incomplete.
                        IdentityBuilder subBuilder = null;
                        if((this.bitField0 & 256) == 256){
                            subBuilder = this.subscriptionInfo.toBuilder();
                        }
                        this.subscriptionInfo = input.readMessage(AccountIdentities.PARSER, extensionRegistry);
                        if(subBuilder != null){
                            subBuilder.mergeFrom(this.subscriptionInfo);
                            this.subscriptionInfo = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 256;
                        break;
                    case 80:
                        this.bitField0 |= 512;
                        this.trial = input.readBool();
                        break;
                    case 90:
                        this.bitField0 |= 1024;
                        this.signature = input.readBytes();
                        break;
                    case 96:
                        this.bitField0 |= 2048;
                        this.priceMicros = input.readInt64();
                        break;
                    case 106:
                        this.bitField0 |= 4096;
                        this.currencyCode = input.readBytes();
                        break;
                    case 114:
                        // The list still holds the shared EMPTY constant from initFields, so the
                        // first element must allocate a private list before anything is added.
                        if((mutable_bitField0_ & 0x00002000) != 0x00002000) {
                            this.featureList = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00002000;
                        }
                        this.featureList.add(input.readBytes());
                        break;
                    case 122:
                        if((mutable_bitField0_ & 0x00004000) != 0x00004000) {
                            this.offerList = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00004000;
                        }
                        this.offerList.add(input.readBytes());
                        break;

                    // From field 16 on, tags exceed 127 (130 = 16 << 3 | 2), so their tags take
                    // two bytes on the wire.
                    case 130:
                        this.bitField0 |= 8192;
                        this.description = input.readBytes();
                        break;
                    case 138:
                        this.bitField0 |= 16384;
                        this.title = input.readBytes();
                        break;
                    // 149 = 18 << 3 | 5: rating arrives as a fixed 32-bit float, not a varint.
                    case 149:
                        this.bitField0 |= 32768;
                        this.rating = input.readFloat();
                        break;
                    case 154:
                        this.bitField0 |= 65536;
                        this.packageName = input.readBytes();
                        break;
                    case 160:
                        this.bitField0 |= 131072;
                        this.quantity = input.readInt32();
                        break;
                    case 170:
                        if ((mutable_bitField0_ & 0x00100000) != 0x00100000) {
                            this.itemList = new ArrayList<>();
                            mutable_bitField0_ |= 0x00100000;
                        }
                        // Field 21 may repeat; each occurrence appends one AuthInfo message in
                        // wire order.
                        this.itemList.add(input.readMessage(AuthInfo.PARSER, extensionRegistry));
                        break;
                    case 176:
                            // unknown enum numbers are skipped
                            Store value = Store.forNumber(input.readEnum());
                            // An unrecognised number leaves store at its default and its presence
                            // bit clear, so that value is not written back out by writeTo.
                            if (value != null) {
                                this.bitField0 |= 262144;
                                this.store = value;
                            }
                            break;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch(IOException e) {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying only the
            // original message text, with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message attached to an
            // exception also exposes read-only lists; lists never touched stay as the shared empty
            // constants.
            if((mutable_bitField0_ & 0x00002000) == 0x00002000) {
                this.featureList = new UnmodifiableLazyStringList(this.featureList);
            }
            if((mutable_bitField0_ & 0x00004000) == 0x00004000) {
                this.offerList = new UnmodifiableLazyStringList(this.offerList);
            }
            if((mutable_bitField0_ & 0x00100000) == 0x00100000) {
                this.itemList = Collections.unmodifiableList(this.itemList);
            }
            makeExtensionsImmutable();
        }
    }

    @Override
    public Parser<BillingInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits for optional fields: 1 is sku (field 1), doubling per field up to 262144 for
     * store (field 22). Repeated lists have no bit; their presence is just a non-empty list.
     */
    int bitField0;

    public final boolean hasSku() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Decodes stored bytes as UTF-8 on demand. The String is cached only when the bytes are valid
     * UTF-8, so invalid input keeps its exact bytes for writeTo, at the cost of decoding again on
     * every call.
     */
    public final String getSku() {
        Object ref = this.sku;
        if((ref instanceof String)) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.sku = s;
            }

            return s;
        }
    }

    /**
     * Inverse of getSku: a cached String is encoded to UTF-8 once and the ByteString replaces it,
     * so later writeTo and getSerializedSize calls reuse the same bytes.
     */
    public final ByteString getSkuBytes() {
        Object ref = this.sku;
        if((ref instanceof String)) {
            ByteString d = ByteString.copyFromUtf8((String)ref);
            this.sku = d;
            return d;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Holds either a String or a ByteString; the two getters swap between forms and keep whichever
     * was produced last.
     */
    Object sku;

    public final boolean hasPurchaseToken() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy decoding and conditional caching as getSku.
     */
    public final String getPurchaseToken() {
        Object ref = this.purchaseToken;
        if((ref instanceof String)) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.purchaseToken = s;
            }

            return s;
        }
    }

    /**
     * Same encode-and-cache behaviour as getSkuBytes.
     */
    public final ByteString getPurchaseTokenBytes() {
        Object ref = this.purchaseToken;
        if((ref instanceof String)) {
            ByteString d = ByteString.copyFromUtf8((String)ref);
            this.purchaseToken = d;
            return d;
        } else {
            return (ByteString)ref;
        }
    }

    Object purchaseToken;

    public final boolean hasStartTime() {
        return (this.bitField0 & 4) == 4;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    long startTime;

    public final boolean hasEndTime() {
        return (this.bitField0 & 8) == 8;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    long endTime;

    public final boolean hasExpirationTime() {
        return (this.bitField0 & 16) == 16;
    }

    public final long getExpirationTime() {
        return this.expirationTime;
    }

    long expirationTime;

    public final boolean hasRetryCount() {
        return (this.bitField0 & 32) == 32;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    int retryCount;

    public final boolean hasOrderId() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Same lazy decoding and conditional caching as getSku.
     */
    public final String getOrderId() {
        Object ref = this.orderId;
        if(ref instanceof String) {
            return (String)ref;
        }
        else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if(bs.isValidUtf8()) {
                this.orderId = s;
            }
            return s;
        }
    }

    public final ByteString getOrderIdBytes() {
        Object ref = this.orderId;
        if((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderId = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    Object orderId;

    public final boolean hasAutoRenewing() {
        return (this.bitField0 & 128) == 128;
    }

    public final boolean isAutoRenewing() {
        return this.autoRenewing;
    }

    boolean autoRenewing;

    public final boolean hasSubscriptionInfo() {
        return (this.bitField0 & 256) == 256;
    }

    public AccountIdentities getSubscriptionInfo() {
        return subscriptionInfo;
    }

    /**
     * Defaults to AccountIdentities' default instance after initFields; isInitialized also
     * requires this nested message itself to be initialized.
     */
    AccountIdentities subscriptionInfo;

    public final boolean hasTrial() {
        return (this.bitField0 & 512) == 512;
    }

    public final boolean isTrial() {
        return trial;
    }

    boolean trial;

    public final boolean hasSignature() {
        return (this.bitField0 & 1024) == 1024;
    }

    /**
     * Encodes a String value once and caches the ByteString; writeTo and getSerializedSize always
     * go through this bytes form.
     */
    public final ByteString getSignatureBytes() {
        Object ref = this.signature;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.signature = b;
            return b;
        }
        else {
            return (ByteString)ref;
        }
    }

    Object signature;

    public final boolean hasPriceMicros(){
        return (this.bitField0 & 2048) == 2048;
    }

    public final long getPriceMicros() {return priceMicros;}

    long priceMicros;

    public final boolean hasCurrencyCode(){ return (this.bitField0 & 4096) == 4096; }

    public final ByteString getCurrencyCodeBytes() {
        Object ref = this.currencyCode;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.currencyCode = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    Object currencyCode;

    /**
     * Returns the stored list itself; after parsing it is either an unmodifiable wrapper or the
     * shared EMPTY constant, so callers should not try to add to it.
     */
    public final List<String> getFeatureList() {
        return this.featureList;
    }

    LazyStringList featureList;

    public final List<String> getOfferList() {
        return this.offerList;
    }

    LazyStringList offerList;

    public final boolean hasDescription() {
        return (this.bitField0 & 8192) == 8192;
    }

    public final ByteString getDescriptionBytes() {
        Object ref = this.description;

        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        }

        else
            return (ByteString)ref;
    }

    Object description;

    public final boolean hasTitle() {
        return (this.bitField0 & 16384) == 16384;
    }

    public final ByteString getTitleBytes() {
        Object ref = this.title;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.title = b;
            return b;
        }

        else
            return (ByteString)ref;
    }

    Object title;

    public final boolean hasRating() {
        return (this.bitField0 & 32768) == 32768;
    }

    public final float getRating() {
        return this.rating;
    }

    float rating;

    public final boolean hasPackageName() {
        return (this.bitField0 & 65536) == 65536;
    }

    public final ByteString getPackageNameBytes() {
        Object ref = this.packageName;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.packageName = b;
            return b;
        }

        else
            return (ByteString)ref;
    }

    Object packageName;

    public final boolean hasQuantity() {
        return (this.bitField0 & 131072) == 131072;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    int quantity;

    /**
     * Repeated field 21; parsed from tag 170 and written as one length-delimited message per
     * element.
     */
    List<AuthInfo> itemList;

    public final boolean hasStore() {
        return (this.bitField0 & 262144) == 262144;
    }

    public Store getStore() {
        return this.store;
    }

    /**
     * Enum value of field 22, replaced only when the wire number maps to a known Store constant.
     */
    Store store;

    /**
     * Resets every field to its proto default without touching bitField0, so has* stays false for
     * these values. Text fields default to a String, so nothing needs decoding until bytes are
     * requested.
     */
    private void initFields() {
        this.sku = "";
        this.purchaseToken = "";
        this.startTime = 0L;
        this.endTime = 0L;
        this.expirationTime = 0L;
        this.retryCount = 0;
        this.orderId = "";
        this.autoRenewing = false;
        this.subscriptionInfo = AccountIdentities.getDefaultInstance();
        this.trial = false;
        this.signature = "";
        this.priceMicros = 0L;
        this.currencyCode = "";
        this.featureList = LazyStringArrayList.EMPTY;
        this.offerList = LazyStringArrayList.EMPTY;
        this.description = "";
        this.title = "";
        this.rating = 0.0F;
        this.packageName = "";
        this.quantity = 0;
        this.itemList = Collections.emptyList();
        this.store = Store.GOOGLE_PLAY;
    }

    /**
     * Requires fields 1 through 10 to be present and the nested subscriptionInfo to be
     * initialized; the first failed check stores 0 and returns false. Fields 11 to 22 are
     * optional. For example, a parsed message lacking orderId answers false from the cache on
     * every later call without rechecking.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized != -1) {
            return isInitialized == 1;
        } else if (!this.hasSku()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasPurchaseToken()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasStartTime()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasEndTime()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasExpirationTime()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasRetryCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        else if (!this.hasOrderId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasAutoRenewing()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSubscriptionInfo()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasTrial()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.getSubscriptionInfo().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it memoizes this message's size and, through
        // computeMessageSize, the sizes of nested messages before any length prefix is written.
        this.getSerializedSize();
        if((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getSkuBytes());
        }

        if((this.bitField0 & 2) == 2) {
            output.writeBytes(2, this.getPurchaseTokenBytes());
        }

        if((this.bitField0 & 4) == 4) {
            output.writeInt64(3, this.startTime);
        }

        if((this.bitField0 & 8) == 8) {
            output.writeInt64(4, this.endTime);
        }

        if((this.bitField0 & 16) == 16) {
            output.writeInt64(5, this.expirationTime);
        }

        if((this.bitField0 & 32) == 32) {
            output.writeInt32(6, this.retryCount);
        }

        if((this.bitField0 & 64) == 64) {
            output.writeBytes(7, this.getOrderIdBytes());
        }

        if((this.bitField0 & 128) == 128) {
            output.writeBool(8, this.autoRenewing);
        }

        if((this.bitField0 & 256) == 256) {
            output.writeMessage(9, this.subscriptionInfo);
        }

        if((this.bitField0 & 512) == 512) {
            output.writeBool(10, this.trial);
        }

        if((this.bitField0 & 1024) == 1024) {
            output.writeBytes(11, this.getSignatureBytes());
        }

        if((this.bitField0 & 2048) == 2048) {
            output.writeInt64(12, this.priceMicros);
        }

        if ((this.bitField0 & 4096) == 4096) {
            output.writeBytes(13, this.getCurrencyCodeBytes());
        }

        // Repeated fields ignore bitField0: every element gets its own tag, and an empty list
        // writes nothing.
        for (int i = 0; i < this.featureList.size(); ++i) {
            output.writeBytes(14, this.featureList.getByteString(i));
        }

        for (int i = 0; i < this.offerList.size(); ++i) {
            output.writeBytes(15, this.offerList.getByteString(i));
        }

        if((this.bitField0 & 8192) == 8192) {
            output.writeBytes(16, this.getDescriptionBytes());
        }

        if((this.bitField0 & 16384) == 16384) {
            output.writeBytes(17, this.getTitleBytes());
        }

        if ((this.bitField0 & 32768) == 32768) {
            output.writeFloat(18, this.rating);
        }

        if((this.bitField0 & 65536) == 65536) {
            output.writeBytes(19, this.getPackageNameBytes());
        }

        if((this.bitField0 & 131072) == 131072) {
            output.writeInt32(20, this.quantity);
        }

        // Each AuthInfo is written as a separate length-delimited field 21, matching how the
        // parser appends one element per occurrence.
        for (int i = 0; i< this.itemList.size(); ++i) {
            output.writeMessage(21, this.itemList.get(i));
        }

        if((this.bitField0 & 262144) == 262144) {
            // Written by its wire number; the parser reads it back through Store.forNumber.
            output.writeEnum(22, this.store.getNumber());
        }
    }

    /**
     * Sums tag plus payload size for exactly the fields writeTo emits, using the same presence
     * tests, so the two methods must change together.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getSkuBytes());
            }

            if((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getPurchaseTokenBytes());
            }

            if((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeInt64Size(3, this.startTime);
            }

            if((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeInt64Size(4, this.endTime);
            }
            if((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeInt64Size(5, this.expirationTime);
            }
            if((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(6, this.retryCount);
            }
            if((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getOrderIdBytes());
            }
            if((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeBoolSize(8, this.autoRenewing);
            }
            if((this.bitField0 & 256) == 256) {
                size += CodedOutputStream.computeMessageSize(9, this.subscriptionInfo);
            }
            if((this.bitField0 & 512) == 512) {
                size += CodedOutputStream.computeBoolSize(10, this.trial);
            }
            if((this.bitField0 & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(11, this.getSignatureBytes());
            }
            if((this.bitField0 & 2048) == 2048){
                size += CodedOutputStream.computeInt64Size(12, priceMicros);
            }

            if((this.bitField0 & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(13, this.getCurrencyCodeBytes());
            }

            int dataSize = 0;
            int i = 0;

            for(dataSize = 0; i < this.featureList.size(); ++i) {
                ByteString element = this.featureList.getByteString(i);
                dataSize += CodedOutputStream.computeBytesSizeNoTag(element);
            }
            size += dataSize;
            // Fields 14 and 15 have tags 114 and 122, each a one-byte varint, so each element adds
            // one tag byte; e.g. ["ab","c"] gives (1+2)+(1+1)=5 payload bytes plus 2 tag bytes, 7
            // in total.
            size += 1 * this.getFeatureList().size();

            dataSize = 0;
            i = 0;

            for(dataSize = 0; i < this.offerList.size(); ++i) {
                ByteString element = this.offerList.getByteString(i);
                dataSize += CodedOutputStream.computeBytesSizeNoTag(element);
            }
            size += dataSize;
            size += 1 * this.getOfferList().size();

            if((this.bitField0 & 8192) == 8192) {
                size += CodedOutputStream.computeBytesSize(16, this.getDescriptionBytes());
            }
            if((this.bitField0 & 16384) == 16384) {
                size += CodedOutputStream.computeBytesSize(17, this.getTitleBytes());
            }
            if ((this.bitField0 & 32768) == 32768) {
                size += CodedOutputStream.computeFloatSize(18, rating);
            }
            if((this.bitField0 & 65536) == 65536) {
                size += CodedOutputStream.computeBytesSize(19, this.getPackageNameBytes());
            }
            if((this.bitField0 & 131072) == 131072) {
                size += CodedOutputStream.computeInt32Size(20, this.quantity);
            }

            // Unlike the string lists, nested messages use computeMessageSize, which counts tag,
            // length prefix and body for each element.
            for(i = 0; i < this.itemList.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(21, this.itemList.get(i));
            }

            if((this.bitField0 & 262144) == 262144) {
                size += CodedOutputStream.computeEnumSize(22, this.store.getNumber());
            }

            // Never cleared; lazy String/ByteString swaps leave it correct because a String is
            // cached only from valid UTF-8, which re-encodes to the same bytes.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Builders come from BillingInfoBuilder.create; newBuilderFrom additionally merges an existing
     * instance into the fresh builder.
     */
    public static BillingInfoBuilder newBuilder(){
        return BillingInfoBuilder.create();
    }

    /**
     * Instance hook behind newBuilderForType; it delegates to the static factory and ignores this
     * instance's fields.
     */
    public BillingInfoBuilder createBuilder(){
        return this.newBuilder();
    }

    public static BillingInfoBuilder newBuilderFrom(BillingInfo instance){
        return newBuilder().mergeFrom(instance);
    }

    /**
     * Backs toBuilder: returns a new builder into which this message has been merged, leaving this
     * instance unchanged.
     */
    public BillingInfoBuilder copyToBuilder(){
        return newBuilderFrom(this);
    }

}

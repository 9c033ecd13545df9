package cn.valnolix.tools.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with fifteen fields, and isInitialized treats every one as required. Each string field
 * holds either a String or a ByteString and switches between the two on demand. Presence is
 * tracked separately in bitField0_, so a field set to an empty string still counts as present.
 */
public final class ToolsProtos$Recovery extends GeneratedMessage implements RecoveryOrBuilder {
    public static final int DATELINE_FIELD_NUMBER = 4;
    public static final int DOWN_COUNT_FIELD_NUMBER = 22;
    public static final int DOWN_URL_FIELD_NUMBER = 6;
    public static final int IMG1_URL_FIELD_NUMBER = 23;
    public static final int IMG2_URL_FIELD_NUMBER = 24;
    public static final int IMG3_URL_FIELD_NUMBER = 25;
    public static final int IMG4_URL_FIELD_NUMBER = 26;
    public static final int IMG5_URL_FIELD_NUMBER = 27;
    public static final int IMG_URL_FIELD_NUMBER = 5;
    public static final int MD5_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int SUMMARY_FIELD_NUMBER = 20;
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int VERSION_NAME_FIELD_NUMBER = 21;
    private static final long serialVersionUID = 0;
    public static Parser<ToolsProtos$Recovery> PARSER = new ToolsProtos$Recovery$1();
    /**
     * Built with the constructor that skips initFields; the static block below fills in its
     * defaults.
     */
    private static final ToolsProtos$Recovery defaultInstance = new ToolsProtos$Recovery(true);
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits follow parse order, not field number: title 1, message 2, md5 4, dateline 8,
     * imgUrl 16, downUrl 32, size 64, summary 128, versionName 256, downCount 512, then img1Url to
     * img5Url take 1024, 2048, 4096, 8192 and 16384. The parser, getSerializedSize, writeTo and
     * the has methods must all use the same bit for a field.
     */
    int bitField0_;
    Object dateline_;
    int downCount_;
    Object downUrl_;
    Object img1Url_;
    Object img2Url_;
    Object img3Url_;
    Object img4Url_;
    Object img5Url_;
    Object imgUrl_;
    Object message_;
    Object md5_;
    int size_;
    Object summary_;
    Object title_;
    Object versionName_;

    static {
        // Runs after defaultInstance is constructed, so its fields hold "" and 0 rather than null.
        defaultInstance.initFields();
    }

    /**
     * Takes the unknown fields collected by the builder; field values are assigned outside this
     * constructor.
     */
    private ToolsProtos$Recovery(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Reads the fields from the wire; unrecognised tags are kept as unknown fields.
    private ToolsProtos$Recovery(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields absent from the input read as "" or 0 while their
        // presence bits stay clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
        boolean done = false;
        try {
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type.
                int tag = input.a();
                switch (tag) {
                    // Tag 0 ends the loop at the end of input.
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 2: (1 << 3) | 2 = 10. The bytes are stored undecoded,
                    // and the getter converts them later.
                    case 10: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 1;
                        this.title_ = bytes;
                        break;
                    }
                    case 18: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 2;
                        this.message_ = bytes;
                        break;
                    }
                    case 26: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 4;
                        this.md5_ = bytes;
                        break;
                    }
                    case 34: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 8;
                        this.dateline_ = bytes;
                        break;
                    }
                    case 42: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 16;
                        this.imgUrl_ = bytes;
                        break;
                    }
                    case 50: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 32;
                        this.downUrl_ = bytes;
                        break;
                    }
                    // Field 7 with wire type 0: (7 << 3) | 0 = 56.
                    case 56:
                        this.bitField0_ |= 64;
                        this.size_ = input.g();
                        break;
                    // Field 20 with wire type 2: (20 << 3) | 2 = 162. Field numbers from 16 up
                    // give tags of 128 or more, which take two bytes.
                    case 162: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 128;
                        this.summary_ = bytes;
                        break;
                    }
                    case 170: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 256;
                        this.versionName_ = bytes;
                        break;
                    }
                    // Field 22 with wire type 0: (22 << 3) | 0 = 176.
                    case 176:
                        this.bitField0_ |= 512;
                        this.downCount_ = input.g();
                        break;
                    case 186: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 1024;
                        this.img1Url_ = bytes;
                        break;
                    }
                    case 194: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 2048;
                        this.img2Url_ = bytes;
                        break;
                    }
                    case 202: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 4096;
                        this.img3Url_ = bytes;
                        break;
                    }
                    case 210: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 8192;
                        this.img4Url_ = bytes;
                        break;
                    }
                    case 218: {
                        ByteString bytes = input.m();
                        this.bitField0_ |= 16384;
                        this.img5Url_ = bytes;
                        break;
                    }
                    // Any other tag goes to the unknown set, including a known field number with
                    // an unexpected wire type, such as 8 for field 1. A false return stops
                    // parsing.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, keeping only the
            // message text and attaching the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message attached to an exception also
            // carries the unknown fields read so far.
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }

    /**
     * noInit is ignored. String fields stay null until initFields runs, so this constructor suits
     * only the default instance.
     */
    private ToolsProtos$Recovery(boolean noInit) {
        this.unknownFields = UnknownFieldSet.b();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ToolsProtos.newsDescriptor;
    }

    public static ToolsProtos$Recovery getDefaultInstance() {
        return defaultInstance;
    }

    public static RecoveryBuilder newBuilder() {
        return RecoveryBuilder.create();
    }

    public static RecoveryBuilder newBuilder(ToolsProtos$Recovery prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static ToolsProtos$Recovery parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.c(input);
    }

    public static ToolsProtos$Recovery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.e(input, extensionRegistry);
    }

    public static ToolsProtos$Recovery parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.b(data);
    }

    public static ToolsProtos$Recovery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.c(data, extensionRegistry);
    }

    public static ToolsProtos$Recovery parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.b(input);
    }

    public static ToolsProtos$Recovery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.d(input, extensionRegistry);
    }

    public static ToolsProtos$Recovery parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.d(input);
    }

    public static ToolsProtos$Recovery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.f(input, extensionRegistry);
    }

    public static ToolsProtos$Recovery parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.b(data);
    }

    public static ToolsProtos$Recovery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$Recovery) PARSER.b(data, extensionRegistry);
    }

    /**
     * These are the values returned for unset fields; only the has methods tell whether a field
     * was set.
     */
    private void initFields() {
        this.title_ = "";
        this.message_ = "";
        this.md5_ = "";
        this.dateline_ = "";
        this.imgUrl_ = "";
        this.downUrl_ = "";
        this.size_ = 0;
        this.summary_ = "";
        this.versionName_ = "";
        this.downCount_ = 0;
        this.img1Url_ = "";
        this.img2Url_ = "";
        this.img3Url_ = "";
        this.img4Url_ = "";
        this.img5Url_ = "";
    }

    /**
     * Decodes dateline_ from a ByteString when needed. The String replaces the bytes only when
     * bs.g() is true; otherwise every call decodes again and the bytes stay as read.
     */
    public String getDateline() {
        Object ref = this.dateline_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.dateline_ = s;
        return s;
    }

    /**
     * Encodes a String to UTF-8 once and stores the result in its place, so later calls and
     * writeTo reuse the same ByteString.
     */
    public ByteString getDatelineBytes() {
        Object ref = this.dateline_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.dateline_ = b;
        return b;
    }

    public ToolsProtos$Recovery getDefaultInstanceForType() {
        return defaultInstance;
    }

    public int getDownCount() {
        return this.downCount_;
    }

    /**
     * Same String and ByteString caching as getDateline.
     */
    public String getDownUrl() {
        Object ref = this.downUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.downUrl_ = s;
        return s;
    }

    /**
     * Same encode-once caching as getDatelineBytes.
     */
    public ByteString getDownUrlBytes() {
        Object ref = this.downUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.downUrl_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImg1Url() {
        Object ref = this.img1Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.img1Url_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImg1UrlBytes() {
        Object ref = this.img1Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.img1Url_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImg2Url() {
        Object ref = this.img2Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.img2Url_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImg2UrlBytes() {
        Object ref = this.img2Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.img2Url_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImg3Url() {
        Object ref = this.img3Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.img3Url_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImg3UrlBytes() {
        Object ref = this.img3Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.img3Url_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImg4Url() {
        Object ref = this.img4Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.img4Url_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImg4UrlBytes() {
        Object ref = this.img4Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.img4Url_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImg5Url() {
        Object ref = this.img5Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.img5Url_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImg5UrlBytes() {
        Object ref = this.img5Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.img5Url_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getImgUrl() {
        Object ref = this.imgUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.imgUrl_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getImgUrlBytes() {
        Object ref = this.imgUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.imgUrl_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getMd5() {
        Object ref = this.md5_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.md5_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getMd5Bytes() {
        Object ref = this.md5_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.md5_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getMessage() {
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.message_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.message_ = b;
        return b;
    }

    public Parser<ToolsProtos$Recovery> getParserForType() {
        return PARSER;
    }

    /**
     * Computed once and cached, and nothing resets the cache, so field values must not change
     * after the first call. It counts exactly the fields whose presence bit is set, plus unknown
     * fields, matching what writeTo emits.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.c(1, getTitleBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, getMessageBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.c(3, getMd5Bytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.c(4, getDatelineBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.c(5, getImgUrlBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.c(6, getDownUrlBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.e(7, this.size_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.c(20, getSummaryBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.c(21, getVersionNameBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.e(22, this.downCount_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.c(23, getImg1UrlBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.c(24, getImg2UrlBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.c(25, getImg3UrlBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.c(26, getImg4UrlBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.c(27, getImg5UrlBytes());
        }
        // Unknown fields are counted because writeTo writes them back out.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public int getSize() {
        return this.size_;
    }

    /**
     * Same caching as getDateline.
     */
    public String getSummary() {
        Object ref = this.summary_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.summary_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getSummaryBytes() {
        Object ref = this.summary_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.summary_ = b;
        return b;
    }

    /**
     * Same caching as getDateline.
     */
    public String getTitle() {
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.title_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getTitleBytes() {
        Object ref = this.title_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.title_ = b;
        return b;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Same caching as getDateline.
     */
    public String getVersionName() {
        Object ref = this.versionName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.f();
        if (!bs.g()) {
            return s;
        }
        this.versionName_ = s;
        return s;
    }

    /**
     * Same caching as getDatelineBytes.
     */
    public ByteString getVersionNameBytes() {
        Object ref = this.versionName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.versionName_ = b;
        return b;
    }

    public boolean hasDateline() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasDownCount() {
        return (this.bitField0_ & 512) == 512;
    }

    public boolean hasDownUrl() {
        return (this.bitField0_ & 32) == 32;
    }

    public boolean hasImg1Url() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public boolean hasImg2Url() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public boolean hasImg3Url() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public boolean hasImg4Url() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public boolean hasImg5Url() {
        return (this.bitField0_ & 16384) == 16384;
    }

    public boolean hasImgUrl() {
        return (this.bitField0_ & 16) == 16;
    }

    public boolean hasMd5() {
        return (this.bitField0_ & 4) == 4;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasSize() {
        return (this.bitField0_ & 64) == 64;
    }

    public boolean hasSummary() {
        return (this.bitField0_ & 128) == 128;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasVersionName() {
        return (this.bitField0_ & 256) == 256;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ToolsProtos.newsFieldTable.a(ToolsProtos$Recovery.class, RecoveryBuilder.class);
    }

    /**
     * Every field is required, and the first missing one makes the result false. The result is
     * cached in memoizedIsInitialized, so presence must not change after the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        if (!hasTitle()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasMessage()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasMd5()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDateline()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasImgUrl()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDownUrl()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasSize()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasSummary()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasVersionName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasDownCount()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasImg1Url()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasImg2Url()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasImg3Url()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasImg4Url()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasImg5Url()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    public RecoveryBuilder newBuilderForType() {
        return newBuilder();
    }

    protected RecoveryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecoveryBuilder(parent);
    }

    /**
     * Returns a builder pre-filled by merging this message.
     */
    public RecoveryBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through GeneratedMessage's replacement object rather than writing
     * these fields directly.
     */
    protected Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Writes the set fields in ascending field-number order, then the unknown fields. Any field
     * added here must also be counted in getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getTitleBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, getMessageBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, getMd5Bytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(4, getDatelineBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(5, getImgUrlBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(6, getDownUrlBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.a(7, this.size_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.a(20, getSummaryBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.a(21, getVersionNameBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.a(22, this.downCount_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.a(23, getImg1UrlBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.a(24, getImg2UrlBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.a(25, getImg3UrlBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.a(26, getImg4UrlBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.a(27, getImg5UrlBytes());
        }
        getUnknownFields().writeTo(output);
    }
}

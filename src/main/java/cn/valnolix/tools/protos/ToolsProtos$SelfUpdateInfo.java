package cn.valnolix.tools.protos;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.bb;
import com.google.protobuf.br;
import com.google.protobuf.bv;
import com.google.protobuf.bx;
import com.google.protobuf.cd;
import com.google.protobuf.dj;
import com.google.protobuf.ee;
import com.google.protobuf.ef;

/**
 * Message with eight required fields. Every field has a bit in bitField0_ that says whether it is
 * present. That bit, not the field's value, decides has*, isInitialized, writeTo and
 * getSerializedSize.
 */
public final class ToolsProtos$SelfUpdateInfo extends
        GeneratedMessage implements
        SelfUpdateInfoOrBuilder {
    // Use SelfUpdateInfo.newBuilder() to construct.
    private ToolsProtos$SelfUpdateInfo(bv bvBuilder) {
        super(bvBuilder);
        this.unknownFields = bvBuilder.getUnknownFields();
    }
    private ToolsProtos$SelfUpdateInfo(boolean noInit) { this.unknownFields = ee.b(); }

    private static final ToolsProtos$SelfUpdateInfo defaultInstance;
    public static ToolsProtos$SelfUpdateInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ToolsProtos$SelfUpdateInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final ee unknownFields;
    @Override
    public final ee
    getUnknownFields() {
        return this.unknownFields;
    }
    private ToolsProtos$SelfUpdateInfo(
            com.google.protobuf.l input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        ef unknownFields =
                ee.a();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                // varint, 18 is field 2 length-delimited (2 << 3 | 2), and 64 is field 8 as a
                // varint. A new field needs its own case here, a fresh bit, and matching lines in
                // writeTo and getSerializedSize.
                switch (tag) {
                    // A tag of 0 never names a field, so it ends the message.
                    case 0:
                        done = true;
                        break;
                    // This arm is listed first, but Java matches cases by value, so it only takes
                    // tags that no other case lists. Those are kept in unknownFields and written
                    // back out by writeTo. A false result from parseUnknownField also ends the
                    // loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The bit is set even when the value read is 0 or "", so such a field
                        // still counts as present and is written out again.
                        bitField0_ |= 0x00000001;
                        versionNum_ = input.g();
                        break;
                    }
                    case 18: {
                        // String fields keep the raw bytes at parse time. The String getter
                        // decodes them later.
                        com.google.protobuf.i bytes = input.m();
                        bitField0_ |= 0x00000002;
                        changeLog_ = bytes;
                        break;
                    }
                    case 26: {
                        com.google.protobuf.i bytes = input.m();
                        bitField0_ |= 0x00000004;
                        apkUrl_ = bytes;
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        size_ = input.g();
                        break;
                    }
                    case 42: {
                        com.google.protobuf.i bytes = input.m();
                        bitField0_ |= 0x00000010;
                        name_ = bytes;
                        break;
                    }
                    case 50: {
                        com.google.protobuf.i bytes = input.m();
                        bitField0_ |= 0x00000020;
                        fileName_ = bytes;
                        break;
                    }
                    case 58: {
                        com.google.protobuf.i bytes = input.m();
                        bitField0_ |= 0x00000040;
                        apkIcon_ = bytes;
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000080;
                        can_ = input.g();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and failure alike, so the unfinished message attached above
            // also carries the unknown fields gathered so far.
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }
    public static final bb
    getDescriptor() {
        return ToolsProtos.upgradeDescriptor;
    }

    @Override
    protected cd
    internalGetFieldAccessorTable() {
        return ToolsProtos.upgradeFieldTable
                .a(ToolsProtos$SelfUpdateInfo.class, SelfUpdateInfoBuilder.class);
    }

    public static dj PARSER =
            new com.google.protobuf.a() {

                public ToolsProtos$SelfUpdateInfo parsePartialFrom(
                        com.google.protobuf.l input,
                        br extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // PARSER builds every message through this stream constructor, so its read
                    // loop is where decoding rules live.
                    return new ToolsProtos$SelfUpdateInfo(input, extensionRegistry);
                }
            };

    @Override
    public dj getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int VERSION_NUM_FIELD_NUMBER = 1;
    int versionNum_;
    public boolean hasVersionNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersionNum() {
        return versionNum_;
    }

    public static final int CHANGE_LOG_FIELD_NUMBER = 2;
    Object changeLog_;
    public boolean hasChangeLog() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * changeLog_ holds either a String or bytes. The decoded String replaces the bytes only when
     * bs.g() holds. Otherwise every call decodes again and the bytes stay stored.
     */
    public String getChangeLog() {
        Object ref = changeLog_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                changeLog_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getChangeLogBytes() {
        // A stored String is encoded once and the bytes kept, so later calls and serialization
        // reuse them. The String getter may swap it back.
        Object ref = changeLog_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            changeLog_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    public static final int APK_URL_FIELD_NUMBER = 3;
    Object apkUrl_;
    public boolean hasApkUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getApkUrl() {
        Object ref = apkUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                apkUrl_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getApkUrlBytes() {
        Object ref = apkUrl_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            apkUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    public static final int SIZE_FIELD_NUMBER = 4;
    int size_;
    public boolean hasSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSize() {
        return size_;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    Object name_;
    public boolean hasName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                name_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    public static final int FILE_NAME_FIELD_NUMBER = 6;
    Object fileName_;
    public boolean hasFileName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getFileName() {
        Object ref = fileName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                fileName_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getFileNameBytes() {
        Object ref = fileName_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            fileName_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    public static final int APK_ICON_FIELD_NUMBER = 7;
    Object apkIcon_;
    public boolean hasApkIcon() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getApkIcon() {
        Object ref = apkIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                apkIcon_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getApkIconBytes() {
        Object ref = apkIcon_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            apkIcon_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    public static final int CAN_FIELD_NUMBER = 8;
    int can_;
    public boolean hasCan() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getCan() {
        return can_;
    }

    /**
     * These defaults apply to fields that were never read: 0 for numbers and "" for strings. Their
     * bits stay clear, so the defaults are not serialized.
     */
    private void initFields() {
        versionNum_ = 0;
        changeLog_ = "";
        apkUrl_ = "";
        size_ = 0;
        name_ = "";
        fileName_ = "";
        apkIcon_ = "";
        can_ = 0;
    }
    /**
     * -1 means not yet computed, 0 false, 1 true. It is never reset, so fields must not change
     * after the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // All eight fields are required. A message lacking any bit fails, and that includes the
        // default instance.
        if (!hasVersionNum()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasChangeLog()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasApkUrl()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSize()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFileName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasApkIcon()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCan()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // This is called for its side effect. It fills memoizedSerializedSize, and the *Bytes
        // getters turn stored Strings into bytes that the writes below reuse.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, versionNum_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.a(2, getChangeLogBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.a(3, getApkUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.a(4, size_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.a(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.a(6, getFileNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.a(7, getApkIconBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.a(8, can_);
        }
        // Tags this class does not list are written last, after all known fields, so they survive
        // a round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. Like memoizedIsInitialized, it is never cleared.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Fields are assumed unchanged since the first computation. A later change would leave
        // this size out of step with what writeTo emits.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.e(1, versionNum_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.c(2, getChangeLogBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.c(3, getApkUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.e(4, size_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.c(5, getNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.c(6, getFileNameBytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.c(7, getApkIconBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.e(8, can_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ToolsProtos$SelfUpdateInfo parseFrom(
            com.google.protobuf.i data)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.b(data);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(
            com.google.protobuf.i data,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.c(data, extensionRegistry);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.b(data);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(
            byte[] data,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.b(data, extensionRegistry);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.d(input);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(
            java.io.InputStream input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.f(input, extensionRegistry);
    }
    public static ToolsProtos$SelfUpdateInfo parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.c(input);
    }
    public static ToolsProtos$SelfUpdateInfo parseDelimitedFrom(
            java.io.InputStream input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.e(input, extensionRegistry);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(
            com.google.protobuf.l input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.b(input);
    }
    public static ToolsProtos$SelfUpdateInfo parseFrom(
            com.google.protobuf.l input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$SelfUpdateInfo) PARSER.d(input, extensionRegistry);
    }

    public static SelfUpdateInfoBuilder newBuilder() { return SelfUpdateInfoBuilder.create(); }
    @Override
    public SelfUpdateInfoBuilder newBuilderForType() { return newBuilder(); }
    public static SelfUpdateInfoBuilder newBuilder(ToolsProtos$SelfUpdateInfo prototype) {
        // The copy starts from a fresh builder and takes the prototype's fields by merge.
        // toBuilder relies on this.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public SelfUpdateInfoBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected SelfUpdateInfoBuilder newBuilderForType(
            bx parent) {
        SelfUpdateInfoBuilder builder = new SelfUpdateInfoBuilder(parent);
        return builder;
    }

    static {
        // This uses the constructor that reads no input, so bitField0_ stays 0. The default
        // instance therefore reports every field absent and is not initialized.
        defaultInstance = new ToolsProtos$SelfUpdateInfo(true);
        defaultInstance.initFields();
    }
}

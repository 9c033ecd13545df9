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
 * Message with one required string field, value, tracked by bit 0x1 of bitField0_.
 */
public final class ToolsProtos$String extends
        GeneratedMessage implements
        StringValueOrBuilder {
    // Use String.newBuilder() to construct.
    private ToolsProtos$String(bv bvBuilder) {
        super(bvBuilder);
        this.unknownFields = bvBuilder.getUnknownFields();
    }
    private ToolsProtos$String(boolean noInit) { this.unknownFields = ee.b(); }

    private static final ToolsProtos$String defaultInstance;
    public static ToolsProtos$String getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ToolsProtos$String getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final ee unknownFields;
    @Override
    public final ee
    getUnknownFields() {
        return this.unknownFields;
    }
    private ToolsProtos$String(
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                // strings use. Any other nonzero tag goes to the default arm.
                switch (tag) {
                    // A tag of 0 never names a field, so it ends the message.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Case order does not matter to Java. Unlisted tags are kept in
                        // unknownFields and written back by writeTo, and a false result stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        com.google.protobuf.i bytes = input.m();
                        // The bit, not the value, marks presence, so an empty string read from
                        // input still counts as set.
                        bitField0_ |= 0x00000001;
                        value_ = bytes;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message goes out with the exception so callers can inspect it.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so the unfinished message keeps the unknown fields read so
            // far.
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }
    public static final bb
    getDescriptor() {
        return ToolsProtos.valueDescriptor;
    }

    @Override
    protected cd
    internalGetFieldAccessorTable() {
        return ToolsProtos.valueFieldTable
                .a(ToolsProtos$String.class, StringValueBuilder.class);
    }

    public static dj PARSER =
            new com.google.protobuf.a() {

                public ToolsProtos$String parsePartialFrom(
                        com.google.protobuf.l input,
                        br extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ToolsProtos$String(input, extensionRegistry);
                }
            };

    @Override
    public dj getParserForType() {
        return PARSER;
    }

    int bitField0_;
    public static final int VALUE_FIELD_NUMBER = 1;
    Object value_;
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getValue() {
        // value_ holds a String or bytes. The decoded String replaces the bytes only when bs.g()
        // holds. Otherwise each call decodes again.
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.i bs =
                    (com.google.protobuf.i) ref;
            String s = bs.f();
            if (bs.g()) {
                value_ = s;
            }
            return s;
        }
    }
    public com.google.protobuf.i
    getValueBytes() {
        // The encoded bytes replace the String, so getSerializedSize and writeTo encode it only
        // once.
        Object ref = value_;
        if (ref instanceof String) {
            com.google.protobuf.i b =
                    com.google.protobuf.i.a((String) ref);
            value_ = b;
            return b;
        } else {
            return (com.google.protobuf.i) ref;
        }
    }

    private void initFields() {
        value_ = "";
    }
    /**
     * -1 means not computed, 0 false, 1 true. It is never reset, so value must not change after
     * the first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // value is required. The default instance, with bitField0_ at 0, fails here.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // This runs first for its side effect: it memoizes the size and converts value_ to bytes
        // for the write below.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.a(1, getValueBytes());
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A size cached once is never recomputed. It assumes value_ and the unknown fields do not
        // change afterwards.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.c(1, getValueBytes());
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

    public static ToolsProtos$String parseFrom(
            com.google.protobuf.i data)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.b(data);
    }
    public static ToolsProtos$String parseFrom(
            com.google.protobuf.i data,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.c(data, extensionRegistry);
    }
    public static ToolsProtos$String parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.b(data);
    }
    public static ToolsProtos$String parseFrom(
            byte[] data,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.b(data, extensionRegistry);
    }
    public static ToolsProtos$String parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.d(input);
    }
    public static ToolsProtos$String parseFrom(
            java.io.InputStream input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.f(input, extensionRegistry);
    }
    public static ToolsProtos$String parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.c(input);
    }
    public static ToolsProtos$String parseDelimitedFrom(
            java.io.InputStream input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.e(input, extensionRegistry);
    }
    public static ToolsProtos$String parseFrom(
            com.google.protobuf.l input)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.b(input);
    }
    public static ToolsProtos$String parseFrom(
            com.google.protobuf.l input,
            br extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ToolsProtos$String) PARSER.d(input, extensionRegistry);
    }

    public static StringValueBuilder newBuilder() { return StringValueBuilder.create(); }
    @Override
    public StringValueBuilder newBuilderForType() { return newBuilder(); }
    public static StringValueBuilder newBuilder(ToolsProtos$String prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public StringValueBuilder toBuilder() { return newBuilder(this); }

    @Override
    protected StringValueBuilder newBuilderForType(
            bx parent) {
        StringValueBuilder builder = new StringValueBuilder(parent);
        return builder;
    }

    static {
        // No input is read here, so bitField0_ stays 0 and value defaults to "".
        defaultInstance = new ToolsProtos$String(true);
        defaultInstance.initFields();
    }
}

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with a required field 1, total, and a repeated field 2 of ToolsProtos$ApkInfo.
 * Cached size and initialized flag rely on it never changing.
 */
public final class ToolsProtos$ApkInfos extends
    GeneratedMessage
    implements ApkInfosOrBuilder {
  // Use ToolsProtos$ApkInfos.newBuilder() to construct.
  private ToolsProtos$ApkInfos(bv builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block still calls initFields so apkInfo_ is an
   * empty list, not null.
   */
  private ToolsProtos$ApkInfos(boolean noInit) { this.unknownFields = ee.b(); }

  private static final ToolsProtos$ApkInfos defaultInstance;
  public static ToolsProtos$ApkInfos getDefaultInstance() {
    return defaultInstance;
  }

  public ToolsProtos$ApkInfos getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ee unknownFields;
  @Override
  public final ee
      getUnknownFields() {
    return this.unknownFields;
  }
  private ToolsProtos$ApkInfos(
      com.google.protobuf.l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x2 records that apkInfo_ now holds a private ArrayList. It is separate from bitField0_,
    // which tracks presence of total.
    int mutable_bitField0_ = 0;
    ef unknownFields =
        ee.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Case order does not matter in a Java switch. Tag 0 or an unknown field that
        // parseUnknownField declines ends parsing.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is (field 1 << 3) | wire type 0 (varint). If total appears more than once, the
          // last value wins, and the presence bit is set either way.
          case 8: {
            bitField0_ |= 0x00000001;
            total_ = input.g();
            break;
          }
          // Tag 18 is (field 2 << 3) | wire type 2. Entries are appended in wire order, and
          // duplicates are kept.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              apkInfo_ = new ArrayList<ToolsProtos$ApkInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            apkInfo_.add((ToolsProtos$ApkInfo) input.a(ToolsProtos$ApkInfo.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        apkInfo_ = Collections.unmodifiableList(apkInfo_);
      }
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final bb
      getDescriptor() {
    return ToolsProtos.apkListDescriptor;
  }

  protected cd
      internalGetFieldAccessorTable() {
    return ToolsProtos.apkListFieldTable
        .a(ToolsProtos$ApkInfos.class, ApkInfosBuilder.class);
  }

  public static dj PARSER = new ToolsProtos$ApkInfos$1();

  @Override
  public dj getParserForType() {
    return PARSER;
  }

  int bitField0_;
  // required field 1
  public static final int TOTAL_FIELD_NUMBER = 1;
  int total_;
  /**
   * This tells an explicit total of 0 apart from an absent one. getTotal returns 0 in both cases.
   */
  public boolean hasTotal() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getTotal() {
    return total_;
  }

  // repeated field 2
  public static final int APKINFO_FIELD_NUMBER = 2;
  List<ToolsProtos$ApkInfo> apkInfo_;
  public List<ToolsProtos$ApkInfo> getApkInfoList() {
    return apkInfo_;
  }
  public List<? extends ApkInfoOrBuilder>
      getApkInfoOrBuilderList() {
    return apkInfo_;
  }
  public int getApkInfoCount() {
    return apkInfo_.size();
  }
  public ToolsProtos$ApkInfo getApkInfo(int index) {
    return apkInfo_.get(index);
  }
  public ApkInfoOrBuilder getApkInfoOrBuilder(
      int index) {
    return apkInfo_.get(index);
  }

  private void initFields() {
    total_ = 0;
    apkInfo_ = Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // A missing total makes the whole message uninitialized, even if every ApkInfo is complete.
    if (!hasTotal()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getApkInfoCount(); i++) {
      if (!getApkInfo(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    // total is written only when present. Fields are written in ascending number, then unknown
    // fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, total_);
    }
    for (int i = 0; i < apkInfo_.size(); i++) {
      output.b(2, apkInfo_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed, and the size is cached for good after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Must use the same presence test as writeTo, or the cached size would not match the bytes
    // written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .e(1, total_);
    }
    for (int i = 0; i < apkInfo_.size(); i++) {
      size += CodedOutputStream
        .e(2, apkInfo_.get(i));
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

  public static ToolsProtos$ApkInfos parseFrom(
      com.google.protobuf.i data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.b(data);
  }
  public static ToolsProtos$ApkInfos parseFrom(
      com.google.protobuf.i data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.c(data, extensionRegistry);
  }
  public static ToolsProtos$ApkInfos parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.b(data);
  }
  public static ToolsProtos$ApkInfos parseFrom(
      byte[] data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.b(data, extensionRegistry);
  }
  public static ToolsProtos$ApkInfos parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.d(input);
  }
  public static ToolsProtos$ApkInfos parseFrom(
      java.io.InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.f(input, extensionRegistry);
  }
  public static ToolsProtos$ApkInfos parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.c(input);
  }
  public static ToolsProtos$ApkInfos parseDelimitedFrom(
      java.io.InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.e(input, extensionRegistry);
  }
  public static ToolsProtos$ApkInfos parseFrom(
      com.google.protobuf.l input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.b(input);
  }
  public static ToolsProtos$ApkInfos parseFrom(
      com.google.protobuf.l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApkInfos) PARSER.d(input, extensionRegistry);
  }

  public static ApkInfosBuilder newBuilder() { return ApkInfosBuilder.create(); }
  public ApkInfosBuilder newBuilderForType() { return newBuilder(); }
  public static ApkInfosBuilder newBuilder(ToolsProtos$ApkInfos prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ApkInfosBuilder toBuilder() { return newBuilder(this); }

  @Override
  protected ApkInfosBuilder newBuilderForType(
      bx parent) {
    ApkInfosBuilder builder = new ApkInfosBuilder(parent);
    return builder;
  }
  static {
    defaultInstance = new ToolsProtos$ApkInfos(true);
    defaultInstance.initFields();
  }

}

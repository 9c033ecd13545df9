package cn.valnolix.tools.protos;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.bb;
import com.google.protobuf.br;
import com.google.protobuf.bv;
import com.google.protobuf.bx;
import com.google.protobuf.c;
import com.google.protobuf.cd;
import com.google.protobuf.dj;
import com.google.protobuf.ee;
import com.google.protobuf.ef;
import com.google.protobuf.i;
import com.google.protobuf.l;

import java.io.IOException;
import java.io.InputStream;

public final class ToolsProtos$CheckApk extends GeneratedMessage
    implements CheckApkOrBuilder {

  public static final int PACKAGES_FIELD_NUMBER = 1;
  public static final int VERSION_NUM_FIELD_NUMBER = 2;
  public static final int PUBLICKEY_MD5_FIELD_NUMBER = 10;
  public static final int NAME_FIELD_NUMBER = 11;
  public static final int VERSION_NAME_FIELD_NUMBER = 12;
  public static final int MD5_FIELD_NUMBER = 13;
  public static final int DOWN_URL_FIELD_NUMBER = 14;
  public static final int ICON_URL_FIELD_NUMBER = 15;
  public static final int SIZE_FIELD_NUMBER = 16;

  private static final long serialVersionUID = 0L;

  public static dj PARSER = new c() {
      public ToolsProtos$CheckApk parsePartialFrom(
          l input, br extensionRegistry) throws InvalidProtocolBufferException {
        return new ToolsProtos$CheckApk(input, extensionRegistry);
      }
    };

  private static final ToolsProtos$CheckApk DEFAULT_INSTANCE;

  static {
    // This constructor leaves bitField0_ at zero, so the default instance reports no field as set
    // and fails isInitialized, since packages is missing.
    DEFAULT_INSTANCE = new ToolsProtos$CheckApk(true);
    DEFAULT_INSTANCE.initFields();
  }

  private final ee unknownFields;

  private ToolsProtos$CheckApk(bv builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private ToolsProtos$CheckApk(boolean noInit) {
    this.unknownFields = ee.b();
  }

  public static ToolsProtos$CheckApk getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final bb getDescriptor() {
    return ToolsProtos.packageDescriptor;
  }

  @Override
  public ToolsProtos$CheckApk getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final ee getUnknownFields() {
    return this.unknownFields;
  }

  // Reads the message field by field from the wire until the end tag.
  private ToolsProtos$CheckApk(
      l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so fields absent from the input read as "" or 0 while their has-bits
    // stay clear.
    initFields();
    ef unknownFields =
        ee.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Tags are (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is field
        // 2 varint, and 82 is field 10 (10 << 3 | 2). Java matches cases by value, so placing
        // default first changes nothing.
        switch (tag) {
          // A zero tag ends the loop; a tag that parseUnknownField declines also stops parsing,
          // leaving the rest of the input unread.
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
          case 10: {
            i bs = input.m();
            bitField0_ |= 0x00000001;
            packages_ = bs;
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            versionNum_ = input.g();
            break;
          }
          case 82: {
            i bs = input.m();
            bitField0_ |= 0x00000004;
            publickeyMd5_ = bs;
            break;
          }
          case 90: {
            i bs = input.m();
            bitField0_ |= 0x00000008;
            name_ = bs;
            break;
          }
          case 98: {
            i bs = input.m();
            bitField0_ |= 0x00000010;
            versionName_ = bs;
            break;
          }
          case 106: {
            i bs = input.m();
            bitField0_ |= 0x00000020;
            md5_ = bs;
            break;
          }
          case 114: {
            i bs = input.m();
            bitField0_ |= 0x00000040;
            downUrl_ = bs;
            break;
          }
          case 122: {
            i bs = input.m();
            bitField0_ |= 0x00000080;
            iconUrl_ = bs;
            break;
          }
          // Field 16 is the first number whose tag, 128 (16 << 3 | 0), no longer fits one varint
          // byte, so this field costs two tag bytes on the wire.
          case 128: {
            bitField0_ |= 0x00000100;
            size_ = input.g();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so callers can inspect whatever was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rewrapped so every parse error reaches callers as one exception
      // type.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the unfinished message handed out with an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }

  @Override
  protected cd
      internalGetFieldAccessorTable() {
    return ToolsProtos.packageFieldTable
        .a(ToolsProtos$CheckApk.class,
         CheckApkBuilder.class);
  }

  @Override
  public dj getParserForType() {
    return PARSER;
  }

  /**
   * One bit per field, in field order: 0x1 is packages and 0x100 is size. A getter returns the
   * default whether or not its bit is set; only the has-methods tell the two apart.
   */
  int bitField0_;
  Object packages_;
  public boolean hasPackages() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * The field holds either a String or the byte form. The decoded String replaces the bytes only
   * when bs.g() is true; otherwise the bytes are kept and decoded again on every call.
   */
  public String getPackages() {
    Object ref = packages_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        packages_ = s;
      }
      return s;
    }
  }
  /**
   * Converting stores the byte form back into the field, so the field can switch between its two
   * forms across calls while its value stays the same.
   */
  public i
      getPackagesBytes() {
    Object ref = packages_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      packages_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  int versionNum_;
  public boolean hasVersionNum() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getVersionNum() {
    return versionNum_;
  }

  Object publickeyMd5_;
  public boolean hasPublickeyMd5() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getPublickeyMd5() {
    Object ref = publickeyMd5_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        publickeyMd5_ = s;
      }
      return s;
    }
  }
  public i
      getPublickeyMd5Bytes() {
    Object ref = publickeyMd5_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      publickeyMd5_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  Object name_;
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        name_ = s;
      }
      return s;
    }
  }
  public i
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      name_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  Object versionName_;
  public boolean hasVersionName() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getVersionName() {
    Object ref = versionName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        versionName_ = s;
      }
      return s;
    }
  }
  public i
      getVersionNameBytes() {
    Object ref = versionName_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      versionName_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  Object md5_;
  public boolean hasMd5() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public String getMd5() {
    Object ref = md5_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        md5_ = s;
      }
      return s;
    }
  }
  public i
      getMd5Bytes() {
    Object ref = md5_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      md5_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  Object downUrl_;
  public boolean hasDownUrl() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public String getDownUrl() {
    Object ref = downUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        downUrl_ = s;
      }
      return s;
    }
  }
  public i
      getDownUrlBytes() {
    Object ref = downUrl_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      downUrl_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  Object iconUrl_;
  public boolean hasIconUrl() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public String getIconUrl() {
    Object ref = iconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      i bs = 
          (i) ref;
      String s = bs.f();
      if (bs.g()) {
        iconUrl_ = s;
      }
      return s;
    }
  }
  public i
      getIconUrlBytes() {
    Object ref = iconUrl_;
    if (ref instanceof String) {
      i b = 
          i.a((String) ref);
      iconUrl_ = b;
      return b;
    } else {
      return (i) ref;
    }
  }

  int size_;
  public boolean hasSize() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getSize() {
    return size_;
  }

  private void initFields() {
    packages_ = "";
    versionNum_ = 0;
    publickeyMd5_ = "";
    name_ = "";
    versionName_ = "";
    md5_ = "";
    downUrl_ = "";
    iconUrl_ = "";
    size_ = 0;
  }
  /**
   * -1 means not yet computed, 0 false, 1 true. The cached answer is never reset, which relies on
   * the message's fields not changing after construction.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // packages is the only field checked here, so it is the one field a message must carry to
    // count as initialized.
    if (!hasPackages()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling memoizedSerializedSize before any bytes are written;
    // the returned value is not used.
    getSerializedSize();
    // Fields are written in ascending field-number order, and only those whose has-bit is set, so
    // a default value that was never set costs no bytes. Unknown fields go last.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getPackagesBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, versionNum_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(10, getPublickeyMd5Bytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(11, getNameBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(12, getVersionNameBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.a(13, getMd5Bytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(14, getDownUrlBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.a(15, getIconUrlBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.a(16, size_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed; any real size is 0 or more, so it cannot collide with
   * the marker.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(1, getPackagesBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .e(2, versionNum_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .c(10, getPublickeyMd5Bytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .c(11, getNameBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .c(12, getVersionNameBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .c(13, getMd5Bytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .c(14, getDownUrlBytes());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .c(15, getIconUrlBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .e(16, size_);
    }
    // Unknown fields kept from parsing count toward the size, matching what writeTo emits after
    // the known fields.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization calls this hook, so the serialized form is whatever the superclass returns,
   * not this object's own fields.
   */
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, whose parsePartialFrom
   * builds the message through the wire-reading constructor.
   */
  public static ToolsProtos$CheckApk parseFrom(
      i data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.b(data);
  }
  public static ToolsProtos$CheckApk parseFrom(
      i data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.c(data, extensionRegistry);
  }
  public static ToolsProtos$CheckApk parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.b(data);
  }
  public static ToolsProtos$CheckApk parseFrom(
      byte[] data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.b(data, extensionRegistry);
  }
  public static ToolsProtos$CheckApk parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.d(input);
  }
  public static ToolsProtos$CheckApk parseFrom(
      InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.f(input, extensionRegistry);
  }
  public static ToolsProtos$CheckApk parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.c(input);
  }
  public static ToolsProtos$CheckApk parseDelimitedFrom(
      InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.e(input, extensionRegistry);
  }
  public static ToolsProtos$CheckApk parseFrom(
      l input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.b(input);
  }
  public static ToolsProtos$CheckApk parseFrom(
      l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$CheckApk) PARSER.d(input, extensionRegistry);
  }

  public static CheckApkBuilder newBuilder() { return CheckApkBuilder.create(); }
  @Override
  public CheckApkBuilder newBuilderForType() { return newBuilder(); }
  /**
   * The new builder starts from the prototype's field values.
   */
  public static CheckApkBuilder newBuilder(ToolsProtos$CheckApk prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public CheckApkBuilder toBuilder() { return newBuilder(this); }

  @Override
  protected CheckApkBuilder newBuilderForType(
      bx parent) {
    CheckApkBuilder builder = new CheckApkBuilder(parent);
    return builder;
  }

}

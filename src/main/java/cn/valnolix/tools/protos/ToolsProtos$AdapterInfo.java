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
 * Message with two required fields, num (field 1) and url (field 2). Bit 0x1 of bitField0_ marks
 * num as present and bit 0x2 marks url.
 */
public final class ToolsProtos$AdapterInfo extends GeneratedMessage
  implements ReservedOrBuilder
{
  private static final ToolsProtos$AdapterInfo defaultInstance;
  public static final int NUM_FIELD_NUMBER = 1;
  int num_;
  public static final int URL_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString, because the getters swap one form for the other. Any
   * other type would fail the cast.
   */
  Object url_;
  /**
   * -1 means not yet checked, 0 means a required field is missing, and 1 means both fields are
   * set.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  public static Parser<ToolsProtos$AdapterInfo> PARSER;
  private final UnknownFieldSet unknownFields;
  int bitField0_;

  private ToolsProtos$AdapterInfo(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private ToolsProtos$AdapterInfo(boolean noInit) {
    this.unknownFields = UnknownFieldSet.b();
  }

  public static ToolsProtos$AdapterInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ToolsProtos$AdapterInfo getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Fields start at their defaults, so a field absent from the input reads as 0 or "" with its
   * presence bit clear. A field seen twice keeps the last value.
   */
  private ToolsProtos$AdapterInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint and tag 18 is
        // field 2 as length-delimited.
        int tag = input.a();
        switch (tag) {
        default:
          // Unrecognised tags are kept in unknownFields. Parsing stops when parseUnknownField
          // returns false.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
          done = true;
          break;
        // Field numbers start at 1, so tag 0 can only end the loop.
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.num_ = input.g();
          break;
        case 18:
          // Stored as raw bytes; getUrl turns it into a String only when first asked.
          ByteString bs = input.m();
          this.bitField0_ |= 2;
          this.url_ = bs;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rewrapped so that every failure leaves as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This also runs on failure, so unknown fields read before an error still end up on the
      // message.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ToolsProtos.numUrlDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ToolsProtos.numUrlFieldTable.a(ToolsProtos$AdapterInfo.class, ToolsProtos$AdapterInfo$Builder.class);
  }

  public Parser<ToolsProtos$AdapterInfo> getParserForType()
  {
    return PARSER;
  }

  private void initFields() {
    this.num_ = 0;
    this.url_ = "";
  }

  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    // The answer is cached after the first call.
    if (isInitialized != -1) return isInitialized == 1;
    if (!hasNum()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUrl()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public boolean hasNum()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getNum() { return this.num_; }

  public boolean hasUrl() {
    return (this.bitField0_ & 0x2) == 2;
  }
  public String getUrl() {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.f();
    // The decoded String replaces the bytes only when this check on bs passes; otherwise each call
    // decodes again.
    if (bs.g()) {
      this.url_ = s;
    }
    return s;
  }
  public ByteString getUrlBytes() {
    Object ref = this.url_;
    if ((ref instanceof String)) {
      // The encoded form replaces the String, so later writes and size counts reuse it.
      ByteString b = ByteString.a((String)ref);
      this.url_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing; the returned value is not needed here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.a(1, this.num_);
    if ((this.bitField0_ & 0x2) == 2)
      output.a(2, getUrlBytes());
    getUnknownFields().writeTo(output);
  }

  /**
   * For num = 1 and url = "ab", the fields take 2 bytes (tag, value) plus 4 bytes (tag, length,
   * two bytes), so 6 in all before unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.e(1, this.num_);
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.c(2, getUrlBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ToolsProtos$AdapterInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((ToolsProtos$AdapterInfo)PARSER.b(data));
  }
  public static ToolsProtos$AdapterInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.c(data, extensionRegistry));
  }
  public static ToolsProtos$AdapterInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.b(data));
  }
  public static ToolsProtos$AdapterInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.b(data, extensionRegistry));
  }

  public static ToolsProtos$AdapterInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.d(input));
  }
  public static ToolsProtos$AdapterInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.f(input, extensionRegistry));
  }
  public static ToolsProtos$AdapterInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.c(input));
  }
  public static ToolsProtos$AdapterInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.e(input, extensionRegistry));
  }

  public static ToolsProtos$AdapterInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.b(input));
  }
  public static ToolsProtos$AdapterInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$AdapterInfo)PARSER.d(input, extensionRegistry));
  }

  public static ToolsProtos$AdapterInfo$Builder newBuilder() {
    return ToolsProtos$AdapterInfo$Builder.create();
  }
  public ToolsProtos$AdapterInfo$Builder newBuilderForType() {
    return newBuilder(); 
  }
  public static ToolsProtos$AdapterInfo$Builder newBuilder(ToolsProtos$AdapterInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ToolsProtos$AdapterInfo$Builder toBuilder() { return newBuilder(this); }

  protected ToolsProtos$AdapterInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    ToolsProtos$AdapterInfo$Builder builder = new ToolsProtos$AdapterInfo$Builder(parent);
    return builder;
  }

  static
  {
    // PARSER is set first. The default instance keeps every presence bit clear, so isInitialized
    // returns false for it.
    PARSER = new ToolsProtos$AdapterInfo$1();
    defaultInstance = new ToolsProtos$AdapterInfo(true);
    defaultInstance.initFields();
  }
}

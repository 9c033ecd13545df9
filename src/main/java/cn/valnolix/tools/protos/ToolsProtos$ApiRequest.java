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
 * Message with two required string fields, key (field 1) and value (field 2). Bit 0x1 of
 * bitField0_ marks key as present and bit 0x2 marks value.
 */
public final class ToolsProtos$ApiRequest extends GeneratedMessage
  implements ApiRequestOrBuilder
{
  private static final ToolsProtos$ApiRequest defaultInstance;
  public static final int KEY_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString, and the getters swap between the two. The same holds
   * for value_.
   */
  Object key_;
  public static final int VALUE_FIELD_NUMBER = 2;
  Object value_;
  /**
   * -1 means not yet checked, 0 means key or value is missing, and 1 means both are set.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;
  public static Parser<ToolsProtos$ApiRequest> PARSER;
  private final UnknownFieldSet unknownFields;
  int bitField0_;

  private ToolsProtos$ApiRequest(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private ToolsProtos$ApiRequest(boolean noInit) {
    this.unknownFields = UnknownFieldSet.b();
  }

  public static ToolsProtos$ApiRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ToolsProtos$ApiRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Both fields start as "" with their bits clear, so a field missing from the input stays unset.
   * A repeated field keeps its last value.
   */
  private ToolsProtos$ApiRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();
    try {
      boolean done = false;
      while (!done) {
        // Tags are (field number << 3) | wire type. Tag 10 is field 1 length-delimited and tag 18
        // is field 2 length-delimited.
        int tag = input.a();
        switch (tag) {
        default:
          // Unknown tags are stored in unknownFields, and the loop ends when parseUnknownField
          // returns false.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
          done = true;
          break;
        // No field has number 0, so this tag only ends the loop.
        case 0:
          done = true;
          break;
        case 10: {
          ByteString bs = input.m();
          this.bitField0_ |= 1;
          this.key_ = bs;
          break;
        }
        // Being the last case, it needs no break.
        case 18: {
          ByteString bs = input.m();
          this.bitField0_ |= 2;
          this.value_ = bs;
        }
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly parsed message travels with the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, so unknown fields gathered before an error are still kept.
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ToolsProtos.keyValueDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ToolsProtos.keyValueFieldTable.a(ToolsProtos$ApiRequest.class, ToolsProtos$ApiRequest$Builder.class);
  }

  public Parser<ToolsProtos$ApiRequest> getParserForType()
  {
    return PARSER;
  }

  private void initFields() {
    this.key_ = "";
    this.value_ = "";
  }

  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    // Once computed, the result is reused on later calls.
    if (isInitialized != -1) return isInitialized == 1;
    if (!hasKey()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasValue()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public boolean hasKey()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public String getKey() {
    Object ref = this.key_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.f();
    // The decoded String is cached only when this check on bs passes; otherwise the bytes stay and
    // are decoded on each call.
    if (bs.g()) {
      this.key_ = s;
    }
    return s;
  }
  public ByteString getKeyBytes() {
    Object ref = this.key_;
    if ((ref instanceof String)) {
      // Caching the encoded bytes lets the size count and writeTo share one encoding.
      ByteString b = ByteString.a((String)ref);
      this.key_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasValue() {
    return (this.bitField0_ & 0x2) == 2;
  }
  public String getValue() {
    Object ref = this.value_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.f();
    if (bs.g()) {
      this.value_ = s;
    }
    return s;
  }
  public ByteString getValueBytes() {
    Object ref = this.value_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.a((String)ref);
      this.value_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache ahead of writing; the result is discarded.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.a(1, getKeyBytes());
    if ((this.bitField0_ & 0x2) == 2)
      output.a(2, getValueBytes());
    getUnknownFields().writeTo(output);
  }

  /**
   * For key "k" and value "v1", the fields take 3 bytes (tag, length, one byte) plus 4 bytes (tag,
   * length, two bytes), so 7 in all before unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
      size += CodedOutputStream.c(1, getKeyBytes());
    if ((this.bitField0_ & 0x2) == 2)
      size += CodedOutputStream.c(2, getValueBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ToolsProtos$ApiRequest parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return ((ToolsProtos$ApiRequest)PARSER.b(data));
  }
  public static ToolsProtos$ApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.c(data, extensionRegistry));
  }
  public static ToolsProtos$ApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.b(data));
  }
  public static ToolsProtos$ApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.b(data, extensionRegistry));
  }

  public static ToolsProtos$ApiRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.d(input));
  }
  public static ToolsProtos$ApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.f(input, extensionRegistry));
  }
  public static ToolsProtos$ApiRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.c(input));
  }
  public static ToolsProtos$ApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.e(input, extensionRegistry));
  }

  public static ToolsProtos$ApiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.b(input));
  }
  public static ToolsProtos$ApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((ToolsProtos$ApiRequest)PARSER.d(input, extensionRegistry));
  }

  public static ToolsProtos$ApiRequest$Builder newBuilder() {
    return ToolsProtos$ApiRequest$Builder.create();
  }
  public ToolsProtos$ApiRequest$Builder newBuilderForType() {
    return newBuilder(); 
  }
  public static ToolsProtos$ApiRequest$Builder newBuilder(ToolsProtos$ApiRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ToolsProtos$ApiRequest$Builder toBuilder() { return newBuilder(this); }

  protected ToolsProtos$ApiRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    ToolsProtos$ApiRequest$Builder builder = new ToolsProtos$ApiRequest$Builder(parent);
    return builder;
  }

  static
  {
    // PARSER is assigned before the default instance is built. That instance has no presence bits
    // set, so both has methods return false on it.
    PARSER = new ToolsProtos$ApiRequest$1();
    defaultInstance = new ToolsProtos$ApiRequest(true);
    defaultInstance.initFields();
  }
}

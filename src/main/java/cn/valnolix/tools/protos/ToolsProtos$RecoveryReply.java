package cn.valnolix.tools.protos;

import com.google.protobuf.AbstractParser;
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
import java.io.ObjectStreamException;

public final class ToolsProtos$RecoveryReply extends GeneratedMessage
  implements RecoveryReplyOrBuilder
{
  /**
   * Shared instance with every field at its default. The static block builds it with the no-init
   * constructor and then calls initFields on it.
   */
  private static final ToolsProtos$RecoveryReply defaultInstance;
  private final UnknownFieldSet unknownFields;
  /**
   * Every static parseFrom goes through this parser. parsePartialFrom does not check required
   * fields; AbstractParser.parseFrom checks isInitialized afterwards and throws if a field is
   * missing.
   */
  public static Parser<ToolsProtos$RecoveryReply> PARSER = new AbstractParser<ToolsProtos$RecoveryReply>()
  {
    public ToolsProtos$RecoveryReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ToolsProtos$RecoveryReply(input, extensionRegistry);
    }
  };
  public static final int USER_ID_FIELD_NUMBER = 1;
  int userId_;
  public static final int USER_NAME_FIELD_NUMBER = 2;
  /**
   * Each string field holds either a String or the raw ByteString read off the wire. The getters
   * below switch between the two forms and keep the result.
   */
  Object userName_;
  public static final int USER_ICON_FIELD_NUMBER = 3;
  Object userIcon_;
  public static final int REPLAY_FIELD_NUMBER = 4;
  Object replay_;
  public static final int DATELINE_FIELD_NUMBER = 5;
  Object dateline_;
  public static final int MD5_FIELD_NUMBER = 6;
  Object md5_;
  /**
   * One presence bit per field: 1, 2, 4, 8, 16 and 32 stand for fields 1 to 6. A field set to 0 or
   * "" still counts as present if its bit is on.
   */
  int bitField0_;
  /**
   * -1 means not yet checked, 0 means missing a required field, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. The cached value holds because the fields do not change after
   * construction.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  static
  {
    defaultInstance = new ToolsProtos$RecoveryReply(true);
    defaultInstance.initFields();
  }

  private void initFields()
  {
    this.userId_ = 0;
    this.userName_ = "";
    this.userIcon_ = "";
    this.replay_ = "";
    this.dateline_ = "";
    this.md5_ = "";
  }

  private ToolsProtos$RecoveryReply(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves the fields unset and is used only for defaultInstance, which calls initFields straight
   * afterwards.
   */
  private ToolsProtos$RecoveryReply(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static ToolsProtos$RecoveryReply getDefaultInstance()
  {
    return defaultInstance;
  }

  public ToolsProtos$RecoveryReply getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  // Reads tagged fields until the end of input; unrecognised tags are kept as unknown fields.
  private ToolsProtos$RecoveryReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Defaults come first, so fields absent from the input read as 0 or "".
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, and 18 is field 2
        // as length-delimited (2 << 3 | 2). Tag 0 marks the end of the input.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.userId_ = input.g();
          break;
        case 18: {
          // The bytes are kept undecoded, so invalid UTF-8 does not fail the parse; decoding waits
          // for the getter.
          ByteString bs = input.readBytes();
          this.bitField0_ |= 2;
          this.userName_ = bs;
          break;
        }
        case 26: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 4;
          this.userIcon_ = bs;
          break;
        }
        case 34: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 8;
          this.replay_ = bs;
          break;
        }
        case 42: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 16;
          this.dateline_ = bs;
          break;
        }
        case 50: {
          ByteString bs = input.readBytes();
          this.bitField0_ |= 32;
          this.md5_ = bs;
          break;
        }
        default:
          // A false result means an end-group tag, which ends this message.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            continue;
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // Attaches what was read so far, so callers can inspect the partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally {
      // Runs on failure too, so an unfinished message still has its unknown fields built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ToolsProtos.commentDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ToolsProtos.commentFieldTable.ensureFieldAccessorsInitialized(ToolsProtos$RecoveryReply.class, RecoveryReplyBuilder.class);
  }

  public Parser<ToolsProtos$RecoveryReply> getParserForType()
  {
    return PARSER;
  }

  public boolean hasUserId() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getUserId() {
    return this.userId_;
  }

  public boolean hasUserName() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public String getUserName() {
    Object ref = this.userName_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    // The decoded String is kept only when the bytes are valid UTF-8. Otherwise the original bytes
    // stay in place, so re-serialising writes them unchanged.
    if (bs.isValidUtf8()) {
      this.userName_ = s;
    }
    return s;
  }
  public ByteString getUserNameBytes() {
    Object ref = this.userName_;
    if ((ref instanceof String)) {
      // The encoded form replaces the String, so later writes and size counts do not re-encode it.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.userName_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasUserIcon() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public String getUserIcon() {
    Object ref = this.userIcon_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.userIcon_ = s;
    }
    return s;
  }
  public ByteString getUserIconBytes() {
    Object ref = this.userIcon_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.userIcon_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasReplay() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public String getReplay() {
    Object ref = this.replay_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.replay_ = s;
    }
    return s;
  }
  public ByteString getReplayBytes() {
    Object ref = this.replay_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.replay_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDateline() {
    return (this.bitField0_ & 0x10) == 16;
  }

  public String getDateline() {
    Object ref = this.dateline_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.dateline_ = s;
    }
    return s;
  }
  public ByteString getDatelineBytes() {
    Object ref = this.dateline_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.dateline_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasMd5() {
    return (this.bitField0_ & 0x20) == 32;
  }

  public String getMd5() {
    Object ref = this.md5_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.md5_ = s;
    }
    return s;
  }
  public ByteString getMd5Bytes() {
    Object ref = this.md5_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.md5_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * All six fields are required, and any one missing makes this false. The answer is memoized.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasUserId()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUserName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUserIcon()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasReplay()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDateline()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMd5()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size memo before any bytes are written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, this.userId_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBytes(2, getUserNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBytes(3, getUserIconBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.writeBytes(4, getReplayBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.writeBytes(5, getDatelineBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.writeBytes(6, getMd5Bytes());
    }
    // Unknown fields are written last, so data from unrecognised tags survives a parse and write
    // round trip.
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
    {
      size += CodedOutputStream.e(1, this.userId_);
    }
    if ((this.bitField0_ & 0x2) == 2)
    {
      // Tag, length prefix and bytes. For example, the user name "abc" takes 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream.computeBytesSize(2, getUserNameBytes());
    }
    if ((this.bitField0_ & 0x4) == 4)
    {
      size += CodedOutputStream.computeBytesSize(3, getUserIconBytes());
    }
    if ((this.bitField0_ & 0x8) == 8)
    {
      size += CodedOutputStream.computeBytesSize(4, getReplayBytes());
    }
    if ((this.bitField0_ & 0x10) == 16)
    {
      size += CodedOutputStream.computeBytesSize(5, getDatelineBytes());
    }
    if ((this.bitField0_ & 0x20) == 32)
    {
      size += CodedOutputStream.computeBytesSize(6, getMd5Bytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization writes the form produced by the superclass instead of this object.
    return super.writeReplace();
  }

  public static ToolsProtos$RecoveryReply parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static ToolsProtos$RecoveryReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ToolsProtos$RecoveryReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReply parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ToolsProtos$RecoveryReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReply parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input); } 
  public static ToolsProtos$RecoveryReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }

  public static ToolsProtos$RecoveryReply parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static ToolsProtos$RecoveryReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(input, extensionRegistry); }

  public static RecoveryReplyBuilder newBuilder() {
    return RecoveryReplyBuilder.create();
  }
  public RecoveryReplyBuilder newBuilderForType() {
    return newBuilder();
  }
  public static RecoveryReplyBuilder newBuilder(ToolsProtos$RecoveryReply prototype) {
    // Starts a builder holding a copy of every set field of prototype.
    return newBuilder().mergeFrom(prototype);
  }
  public RecoveryReplyBuilder toBuilder() {
    return newBuilder(this);
  }

  protected RecoveryReplyBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    RecoveryReplyBuilder builder = new RecoveryReplyBuilder(parent);
    return builder;
  }
}

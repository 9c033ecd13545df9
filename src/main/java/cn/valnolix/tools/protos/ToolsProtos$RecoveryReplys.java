package cn.valnolix.tools.protos;

import com.google.protobuf.AbstractParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ToolsProtos$RecoveryReplys extends GeneratedMessage
  implements RecoveryRepliesOrBuilder
{
  private static final ToolsProtos$RecoveryReplys defaultInstance;
  private final UnknownFieldSet unknownFields;
  public static Parser<ToolsProtos$RecoveryReplys> PARSER = new AbstractParser<ToolsProtos$RecoveryReplys>()
  {
    public ToolsProtos$RecoveryReplys parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ToolsProtos$RecoveryReplys(input, extensionRegistry);
    }
  };
  public static final int TOTAL_FIELD_NUMBER = 1;
  int total_;
  public static final int RECOVERY_REPLY_FIELD_NUMBER = 2;
  /**
   * Starts as the shared immutable empty list. Parsing swaps in a fresh ArrayList on the first
   * element.
   */
  List<ToolsProtos$RecoveryReply> recoveryReply_;
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  static
  {
    defaultInstance = new ToolsProtos$RecoveryReplys(true);
    defaultInstance.initFields();
  }

  private void initFields()
  {
    this.total_ = 0;
    this.recoveryReply_ = Collections.emptyList();
  }

  private ToolsProtos$RecoveryReplys(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private ToolsProtos$RecoveryReplys(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static ToolsProtos$RecoveryReplys getDefaultInstance()
  {
    return defaultInstance;
  }

  public ToolsProtos$RecoveryReplys getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  // Reads tagged fields until the end of input; repeated replies are collected and frozen afterwards.
  private ToolsProtos$RecoveryReplys(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    initFields();
    // Bit 2 records that the list has been replaced by a fresh ArrayList during this parse. Adding
    // to the initial empty list would throw.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.total_ = input.g();
          break;
        case 18:
          if ((mutable_bitField0_ & 0x2) != 2) {
            this.recoveryReply_ = new ArrayList<>();
            mutable_bitField0_ |= 2;
          }
          // Each element is parsed partially, so missing required fields inside a reply are not
          // rejected here; isInitialized checks them later. Repeated entries are all kept, in
          // input order.
          this.recoveryReply_.add(input.readMessage(ToolsProtos$RecoveryReply.PARSER, extensionRegistry));
          break;
        default:
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            continue;
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally {
      // Freezes the list even when parsing fails, so an unfinished message never exposes a mutable
      // list.
      if ((mutable_bitField0_ & 0x2) == 2) {
        this.recoveryReply_ = Collections.unmodifiableList(this.recoveryReply_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ToolsProtos.totalRecoveryReplyDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ToolsProtos.totalRecoveryReplyFieldTable.ensureFieldAccessorsInitialized(ToolsProtos$RecoveryReplys.class, RecoveryRepliesBuilder.class);
  }

  public Parser<ToolsProtos$RecoveryReplys> getParserForType()
  {
    return PARSER;
  }

  public boolean hasTotal() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getTotal() {
    return this.total_;
  }

  /**
   * Returns the stored list itself. After parsing it is unmodifiable, or the shared empty list if
   * no reply was read.
   */
  public List<ToolsProtos$RecoveryReply> getRecoveryReplyList() {
    return this.recoveryReply_;
  }
  public List<? extends RecoveryReplyOrBuilder> getRecoveryReplyOrBuilderList() {
    return this.recoveryReply_;
  }
  public int getRecoveryReplyCount() {
    return this.recoveryReply_.size();
  }
  /**
   * An index outside 0 to count - 1 throws IndexOutOfBoundsException.
   */
  public ToolsProtos$RecoveryReply getRecoveryReply(int index) {
    return this.recoveryReply_.get(index);
  }
  public RecoveryReplyOrBuilder getRecoveryReplyOrBuilder(int index) {
    return this.recoveryReply_.get(index);
  }

  /**
   * total is required, and every reply must itself be complete. An empty list passes. The answer
   * is memoized.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasTotal()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getRecoveryReplyCount(); i++) {
      if (!getRecoveryReply(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size memo first. The write path depends on getSerializedSize for sizes, and that
    // memo must be filled before any bytes go out.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, this.total_);
    }
    // Each reply is written as its own field-2 entry, in list order.
    for (int i = 0; i < this.recoveryReply_.size(); i++) {
      output.writeMessage(2, this.recoveryReply_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0_ & 0x1) == 1)
    {
      size += CodedOutputStream.e(1, this.total_);
    }
    for (int i = 0; i < this.recoveryReply_.size(); i++) {
      // Tag, length varint and child size. For example, a 200-byte reply takes 1 + 2 + 200 = 203
      // bytes, since 200 needs a two-byte varint.
      size += CodedOutputStream.computeMessageSize(2, this.recoveryReply_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static ToolsProtos$RecoveryReplys parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static ToolsProtos$RecoveryReplys parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReplys parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ToolsProtos$RecoveryReplys parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReplys parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static ToolsProtos$RecoveryReplys parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ToolsProtos$RecoveryReplys parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input); } 
  public static ToolsProtos$RecoveryReplys parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }

  public static ToolsProtos$RecoveryReplys parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }

  public static ToolsProtos$RecoveryReplys parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(input, extensionRegistry); }

  public static RecoveryRepliesBuilder newBuilder() {
    return RecoveryRepliesBuilder.create();
  }
  public RecoveryRepliesBuilder newBuilderForType() {
    return newBuilder();
  }
  public static RecoveryRepliesBuilder newBuilder(ToolsProtos$RecoveryReplys prototype) {
    // Starts a builder holding a copy of total and all replies from prototype.
    return newBuilder().mergeFrom(prototype);
  }
  public RecoveryRepliesBuilder toBuilder() {
    return newBuilder(this);
  }
  protected RecoveryRepliesBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    RecoveryRepliesBuilder builder = new RecoveryRepliesBuilder(parent);
    return builder;
  }
}

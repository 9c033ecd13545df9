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
 * Immutable message holding a repeated field 1 of ToolsProtos$ApiRequest. Once built or parsed,
 * nothing here changes its fields, which is what lets the size and the initialized flag be cached.
 */
public final class ToolsProtos$ApiRequests extends
    GeneratedMessage
    implements ApiRequestsOrBuilder {
  // Use ToolsProtos$ApiRequests.newBuilder() to construct.
  private ToolsProtos$ApiRequests(bv builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block must still call initFields so request_ is
   * an empty list rather than null.
   */
  private ToolsProtos$ApiRequests(boolean noInit) { this.unknownFields = ee.b(); }

  private static final ToolsProtos$ApiRequests defaultInstance;
  public static ToolsProtos$ApiRequests getDefaultInstance() {
    return defaultInstance;
  }

  public ToolsProtos$ApiRequests getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ee unknownFields;
  @Override
  public final ee
      getUnknownFields() {
    return this.unknownFields;
  }
  private ToolsProtos$ApiRequests(
      com.google.protobuf.l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x1 records that request_ has been replaced by a private ArrayList. Until then it is the
    // shared empty list set by initFields.
    int mutable_bitField0_ = 0;
    ef unknownFields =
        ee.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        // Java matches cases by value, so default sitting before case 10 does not shadow it. A tag
        // of 0 stops the loop, and so does an unknown field that parseUnknownField declines.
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
          // Tag 10 is (field 1 << 3) | wire type 2 (length-delimited). Changing
          // REQUEST_FIELD_NUMBER means changing this case too.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              request_ = new ArrayList<ToolsProtos$ApiRequest>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Repeated entries are appended in wire order, and duplicates are kept.
            request_.add((ToolsProtos$ApiRequest) input.a(ToolsProtos$ApiRequest.PARSER, extensionRegistry));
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
      // Only a list created during this parse is wrapped. The empty list is left as it is.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        request_ = Collections.unmodifiableList(request_);
      }
      this.unknownFields = unknownFields.a();
      makeExtensionsImmutable();
    }
  }
  public static final bb
      getDescriptor() {
    return ToolsProtos.requestDescriptor;
  }

  protected cd
      internalGetFieldAccessorTable() {
    return ToolsProtos.requestFieldTable
        .a(ToolsProtos$ApiRequests.class, ApiRequestsBuilder.class);
  }

  public static dj PARSER = new ToolsProtos$ApiRequests$1();

  @Override
  public dj getParserForType() {
    return PARSER;
  }

  public static final int REQUEST_FIELD_NUMBER = 1;
  List<ToolsProtos$ApiRequest> request_;
  public List<ToolsProtos$ApiRequest> getRequestList() {
    return request_;
  }
  public List<? extends ApiRequestOrBuilder>
      getRequestOrBuilderList() {
    // Returns the very same list as getRequestList.
    return request_;
  }
  public int getRequestCount() {
    return request_.size();
  }
  public ToolsProtos$ApiRequest getRequest(int index) {
    return request_.get(index);
  }
  public ApiRequestOrBuilder getRequestOrBuilder(
      int index) {
    return request_.get(index);
  }

  private void initFields() {
    request_ = Collections.emptyList();
  }
  /**
   * -1 means not yet computed, 0 false, 1 true. The cache is sound only because the message never
   * changes.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message counts as initialized only when every nested request is. An empty list counts as
    // initialized.
    for (int i = 0; i < getRequestCount(); i++) {
      if (!getRequest(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written. The return value is not needed
    // here.
    getSerializedSize();
    for (int i = 0; i < request_.size(); i++) {
      output.b(1, request_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks the size as not yet computed, and the size is never reset once stored.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < request_.size(); i++) {
      size += CodedOutputStream
        .e(1, request_.get(i));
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

  public static ToolsProtos$ApiRequests parseFrom(
      com.google.protobuf.i data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.b(data);
  }
  public static ToolsProtos$ApiRequests parseFrom(
      com.google.protobuf.i data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.c(data, extensionRegistry);
  }
  public static ToolsProtos$ApiRequests parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.b(data);
  }
  public static ToolsProtos$ApiRequests parseFrom(
      byte[] data,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.b(data, extensionRegistry);
  }
  public static ToolsProtos$ApiRequests parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.d(input);
  }
  public static ToolsProtos$ApiRequests parseFrom(
      java.io.InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.f(input, extensionRegistry);
  }
  public static ToolsProtos$ApiRequests parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.c(input);
  }
  public static ToolsProtos$ApiRequests parseDelimitedFrom(
      java.io.InputStream input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.e(input, extensionRegistry);
  }
  public static ToolsProtos$ApiRequests parseFrom(
      com.google.protobuf.l input)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.b(input);
  }
  public static ToolsProtos$ApiRequests parseFrom(
      com.google.protobuf.l input,
      br extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ToolsProtos$ApiRequests) PARSER.d(input, extensionRegistry);
  }

  public static ApiRequestsBuilder newBuilder() { return ApiRequestsBuilder.create(); }
  public ApiRequestsBuilder newBuilderForType() { return newBuilder(); }
  public static ApiRequestsBuilder newBuilder(ToolsProtos$ApiRequests prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ApiRequestsBuilder toBuilder() { return newBuilder(this); }

  @Override
  protected ApiRequestsBuilder newBuilderForType(
      bx parent) {
    ApiRequestsBuilder builder = new ApiRequestsBuilder(parent);
    return builder;
  }
  static {
    // The default instance has an empty request list, so getters on it never see null.
    defaultInstance = new ToolsProtos$ApiRequests(true);
    defaultInstance.initFields();
  }

}

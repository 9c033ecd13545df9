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
 * Message with a required int id (field 1) and a required string name (field 2). Bit 1 of
 * bitField0_ records that id was set and bit 2 that name was set. A field whose bit is clear is
 * left out of writeTo and of the size sum, and it makes isInitialized return false.
 */
public final class ToolsProtos$ApkType extends GeneratedMessage implements ApkTypeOrBuilder {
   private static final ToolsProtos$ApkType DEFAULT_INSTANCE;
   public static Parser PARSER = new ToolsProtos$ApkType$1();
   public static final int ID_FIELD_NUMBER = 1;
   int id_;
   public static final int NAME_FIELD_NUMBER = 2;
   Object name_;
   int bitField0_;
   private final UnknownFieldSet unknownFields;
   /**
    * -1 means not yet checked, 0 means a required field is missing, and 1 means all required
    * fields are present.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 means not yet computed. Once stored, the size is returned as is and never recomputed.
    */
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   /**
    * Reads fields until tag 0 marks the end of input or parseUnknownField asks to stop.
    * Unrecognised fields go into unknownFields, so they are written back out unchanged.
    */
   private ToolsProtos$ApkType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.a();
            // A tag is the field number shifted left three bits plus the wire type. 8 is field 1
            // as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2). A repeated tag
            // overwrites the earlier value, so the last one wins.
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField0_ |= 1;
               this.id_ = input.g();
               break;
            case 18:
               ByteString bs = input.m();
               this.bitField0_ |= 2;
               // The raw bytes are kept here, and conversion to a String waits until getName is
               // called.
               this.name_ = bs;
               break;
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is attached to the exception, so fields read before the error
         // are still reachable.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This runs in finally, so a partial message handed out by the catch blocks also has its
         // unknown fields set.
         this.unknownFields = unknownFields.a();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * These are the values reported when a field is absent from the input.
    */
   private void initFields() {
      this.id_ = 0;
      this.name_ = "";
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ToolsProtos.nameDescriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ToolsProtos.nameFieldTable.ensureFieldAccessorsInitialized(ToolsProtos$ApkType.class, ApkTypeBuilder.class);
   }

   public Parser getParserForType() {
      return PARSER;
   }

   public ApkTypeBuilder newBuilderForType() {
      return newBuilder();
   }

   public static ApkTypeBuilder newBuilder() {
      return ApkTypeBuilder.create();
   }

   public ApkTypeBuilder toBuilder() {
      return newBuilder(this);
   }

   public static ApkTypeBuilder newBuilder(ToolsProtos$ApkType prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   protected ApkTypeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new ApkTypeBuilder(parent);
   }

   public ToolsProtos$ApkType getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasId() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getId() {
      return this.id_;
   }

   public boolean hasName() {
      return (this.bitField0_ & 2) == 2;
   }

   public String getName() {
      // name_ holds either a String or a ByteString, and whichever form was last asked for is
      // cached in place.
      Object ref = this.name_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.f();
         // keep the decoded string only when the bytes allow it
         if (bs.g()) {
            this.name_ = s;
         }
         return s;
      }
   }

   public ByteString getNameBytes() {
      Object ref = this.name_;
      if (ref instanceof String) {
         // Replacing the String with its UTF-8 bytes means the next getName converts again. The
         // two getters can switch the cached form back and forth.
         ByteString result = ByteString.copyFromUtf8((String)ref);
         this.name_ = result;
         return result;
      } else {
         return (ByteString)ref;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before anything is written.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.a(1, this.id_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getNameBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.e(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ToolsProtos$ApkType parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.b(data);
   }

   public static ToolsProtos$ApkType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$ApkType parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.b(data);
   }

   public static ToolsProtos$ApkType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.b(data, extensionRegistry);
   }

   public static ToolsProtos$ApkType parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.d(input);
   }

   public static ToolsProtos$ApkType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$ApkType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.c(input);
   }

   public static ToolsProtos$ApkType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$ApkType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.b(input);
   }

   public static ToolsProtos$ApkType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkType)PARSER.d(input, extensionRegistry);
   }

   /**
    * Both id and name are required. The answer is cached because a built message does not change.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   private ToolsProtos$ApkType(GeneratedMessage.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for DEFAULT_INSTANCE. Its fields are set later by the static block through
    * initFields.
    */
   private ToolsProtos$ApkType(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.b();
   }

   public static ToolsProtos$ApkType getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The default instance has id 0 and an empty name with no presence bits set, so hasId,
      // hasName and isInitialized all return false for it.
      DEFAULT_INSTANCE = new ToolsProtos$ApkType(true);
      DEFAULT_INSTANCE.initFields();
   }
}

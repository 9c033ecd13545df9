package cn.valnolix.tools.protos;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message holding one repeated string field, number 1. Elements are stored as text or
 * bytes and are written back in the order they were read.
 */
public final class ToolsProtos$Strings extends GeneratedMessage implements StringsOrBuilder {
   /**
    * Built with the noInit constructor, so its fields stay unset until the static block at the end
    * runs initFields.
    */
   private static final ToolsProtos$Strings DEFAULT_INSTANCE = new ToolsProtos$Strings(true);
   public static Parser PARSER = new ToolsProtos$Strings$1();
   public static final int VALUE_FIELD_NUMBER = 1;
   private static final long serialVersionUID = 0L;
   /**
    * -1 means not yet checked; isInitialized stores 1 once it has checked.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 means not yet computed. The size is cached only once because the message never changes
    * after construction.
    */
   private int memoizedSerializedSize = -1;
   LazyStringList value_;
   private final UnknownFieldSet unknownFields;

   /**
    * Reads fields until tag 0 or an end-group tag. Every occurrence of field 1 is appended, so
    * repeated and duplicate entries are all kept in arrival order.
    */
   private ToolsProtos$Strings(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // bit 1 set once value_ holds a list of its own that may still be modified
      int mutableBits = 0;
      boolean done = false;

      try {
         while(!done) {
            int tag = input.a();
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
            case 10:
               com.google.protobuf.ByteString bytes = input.readBytes();
               // The first element replaces the shared empty list set by initFields, which must
               // not be written to.
               if ((mutableBits & 1) != 1) {
                  this.value_ = new LazyStringArrayList();
                  mutableBits |= 1;
               }

               this.value_.add(bytes);
               break;
            default:
               // Other fields are kept in unknownFieldsBuilder and written back out by writeTo. A
               // false result ends the loop.
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly built message travels with the exception, so callers can still see what was
         // read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         throw wrapped.setUnfinishedMessage(this);
      } finally {
         // Runs on failure too, so even an unfinished message exposes only a read-only list.
         if ((mutableBits & 1) == 1) {
            this.value_ = this.value_.getUnmodifiableView();
         }

         // Assigned in finally so the final field is set on every path, including the unfinished
         // message attached to an exception.
         this.unknownFields = unknownFieldsBuilder.a();
         this.makeExtensionsImmutable();
      }
   }

   private ToolsProtos$Strings(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Leaves value_ null. Only the static block's initFields call makes the default instance
    * usable.
    */
   private ToolsProtos$Strings(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static ToolsProtos$Strings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ToolsProtos.stringsDescriptor;
   }

   private void initFields() {
      this.value_ = LazyStringArrayList.EMPTY;
   }

   public static StringsBuilder newBuilder() {
      return StringsBuilder.create();
   }

   public static StringsBuilder newBuilder(ToolsProtos$Strings prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ToolsProtos$Strings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.c(input);
   }

   public static ToolsProtos$Strings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$Strings parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.b(data);
   }

   public static ToolsProtos$Strings parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$Strings parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.b(input);
   }

   public static ToolsProtos$Strings parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.d(input, extensionRegistry);
   }

   public static ToolsProtos$Strings parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.d(input);
   }

   public static ToolsProtos$Strings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$Strings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.b(data);
   }

   public static ToolsProtos$Strings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$Strings)PARSER.b(data, extensionRegistry);
   }

   public ToolsProtos$Strings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public Parser getParserForType() {
      return PARSER;
   }

   /**
    * Each element costs one tag byte plus its length-prefixed bytes, because field 1's tag fits in
    * a single byte. For example, "ab" and "c" give (1+2)+(1+1) plus 2 tag bytes, which is 7 bytes
    * before unknown fields are added.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int index = 0;

         for(size = 0; index < this.value_.size(); ++index) {
            size += CodedOutputStream.computeBytesSizeNoTag(this.value_.getByteString(index));
         }

         size = size + 0 + this.getValueList().size() * 1 + this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public String getValue(int index) {
      return (String)this.value_.get(index);
   }

   public com.google.protobuf.ByteString getValueBytes(int index) {
      return this.value_.getByteString(index);
   }

   public int getValueCount() {
      return this.value_.size();
   }

   public ProtocolStringList getValueList() {
      return this.value_;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ToolsProtos.stringsFieldAccessorTable.ensureFieldAccessorsInitialized(ToolsProtos$Strings.class, StringsBuilder.class);
   }

   /**
    * No required fields exist, and the only state this method ever stores is 1, so it always ends
    * true.
    */
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      boolean result;
      if (state != 1) {
         if (state == 0) {
            result = false;
         } else {
            this.memoizedIsInitialized = 1;
            result = true;
         }
      } else {
         result = true;
      }

      return result;
   }

   public StringsBuilder newBuilderForType() {
      return newBuilder();
   }

   protected StringsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new StringsBuilder(parent);
   }

   public StringsBuilder toBuilder() {
      return newBuilder(this);
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // The result is discarded. The call fills memoizedSerializedSize before writing.
      this.getSerializedSize();

      for(int index = 0; index < this.value_.size(); ++index) {
         output.a(1, this.value_.getByteString(index));
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // Must run after DEFAULT_INSTANCE is assigned, because until then its value_ is null.
      DEFAULT_INSTANCE.initFields();
   }
}

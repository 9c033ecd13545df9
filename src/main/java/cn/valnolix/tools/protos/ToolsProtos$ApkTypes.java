package cn.valnolix.tools.protos;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.dd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List message with a required int total (field 1) and repeated ApkType entries (field 2). Nothing
 * here checks that total matches the number of entries.
 */
public final class ToolsProtos$ApkTypes extends GeneratedMessage implements ApkTypesOrBuilder {
   private static final ToolsProtos$ApkTypes DEFAULT_INSTANCE;
   public static Parser PARSER = new ToolsProtos$ApkTypes$1();
   public static final int TOTAL_FIELD_NUMBER = 1;
   int total_;
   public static final int APK_TYPE_FIELD_NUMBER = 2;
   List apkType_;
   int bitField0_;
   private final UnknownFieldSet unknownFields;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   private ToolsProtos$ApkTypes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bit 2 records that apkType_ was replaced by a new ArrayList. Until then it is the
      // immutable empty list from initFields, which cannot be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.a();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.a();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField0_ |= 1;
               // A repeated tag 8 overwrites the earlier value, so the last total wins.
               this.total_ = input.g();
               break;
            case 18:
               if ((mutable_bitField0_ & 2) != 2) {
                  this.apkType_ = new ArrayList();
                  mutable_bitField0_ |= 2;
               }

               // Each tag 18 carries one length-prefixed ApkType, and entries keep their input
               // order.
               this.apkType_.add(input.readMessage(ToolsProtos$ApkType.PARSER, extensionRegistry));
               break;
            default:
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Only a list this constructor created gets wrapped; with no entries apkType_ stays the
         // empty list. This runs in finally, so a partly parsed message attached to an exception
         // also has a read-only list.
         if ((mutable_bitField0_ & 2) == 2) {
            this.apkType_ = Collections.unmodifiableList(this.apkType_);
         }

         this.unknownFields = unknownFields.a();
         this.makeExtensionsImmutable();
      }

   }

   private void initFields() {
      this.total_ = 0;
      // Every message starts with an empty, immutable list, never null.
      this.apkType_ = Collections.emptyList();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ToolsProtos.apkTypeListDescriptor;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ToolsProtos.apkTypeListFieldTable.ensureFieldAccessorsInitialized(ToolsProtos$ApkTypes.class, ApkTypesBuilder.class);
   }

   public Parser getParserForType() {
      return PARSER;
   }

   public ApkTypesBuilder newBuilderForType() {
      return newBuilder();
   }

   public static ApkTypesBuilder newBuilder() {
      return ApkTypesBuilder.create();
   }

   public ApkTypesBuilder toBuilder() {
      return newBuilder(this);
   }

   public static ApkTypesBuilder newBuilder(ToolsProtos$ApkTypes prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   protected ApkTypesBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new ApkTypesBuilder(parent);
   }

   public ToolsProtos$ApkTypes getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasTotal() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getTotal() {
      return this.total_;
   }

   /**
    * Returns the read-only list itself, so callers cannot add or remove entries.
    */
   public List getApkTypeList() {
      return this.apkType_;
   }

   /**
    * Returns the same list as getApkTypeList.
    */
   public List getApkTypeOrBuilderList() {
      return this.apkType_;
   }

   public int getApkTypeCount() {
      return this.apkType_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getApkTypeCount()-1.
    */
   public ToolsProtos$ApkType getApkType(int index) {
      return (ToolsProtos$ApkType)this.apkType_.get(index);
   }

   public ApkTypeOrBuilder getApkTypeOrBuilder(int index) {
      return (ApkTypeOrBuilder)this.apkType_.get(index);
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size before anything is written.
      this.getSerializedSize();
      if ((this.bitField0_ & 1) == 1) {
         output.a(1, this.total_);
      }

      // Entries are written in list order, each as its own field 2. With no entries, nothing at
      // all is written for field 2.
      for(int i = 0; i < this.apkType_.size(); ++i) {
         output.b(2, (dd)this.apkType_.get(i));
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
            size += CodedOutputStream.e(1, this.total_);
         }

         for(int i = 0; i < this.apkType_.size(); ++i) {
            size += CodedOutputStream.e(2, (dd)this.apkType_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static ToolsProtos$ApkTypes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.b(data);
   }

   public static ToolsProtos$ApkTypes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$ApkTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.b(data);
   }

   public static ToolsProtos$ApkTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.b(data, extensionRegistry);
   }

   public static ToolsProtos$ApkTypes parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.d(input);
   }

   public static ToolsProtos$ApkTypes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$ApkTypes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.c(input);
   }

   public static ToolsProtos$ApkTypes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$ApkTypes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.b(input);
   }

   public static ToolsProtos$ApkTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$ApkTypes)PARSER.d(input, extensionRegistry);
   }

   /**
    * total must be set and every entry must itself be initialized, so one entry lacking id or name
    * makes the whole list fail. An empty list passes as long as total is set.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasTotal()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         for(int i = 0; i < this.getApkTypeCount(); ++i) {
            if (!this.getApkType(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   private ToolsProtos$ApkTypes(GeneratedMessage.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private ToolsProtos$ApkTypes(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.b();
   }

   public static ToolsProtos$ApkTypes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The default instance has total 0 with its presence bit clear and an empty list, so
      // isInitialized is false for it.
      DEFAULT_INSTANCE = new ToolsProtos$ApkTypes(true);
      DEFAULT_INSTANCE.initFields();
   }
}

package cn.valnolix.tools.protos;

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
 * Immutable message with seven fields, numbered 1 to 7. isInitialized requires all seven to be
 * present. Presence is tracked in bitField0_ rather than by value, so a field holding 0 or ""
 * still counts as set.
 */
public final class ToolsProtos$YdssNewGuessMobileRespond extends GeneratedMessage implements YdssNewGuessMobileRespondOrBuilder {
   public static final int BRAND_ID_FIELD_NUMBER = 2;
   public static final int BRAND_NAME_FIELD_NUMBER = 4;
   private static final ToolsProtos$YdssNewGuessMobileRespond DEFAULT_INSTANCE = new ToolsProtos$YdssNewGuessMobileRespond(true);
   public static final int FID_FIELD_NUMBER = 1;
   public static final int FORUM_ICON_URL_FIELD_NUMBER = 7;
   public static final int FORUM_URL_FIELD_NUMBER = 6;
   public static final int MODEL_ID_FIELD_NUMBER = 3;
   public static final int MODEL_NAME_FIELD_NUMBER = 5;
   public static Parser PARSER = new ToolsProtos$YdssNewGuessMobileRespond$1();
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits: 1 fid, 2 brandId, 4 modelId, 8 brandName, 16 modelName, 32 forumUrl, 64
    * forumIconUrl.
    */
   int bitField0_;
   int brandId_;
   /**
    * Each string field holds either a String or a ByteString, and its getters convert it in place.
    */
   Object brandName_;
   int fid_;
   Object forumIconUrl_;
   Object forumUrl_;
   int modelId_;
   Object modelName_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private final UnknownFieldSet unknownFields;

   /**
    * Reads until tag 0 or an end-group tag. A field repeated on the wire overwrites the earlier
    * value, so the last one wins.
    */
   private ToolsProtos$YdssNewGuessMobileRespond(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.a();
            com.google.protobuf.ByteString bytes;
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0, following (n << 3) | 0.
            case 8:
               this.bitField0_ |= 1;
               this.fid_ = input.g();
               break;
            case 16:
               this.bitField0_ |= 2;
               this.brandId_ = input.g();
               break;
            case 24:
               this.bitField0_ |= 4;
               this.modelId_ = input.g();
               break;
            // Tags 34 to 58 are fields 4 to 7, length-delimited; for example, 58 = (7 << 3) | 2.
            // Raw bytes are stored here and decoded only when a getter asks for text.
            case 34:
               bytes = input.readBytes();
               this.bitField0_ |= 8;
               this.brandName_ = bytes;
               break;
            case 42:
               bytes = input.readBytes();
               this.bitField0_ |= 16;
               this.modelName_ = bytes;
               break;
            case 50:
               bytes = input.readBytes();
               this.bitField0_ |= 32;
               this.forumUrl_ = bytes;
               break;
            case 58:
               bytes = input.readBytes();
               this.bitField0_ |= 64;
               this.forumIconUrl_ = bytes;
               break;
            default:
               // Other fields go to unknownFieldsBuilder and are written back out by writeTo. A
               // false result ends the loop.
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly read message, with whatever presence bits were set so far, travels with the
         // exception.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         throw wrapped.setUnfinishedMessage(this);
      } finally {
         // Placed in finally so the final field is assigned on every path.
         this.unknownFields = unknownFieldsBuilder.a();
         this.makeExtensionsImmutable();
      }

   }

   private ToolsProtos$YdssNewGuessMobileRespond(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Leaves the string fields null until the static block's initFields call fills them.
    */
   private ToolsProtos$YdssNewGuessMobileRespond(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static ToolsProtos$YdssNewGuessMobileRespond getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ToolsProtos.ydssNewGuessMobileRespondDescriptor;
   }

   private void initFields() {
      this.fid_ = 0;
      this.brandId_ = 0;
      this.modelId_ = 0;
      this.brandName_ = "";
      this.modelName_ = "";
      this.forumUrl_ = "";
      this.forumIconUrl_ = "";
   }

   public static YdssNewGuessMobileRespondBuilder newBuilder() {
      return YdssNewGuessMobileRespondBuilder.create();
   }

   public static YdssNewGuessMobileRespondBuilder newBuilder(ToolsProtos$YdssNewGuessMobileRespond prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.c(input);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.b(data);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.b(input);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.d(input, extensionRegistry);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.d(input);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.b(data);
   }

   public static ToolsProtos$YdssNewGuessMobileRespond parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$YdssNewGuessMobileRespond)PARSER.b(data, extensionRegistry);
   }

   public int getBrandId() {
      return this.brandId_;
   }

   /**
    * The decoded text replaces the stored bytes only when bytes.g() holds. Otherwise the bytes
    * stay, and every call decodes them again.
    */
   public String getBrandName() {
      Object ref = this.brandName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String text = bytes.toStringUtf8();
         if (bytes.g()) {
            this.brandName_ = text;
         }

         return text;
      }
   }

   /**
    * Encodes a String once and keeps the bytes, so later size and write calls reuse them. The
    * field can therefore switch between its two forms, and both forms carry the same text.
    */
   public com.google.protobuf.ByteString getBrandNameBytes() {
      Object ref = this.brandName_;
      if (ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.brandName_ = bytes;
         return bytes;
      } else {
         return (com.google.protobuf.ByteString)ref;
      }
   }

   public ToolsProtos$YdssNewGuessMobileRespond getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public int getFid() {
      return this.fid_;
   }

   /**
    * Same caching rule as getBrandName.
    */
   public String getForumIconUrl() {
      Object ref = this.forumIconUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String text = bytes.toStringUtf8();
         if (bytes.g()) {
            this.forumIconUrl_ = text;
         }

         return text;
      }
   }

   /**
    * Same caching rule as getBrandNameBytes.
    */
   public com.google.protobuf.ByteString getForumIconUrlBytes() {
      Object ref = this.forumIconUrl_;
      if (ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.forumIconUrl_ = bytes;
         return bytes;
      } else {
         return (com.google.protobuf.ByteString)ref;
      }
   }

   /**
    * Same caching rule as getBrandName.
    */
   public String getForumUrl() {
      Object ref = this.forumUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String text = bytes.toStringUtf8();
         if (bytes.g()) {
            this.forumUrl_ = text;
         }

         return text;
      }
   }

   /**
    * Same caching rule as getBrandNameBytes.
    */
   public com.google.protobuf.ByteString getForumUrlBytes() {
      Object ref = this.forumUrl_;
      if (ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.forumUrl_ = bytes;
         return bytes;
      } else {
         return (com.google.protobuf.ByteString)ref;
      }
   }

   public int getModelId() {
      return this.modelId_;
   }

   /**
    * Same caching rule as getBrandName.
    */
   public String getModelName() {
      Object ref = this.modelName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
         String text = bytes.toStringUtf8();
         if (bytes.g()) {
            this.modelName_ = text;
         }

         return text;
      }
   }

   /**
    * Same caching rule as getBrandNameBytes.
    */
   public com.google.protobuf.ByteString getModelNameBytes() {
      Object ref = this.modelName_;
      if (ref instanceof String) {
         com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
         this.modelName_ = bytes;
         return bytes;
      } else {
         return (com.google.protobuf.ByteString)ref;
      }
   }

   public Parser getParserForType() {
      return PARSER;
   }

   /**
    * Only fields whose presence bit is set are counted, in the same field-number order that
    * writeTo uses. Unknown fields are added last. The sum is cached because the message never
    * changes.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.e(1, this.fid_);
         }

         int total = size;
         if ((this.bitField0_ & 2) == 2) {
            total = size + CodedOutputStream.e(2, this.brandId_);
         }

         size = total;
         if ((this.bitField0_ & 4) == 4) {
            size = total + CodedOutputStream.e(3, this.modelId_);
         }

         total = size;
         if ((this.bitField0_ & 8) == 8) {
            total = size + CodedOutputStream.c(4, this.getBrandNameBytes());
         }

         size = total;
         if ((this.bitField0_ & 16) == 16) {
            size = total + CodedOutputStream.c(5, this.getModelNameBytes());
         }

         total = size;
         if ((this.bitField0_ & 32) == 32) {
            total = size + CodedOutputStream.c(6, this.getForumUrlBytes());
         }

         size = total;
         if ((this.bitField0_ & 64) == 64) {
            size = total + CodedOutputStream.c(7, this.getForumIconUrlBytes());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public boolean hasBrandId() {
      boolean result;
      if ((this.bitField0_ & 2) == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasBrandName() {
      boolean result;
      if ((this.bitField0_ & 8) == 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFid() {
      boolean result;
      if ((this.bitField0_ & 1) == 1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasForumIconUrl() {
      boolean result;
      if ((this.bitField0_ & 64) == 64) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasForumUrl() {
      boolean result;
      if ((this.bitField0_ & 32) == 32) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasModelId() {
      boolean result;
      if ((this.bitField0_ & 4) == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasModelName() {
      boolean result;
      if ((this.bitField0_ & 16) == 16) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ToolsProtos.ydssNewGuessMobileRespondFieldAccessorTable.ensureFieldAccessorsInitialized(ToolsProtos$YdssNewGuessMobileRespond.class, YdssNewGuessMobileRespondBuilder.class);
   }

   /**
    * Fails on the first of the seven fields that is missing. The cached 0 or 1 is returned on
    * later calls without checking again.
    */
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      boolean result;
      if (state != 1) {
         if (state == 0) {
            result = false;
         } else if (!this.hasFid()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasBrandId()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasModelId()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasBrandName()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasModelName()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasForumUrl()) {
            this.memoizedIsInitialized = 0;
            result = false;
         } else if (!this.hasForumIconUrl()) {
            this.memoizedIsInitialized = 0;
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

   public YdssNewGuessMobileRespondBuilder newBuilderForType() {
      return newBuilder();
   }

   protected YdssNewGuessMobileRespondBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new YdssNewGuessMobileRespondBuilder(parent);
   }

   public YdssNewGuessMobileRespondBuilder toBuilder() {
      return newBuilder(this);
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // The result is discarded. The call fills memoizedSerializedSize before writing.
      this.getSerializedSize();
      // Fields are written in number order and only when their bit is set. An unset field is left
      // off the wire rather than written as 0 or "".
      if ((this.bitField0_ & 1) == 1) {
         output.a(1, this.fid_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.brandId_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.a(3, this.modelId_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(4, this.getBrandNameBytes());
      }

      if ((this.bitField0_ & 16) == 16) {
         output.a(5, this.getModelNameBytes());
      }

      if ((this.bitField0_ & 32) == 32) {
         output.a(6, this.getForumUrlBytes());
      }

      if ((this.bitField0_ & 64) == 64) {
         output.a(7, this.getForumIconUrlBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   static {
      // Must run after DEFAULT_INSTANCE is built, because until then its string fields are null.
      DEFAULT_INSTANCE.initFields();
   }
}

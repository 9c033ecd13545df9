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

import java.io.IOException;
import java.io.InputStream;

/**
 * Message with seven fields, numbered 1 to 7. isInitialized requires all seven to be present.
 */
public final class ToolsProtos$MobileModel extends GeneratedMessage implements MobileModelOrBuilder {
   /**
    * Presence bits, one per field: field n uses bit 1 << (n - 1). A message carrying only id and
    * fid has bitField0_ = 1 | 16 = 17.
    */
   int bitField0_;
   public static final int ID_FIELD_NUMBER = 1;
   int id_;
   public static final int MODEL_CNNAME_FIELD_NUMBER = 2;
   /**
    * Each text field holds either a String or a com.google.protobuf.i, and the getters below
    * switch between the two forms.
    */
   Object modelCnname_;
   public static final int MODEL_ENNAME_FIELD_NUMBER = 3;
   Object modelEnname_;
   public static final int BRAND_ID_FIELD_NUMBER = 4;
   int brandId_;
   public static final int FID_FIELD_NUMBER = 5;
   int fid_;
   public static final int FORUM_URL_FIELD_NUMBER = 6;
   Object forumUrl_;
   public static final int FORUM_ICON_URL_FIELD_NUMBER = 7;
   Object forumIconUrl_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private final ee unknownFields;
   public static dj PARSER = new ToolsProtos$MobileModel$1();
   /**
    * Declared after PARSER, unlike in MobileBrands. Its defaults are filled by the static block at
    * the end.
    */
   private static final ToolsProtos$MobileModel defaultInstance = new ToolsProtos$MobileModel(true);
   private static final long serialVersionUID = 0L;

   // Reads the message from the wire; each tag is (field number << 3) | wire type.
   private ToolsProtos$MobileModel(com.google.protobuf.l input, br extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Defaults are set first, so absent fields read as 0 or "". Only the has methods tell them
      // apart from values that were actually sent.
      this.initFields();
      ef unknownFields = ee.a();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.a();
            com.google.protobuf.i bs;
            switch(tag) {
            case 0:
               done = true;
               break;
            // 8 = (1 << 3) | 0, field 1 as a varint. The text fields use wire type 2, for example
            // 58 = (7 << 3) | 2.
            case 8:
               // A field that appears twice keeps the later value; its bit is simply set again.
               this.bitField0_ |= 1;
               this.id_ = input.g();
               break;
            case 18:
               // The raw bytes are stored, and conversion to String waits until a getter asks for
               // it.
               bs = input.m();
               this.bitField0_ |= 2;
               this.modelCnname_ = bs;
               break;
            case 26:
               bs = input.m();
               this.bitField0_ |= 4;
               this.modelEnname_ = bs;
               break;
            case 32:
               this.bitField0_ |= 8;
               this.brandId_ = input.g();
               break;
            case 40:
               this.bitField0_ |= 16;
               this.fid_ = input.g();
               break;
            case 50:
               bs = input.m();
               this.bitField0_ |= 32;
               this.forumUrl_ = bs;
               break;
            case 58:
               bs = input.m();
               this.bitField0_ |= 64;
               this.forumIconUrl_ = bs;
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
         // Runs on failure as well, so the unfinished message attached to the exception still has
         // its final unknownFields.
         this.unknownFields = unknownFields.a();
         this.makeExtensionsImmutable();
      }

   }

   private ToolsProtos$MobileModel(bv builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private ToolsProtos$MobileModel(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ee.b();
   }

   public static ToolsProtos$MobileModel getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public ToolsProtos$MobileModel getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final ee getUnknownFields() {
      return this.unknownFields;
   }

   public static final bb getDescriptor() {
      return ToolsProtos.modelCnDescriptor;
   }

   @Override
   protected cd internalGetFieldAccessorTable() {
      return ToolsProtos.modelCnFieldTable.a(ToolsProtos$MobileModel.class, MobileModelBuilder.class);
   }

   @Override
   public dj getParserForType() {
      return PARSER;
   }

   public boolean hasId() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getId() {
      return this.id_;
   }

   public boolean hasModelCnname() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * Decodes the stored bytes. The String replaces them only when bs.g() returns true; otherwise
    * every call decodes again.
    */
   public String getModelCnname() {
      Object ref = this.modelCnname_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.i bs = (com.google.protobuf.i)ref;
         String s = bs.f();
         if (bs.g()) {
            this.modelCnname_ = s;
         }

         return s;
      }
   }

   /**
    * Swaps a stored String for its byte form, so the next getModelCnname call decodes again.
    */
   public com.google.protobuf.i getModelCnnameBytes() {
      Object ref = this.modelCnname_;
      if (ref instanceof String) {
         com.google.protobuf.i b = com.google.protobuf.i.a((String)ref);
         this.modelCnname_ = b;
         return b;
      } else {
         return (com.google.protobuf.i)ref;
      }
   }

   public boolean hasModelEnname() {
      return (this.bitField0_ & 4) == 4;
   }

   public String getModelEnname() {
      Object ref = this.modelEnname_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.i bs = (com.google.protobuf.i)ref;
         String s = bs.f();
         if (bs.g()) {
            this.modelEnname_ = s;
         }

         return s;
      }
   }

   /**
    * Same String-to-bytes swap as getModelCnnameBytes.
    */
   public com.google.protobuf.i getModelEnnameBytes() {
      Object ref = this.modelEnname_;
      if (ref instanceof String) {
         com.google.protobuf.i b = com.google.protobuf.i.a((String)ref);
         this.modelEnname_ = b;
         return b;
      } else {
         return (com.google.protobuf.i)ref;
      }
   }

   public boolean hasBrandId() {
      return (this.bitField0_ & 8) == 8;
   }

   public int getBrandId() {
      return this.brandId_;
   }

   public boolean hasFid() {
      return (this.bitField0_ & 16) == 16;
   }

   public int getFid() {
      return this.fid_;
   }

   public boolean hasForumUrl() {
      return (this.bitField0_ & 32) == 32;
   }

   public String getForumUrl() {
      Object ref = this.forumUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.i bs = (com.google.protobuf.i)ref;
         String s = bs.f();
         if (bs.g()) {
            this.forumUrl_ = s;
         }

         return s;
      }
   }

   public com.google.protobuf.i getForumUrlBytes() {
      Object ref = this.forumUrl_;
      if (ref instanceof String) {
         com.google.protobuf.i b = com.google.protobuf.i.a((String)ref);
         this.forumUrl_ = b;
         return b;
      } else {
         return (com.google.protobuf.i)ref;
      }
   }

   public boolean hasForumIconUrl() {
      return (this.bitField0_ & 64) == 64;
   }

   public String getForumIconUrl() {
      Object ref = this.forumIconUrl_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         com.google.protobuf.i bs = (com.google.protobuf.i)ref;
         String s = bs.f();
         if (bs.g()) {
            this.forumIconUrl_ = s;
         }

         return s;
      }
   }

   public com.google.protobuf.i getForumIconUrlBytes() {
      Object ref = this.forumIconUrl_;
      if (ref instanceof String) {
         com.google.protobuf.i b = com.google.protobuf.i.a((String)ref);
         this.forumIconUrl_ = b;
         return b;
      } else {
         return (com.google.protobuf.i)ref;
      }
   }

   /**
    * Not called by the no-init constructor, which leaves the text fields null until this runs.
    */
   private void initFields() {
      this.id_ = 0;
      this.modelCnname_ = "";
      this.modelEnname_ = "";
      this.brandId_ = 0;
      this.fid_ = 0;
      this.forumUrl_ = "";
      this.forumIconUrl_ = "";
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasModelCnname()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasModelEnname()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasBrandId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasFid()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasForumUrl()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasForumIconUrl()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called only for its side effect of caching the total size before writing.
      this.getSerializedSize();
      // Output follows the presence bits, not the values: an id of 0 with bit 1 set is still
      // written. Fields go out in number order 1 to 7, followed by the unknown fields.
      if ((this.bitField0_ & 1) == 1) {
         output.a(1, this.id_);
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.getModelCnnameBytes());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.a(3, this.getModelEnnameBytes());
      }

      if ((this.bitField0_ & 8) == 8) {
         output.a(4, this.brandId_);
      }

      if ((this.bitField0_ & 16) == 16) {
         output.a(5, this.fid_);
      }

      if ((this.bitField0_ & 32) == 32) {
         output.a(6, this.getForumUrlBytes());
      }

      if ((this.bitField0_ & 64) == 64) {
         output.a(7, this.getForumIconUrlBytes());
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Same presence tests as writeTo, so the cached size matches the bytes written.
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.e(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            // Uses the byte form, which also replaces a stored String with bytes as a side effect.
            size += CodedOutputStream.c(2, this.getModelCnnameBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.c(3, this.getModelEnnameBytes());
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4, this.brandId_);
         }

         if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.e(5, this.fid_);
         }

         if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.c(6, this.getForumUrlBytes());
         }

         if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.c(7, this.getForumIconUrlBytes());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() {
      return super.writeReplace();
   }

   public static ToolsProtos$MobileModel parseFrom(com.google.protobuf.i data) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.b(data);
   }

   public static ToolsProtos$MobileModel parseFrom(com.google.protobuf.i data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$MobileModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.b(data);
   }

   public static ToolsProtos$MobileModel parseFrom(byte[] data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.b(data, extensionRegistry);
   }

   public static ToolsProtos$MobileModel parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.d(input);
   }

   public static ToolsProtos$MobileModel parseFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$MobileModel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.c(input);
   }

   public static ToolsProtos$MobileModel parseDelimitedFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$MobileModel parseFrom(com.google.protobuf.l input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.b(input);
   }

   public static ToolsProtos$MobileModel parseFrom(com.google.protobuf.l input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileModel)PARSER.d(input, extensionRegistry);
   }

   public static MobileModelBuilder newBuilder() {
      return MobileModelBuilder.create();
   }

   @Override
   public MobileModelBuilder newBuilderForType() {
      return newBuilder();
   }

   public static MobileModelBuilder newBuilder(ToolsProtos$MobileModel prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public MobileModelBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected MobileModelBuilder newBuilderForType(bx parent) {
      MobileModelBuilder builder = new MobileModelBuilder(parent);
      return builder;
   }

   static {
      // Needed because the default instance was built without initFields. Afterwards it reads 0
      // and "" with no presence bits set.
      defaultInstance.initFields();
   }
}

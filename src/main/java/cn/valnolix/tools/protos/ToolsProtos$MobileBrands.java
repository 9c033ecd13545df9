package cn.valnolix.tools.protos;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.bb;
import com.google.protobuf.br;
import com.google.protobuf.bv;
import com.google.protobuf.bx;
import com.google.protobuf.cd;
import com.google.protobuf.dd;
import com.google.protobuf.dj;
import com.google.protobuf.ee;
import com.google.protobuf.ef;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated field, number 2, whose elements are ToolsProtos$MobileBrand. It has no
 * required fields of its own, so isInitialized depends only on the elements.
 */
public final class ToolsProtos$MobileBrands extends GeneratedMessage implements MobileBrandsOrBuilder {
   /**
    * Built with the no-init constructor, so mobileBrand_ stays null until the static block at the
    * end runs initFields.
    */
   private static final ToolsProtos$MobileBrands defaultInstance = new ToolsProtos$MobileBrands(true);
   public static final int MOBILE_BRAND_FIELD_NUMBER = 2;
   List mobileBrand_;
   /**
    * -1 means not yet computed. isInitialized stores 0 or 1 here, and getSerializedSize stores the
    * byte count in the next field.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private final ee unknownFields;
   public static dj PARSER = new ToolsProtos$MobileBrands$1();
   private static final long serialVersionUID = 0L;

   // Reads the message from the wire; tag 18 is field 2 (repeated MobileBrand).
   private ToolsProtos$MobileBrands(com.google.protobuf.l input, br extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bit 1 records that mobileBrand_ was replaced by a fresh ArrayList. initFields leaves
      // Collections.emptyList(), which rejects add, so the first element must allocate a list.
      int mutable_bitField0_ = 0;
      ef unknownFields = ee.a();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.a();
            switch(tag) {
            // Field number 0 is invalid in the wire format, so a zero tag ends the loop.
            case 0:
               done = true;
               break;
            case 18:
               if ((mutable_bitField0_ & 1) != 1) {
                  this.mobileBrand_ = new ArrayList();
                  mutable_bitField0_ |= 1;
               }

               // Elements are appended in wire order, and duplicates are kept.
               this.mobileBrand_.add(input.a(ToolsProtos$MobileBrand.PARSER, extensionRegistry));
               break;
            default:
               // A false return stops parsing just as tag 0 does. Other unrecognised tags go into
               // unknownFields and are written back out by writeTo.
               if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message travels with the exception.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // finally runs on failure too, so an unfinished message also gets an unmodifiable list
         // and its final unknownFields. Only a list allocated here is wrapped; the empty default
         // is left as it is.
         if ((mutable_bitField0_ & 1) == 1) {
            this.mobileBrand_ = Collections.unmodifiableList(this.mobileBrand_);
         }

         this.unknownFields = unknownFields.a();
         this.makeExtensionsImmutable();
      }

   }

   private ToolsProtos$MobileBrands(bv builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private ToolsProtos$MobileBrands(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ee.b();
   }

   public static ToolsProtos$MobileBrands getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public ToolsProtos$MobileBrands getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final ee getUnknownFields() {
      return this.unknownFields;
   }

   public static final bb getDescriptor() {
      return ToolsProtos.mobileBrandDescriptor;
   }

   @Override
   protected cd internalGetFieldAccessorTable() {
      return ToolsProtos.mobileBrandFieldTable.a(ToolsProtos$MobileBrands.class, MobileBrandsBuilder.class);
   }

   @Override
   public dj getParserForType() {
      return PARSER;
   }

   /**
    * Returns the stored list itself, not a copy. After parsing it is unmodifiable.
    */
   public List getMobileBrandList() {
      return this.mobileBrand_;
   }

   /**
    * Same list object as getMobileBrandList.
    */
   public List getMobileBrandOrBuilderList() {
      return this.mobileBrand_;
   }

   public int getMobileBrandCount() {
      return this.mobileBrand_.size();
   }

   public ToolsProtos$MobileBrand getMobileBrand(int index) {
      // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
      return (ToolsProtos$MobileBrand)this.mobileBrand_.get(index);
   }

   public MobileBrandOrBuilder getMobileBrandOrBuilder(int index) {
      return (MobileBrandOrBuilder)this.mobileBrand_.get(index);
   }

   private void initFields() {
      this.mobileBrand_ = Collections.emptyList();
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         // An empty list counts as initialized. The first failing element fixes the cached result
         // at 0.
         for(int i = 0; i < this.getMobileBrandCount(); ++i) {
            if (!this.getMobileBrand(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Called only for its side effect: the total size is cached before any bytes are written.
      this.getSerializedSize();

      for(int i = 0; i < this.mobileBrand_.size(); ++i) {
         output.b(2, (dd)this.mobileBrand_.get(i));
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

         for(int i = 0; i < this.mobileBrand_.size(); ++i) {
            size += CodedOutputStream.e(2, (dd)this.mobileBrand_.get(i));
         }

         // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() {
      return super.writeReplace();
   }

   public static ToolsProtos$MobileBrands parseFrom(com.google.protobuf.i data) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.b(data);
   }

   public static ToolsProtos$MobileBrands parseFrom(com.google.protobuf.i data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.c(data, extensionRegistry);
   }

   public static ToolsProtos$MobileBrands parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.b(data);
   }

   public static ToolsProtos$MobileBrands parseFrom(byte[] data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.b(data, extensionRegistry);
   }

   public static ToolsProtos$MobileBrands parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.d(input);
   }

   public static ToolsProtos$MobileBrands parseFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.f(input, extensionRegistry);
   }

   public static ToolsProtos$MobileBrands parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.c(input);
   }

   public static ToolsProtos$MobileBrands parseDelimitedFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.e(input, extensionRegistry);
   }

   public static ToolsProtos$MobileBrands parseFrom(com.google.protobuf.l input) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.b(input);
   }

   public static ToolsProtos$MobileBrands parseFrom(com.google.protobuf.l input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (ToolsProtos$MobileBrands)PARSER.d(input, extensionRegistry);
   }

   public static MobileBrandsBuilder newBuilder() {
      return MobileBrandsBuilder.create();
   }

   @Override
   public MobileBrandsBuilder newBuilderForType() {
      return newBuilder();
   }

   public static MobileBrandsBuilder newBuilder(ToolsProtos$MobileBrands prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public MobileBrandsBuilder toBuilder() {
      return newBuilder(this);
   }

   @Override
   protected MobileBrandsBuilder newBuilderForType(bx parent) {
      MobileBrandsBuilder builder = new MobileBrandsBuilder(parent);
      return builder;
   }

   static {
      // Runs after defaultInstance is constructed, giving it an empty list rather than null.
      defaultInstance.initFields();
   }
}

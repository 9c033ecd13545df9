/*
 * Immutable protobuf message with two string fields (header, md5) and one int field (size), each
 * tracked by a presence bit in bitField0_. The stream constructor dispatches on wire tags until
 * tag 0, stores raw values and keeps unrecognised tags as unknown fields. The string getters
 * convert between String and i form when called and may replace the stored form. Serialization
 * writes only the fields whose bits are set, followed by the unknown fields. The size and the
 * required-field check are each computed once and cached.
 */
package app.astat.protos;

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
import com.google.protobuf.i;
import com.google.protobuf.l;

import java.io.IOException;
import java.io.InputStream;

public final class AstatProtos$Down extends GeneratedMessage implements StatsRecordOrBuilder {
   private static final AstatProtos$Down DEFAULT_INSTANCE;
   public static final int HEADER_FIELD_NUMBER = 1;
   public static final int MD5_FIELD_NUMBER = 2;
   public static final int SIZE_FIELD_NUMBER = 3;
   /**
    * Created in the static block ahead of DEFAULT_INSTANCE; every static parse method calls it.
    */
   public static dj PARSER;
   private final ee unknownFields;
   /**
    * Presence bits: 1 header, 2 md5, 4 size.
    */
   int bitField0_;
   Object header_;
   Object md5_;
   int size_;
   /**
    * -1 not yet checked, 0 some required field missing, 1 all present.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 until the first getSerializedSize call stores the total.
    */
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   /**
    * Reads tagged fields until tag 0 or until the unknown-field handler asks to stop; a tag seen
    * twice keeps the last value.
    */
   private AstatProtos$Down(l input, br extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      boolean done = false;
      // Sets defaults first, so fields absent from the input read back as an empty string or 0.
      this.initFields();
      ef unknownFieldsBuilder = ee.a();

      try {
         while(!done) {
            try {
               int tag = input.a();
               i bs;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 10 = (1 << 3) | 2, field 1, length-delimited; 18 is field 2 with the same wire
               // type.
               case 10:
                  bs = input.m();
                  this.bitField0_ |= 1;
                  this.header_ = bs;
                  break;
               case 18:
                  bs = input.m();
                  this.bitField0_ |= 2;
                  this.md5_ = bs;
                  break;
               // 24 = (3 << 3) | 0, field 3 with the varint wire type.
               case 24:
                  this.bitField0_ |= 4;
                  this.size_ = input.g();
                  break;
               default:
                  // Any other tag is kept in the unknown-field builder; a false return ends the
                  // loop.
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly parsed message travels with the exception.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Other I/O errors become InvalidProtocolBufferException with the same message
               // text.
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
         }
      } finally {
         // Also runs on failure, so the final unknownFields field is assigned on every exit path.
         this.unknownFields = unknownFieldsBuilder.a();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Builder path: only the unknown fields and the two cache markers are set in this constructor.
    */
   private AstatProtos$Down(bv builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Used only for DEFAULT_INSTANCE, whose fields are filled by initFields right after.
    */
   private AstatProtos$Down(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ee.b();
   }

   public static AstatProtos$Down getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final bb getDescriptor() {
      return AstatProtos.downDescriptor;
   }

   protected cd internalGetFieldAccessorTable() {
      return AstatProtos.downFieldAccessorTable.a(AstatProtos$Down.class, DownBuilder.class);
   }

   public dj getParserForType() {
      return PARSER;
   }

   public boolean hasHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * A raw value is converted with f(); it is replaced by the String only when g() returns true,
    * so otherwise the conversion repeats on each call.
    */
   public String getHeader() {
      Object ref = this.header_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         i bs = (i)ref;
         String s = bs.f();
         if(bs.g()) {
            this.header_ = s;
         }

         return s;
      }
   }

   /**
    * A stored String is converted with i.a and cached back into header_, which is the form writeTo
    * and getSerializedSize use.
    */
   public i getHeaderBytes() {
      Object ref = this.header_;
      if(ref instanceof String) {
         i b = i.a((String)ref);
         this.header_ = b;
         return b;
      } else {
         return (i)ref;
      }
   }

   public boolean hasMd5() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * Same lazy conversion rule as getHeader, for md5_.
    */
   public String getMd5() {
      Object ref = this.md5_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         i bs = (i)ref;
         String s = bs.f();
         if(bs.g()) {
            this.md5_ = s;
         }

         return s;
      }
   }

   public i getMd5Bytes() {
      Object ref = this.md5_;
      if(ref instanceof String) {
         i b = i.a((String)ref);
         this.md5_ = b;
         return b;
      } else {
         return (i)ref;
      }
   }

   public boolean hasSize() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Returns 0 when field 3 is absent; hasSize separates that from an explicit 0.
    */
   public int getSize() {
      return this.size_;
   }

   private void initFields() {
      this.header_ = "";
      this.md5_ = "";
      this.size_ = 0;
   }

   /**
    * All three fields are required. Example: bitField0_ 7 passes; 3 lacks bit 4 (size) and fails.
    * The answer is stored so the bits are checked once.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else if(!this.hasHeader()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasMd5()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasSize()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and stores the size before writing.
      this.getSerializedSize();
      // Written in field-number order, skipping fields whose bit is clear.
      if((this.bitField0_ & 1) == 1) {
         output.a(1, this.getHeaderBytes());
      }

      if((this.bitField0_ & 2) == 2) {
         output.a(2, this.getMd5Bytes());
      }

      if((this.bitField0_ & 4) == 4) {
         output.a(3, this.size_);
      }

      // Unknown fields go last, preserving data this class does not model.
      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         // Each present field adds its tag and encoded value size; with no bits set and no unknown
         // fields, the total is 0.
         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.c(1, this.getHeaderBytes());
         }

         if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.getMd5Bytes());
         }

         if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, this.size_);
         }

         size += this.getUnknownFields().getSerializedSize();
         // Later calls return this cached total without recomputing it.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * All parse overloads cast PARSER's result; they differ only in input type and in whether an
    * extension registry is passed.
    */
   public static AstatProtos$Down parseFrom(i data) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.b(data);
   }

   public static AstatProtos$Down parseFrom(i data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.c(data, extensionRegistry);
   }

   public static AstatProtos$Down parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.b(data);
   }

   public static AstatProtos$Down parseFrom(byte[] data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.b(data, extensionRegistry);
   }

   public static AstatProtos$Down parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.d(input);
   }

   public static AstatProtos$Down parseFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.f(input, extensionRegistry);
   }

   public static AstatProtos$Down parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.c(input);
   }

   public static AstatProtos$Down parseDelimitedFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.e(input, extensionRegistry);
   }

   public static AstatProtos$Down parseFrom(l input) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.b(input);
   }

   public static AstatProtos$Down parseFrom(l input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$Down)PARSER.d(input, extensionRegistry);
   }

   public DownBuilder newBuilderForType() {
      return newBuilder();
   }

   public static DownBuilder newBuilder() {
      return DownBuilder.create();
   }

   /**
    * Copies the prototype into a fresh builder through mergeFrom; toBuilder passes this instance.
    */
   public static DownBuilder newBuilder(AstatProtos$Down prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public DownBuilder toBuilder() {
      return newBuilder(this);
   }

   protected DownBuilder newBuilderForType(bx parent) {
      DownBuilder builder = new DownBuilder(parent);
      return builder;
   }

   public AstatProtos$Down getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final ee getUnknownFields() {
      return this.unknownFields;
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   static {
      // With no presence bits set, the default instance fails isInitialized and writes only its
      // unknown fields.
      PARSER = new AstatProtos$Down$1();
      DEFAULT_INSTANCE = new AstatProtos$Down(true);
      DEFAULT_INSTANCE.initFields();
   }
}

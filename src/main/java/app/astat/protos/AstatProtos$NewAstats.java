/*
 * Immutable protobuf message pairing a required string header with a repeated list of nested Astat
 * messages. The stream constructor reads the header, appends one Astat per field-2 occurrence
 * through Astat's PARSER, and seals the list as unmodifiable when parsing ends. The header getters
 * switch the stored form between String and i. isInitialized requires the header and also checks
 * each nested Astat. getSerializedSize and writeTo walk the list in order, and the size is cached.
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
import com.google.protobuf.dd;
import com.google.protobuf.dj;
import com.google.protobuf.ee;
import com.google.protobuf.ef;
import com.google.protobuf.i;
import com.google.protobuf.l;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AstatProtos$NewAstats extends GeneratedMessage implements StatsListOrBuilder {
   private static final AstatProtos$NewAstats DEFAULT_INSTANCE;
   public static final int HEADER_FIELD_NUMBER = 1;
   public static final int ASTAT_FIELD_NUMBER = 2;
   /**
    * Set in the static block before DEFAULT_INSTANCE; all parse methods call it.
    */
   public static dj PARSER;
   private final ee unknownFields;
   /**
    * Only bit 1 (header) is used here; the repeated field has no presence bit, and its count is
    * the list size.
    */
   int bitField0_;
   Object header_;
   /**
    * Either the shared empty list from initFields or an unmodifiable list built during parsing.
    */
   List astat_;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   /**
    * Parses the header and any number of nested Astat entries until tag 0 or until the
    * unknown-field handler stops the loop.
    */
   private AstatProtos$NewAstats(l input, br extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      boolean done = false;
      // Starts astat_ as the empty list, which stays in place when no field-2 tag appears.
      this.initFields();
      ef unknownFieldsBuilder = ee.a();
      // Local flag, bit 2: set once astat_ has been replaced by a fresh ArrayList in this parse.
      // The empty list from initFields cannot be added to.
      int mutable_bitField0_ = 0;

      try {
         while(!done) {
            try {
               int tag = input.a();
               i bs;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 10 = (1 << 3) | 2: the header; a repeated tag keeps the last value.
               case 10:
                  bs = input.m();
                  this.bitField0_ |= 1;
                  this.header_ = bs;
                  break;
               // 18 = (2 << 3) | 2: one nested Astat. Each occurrence appends, so list order
               // matches input order; three field-2 entries give getAstatCount() 3.
               case 18:
                  if((mutable_bitField0_ & 2) != 2) {
                     this.astat_ = new ArrayList();
                     mutable_bitField0_ |= 2;
                  }

                  this.astat_.add(input.a(AstatProtos$Astat.PARSER, extensionRegistry));
                  break;
               default:
                  // Unknown tags are saved for re-emission; a false return ends parsing.
                  if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partial message, including any entries appended so far, is attached to the
               // exception.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            }
         }
      } finally {
         // Runs on success and failure alike. Only a list created here is wrapped; otherwise
         // astat_ stays the empty list.
         if((mutable_bitField0_ & 2) == 2) {
            this.astat_ = Collections.unmodifiableList(this.astat_);
         }

         this.unknownFields = unknownFieldsBuilder.a();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Builder path: this constructor sets only the unknown fields and the cache markers.
    */
   private AstatProtos$NewAstats(bv builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Bare default instance; initFields in the static block gives it an empty header and an empty
    * list.
    */
   private AstatProtos$NewAstats(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ee.b();
   }

   public static AstatProtos$NewAstats getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final bb getDescriptor() {
      return AstatProtos.newAstatsDescriptor;
   }

   protected cd internalGetFieldAccessorTable() {
      return AstatProtos.newAstatsFieldAccessorTable.a(AstatProtos$NewAstats.class, NewAstatsBuilder.class);
   }

   public dj getParserForType() {
      return PARSER;
   }

   public boolean hasHeader() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * A raw value is converted with f() and replaces header_ only when g() returns true.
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
    * Converts a stored String with i.a and keeps the result for serialization.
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

   /**
    * Returns the list object held in astat_, which is either unmodifiable or the empty list.
    */
   public List getAstatList() {
      return this.astat_;
   }

   public List getAstatOrBuilderList() {
      return this.astat_;
   }

   public int getAstatCount() {
      return this.astat_.size();
   }

   /**
    * List.get throws IndexOutOfBoundsException outside 0 to getAstatCount() - 1.
    */
   public AstatProtos$Astat getAstat(int index) {
      return (AstatProtos$Astat)this.astat_.get(index);
   }

   public StatsOrBuilder getAstatOrBuilder(int index) {
      return (StatsOrBuilder)this.astat_.get(index);
   }

   private void initFields() {
      this.header_ = "";
      this.astat_ = Collections.emptyList();
   }

   /**
    * The header is required, and each nested Astat must pass its own check. One entry missing tx
    * fails the whole message, while an empty list passes. The result is cached.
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
      } else {
         for(int i = 0; i < this.getAstatCount(); ++i) {
            if(!this.getAstat(i).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Stores the total size before output begins.
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.a(1, this.getHeaderBytes());
      }

      // One field-2 record per entry, in list order; an empty list writes nothing.
      for(int i = 0; i < this.astat_.size(); ++i) {
         output.b(2, (dd)this.astat_.get(i));
      }

      // Unknown fields are appended after the known ones.
      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.c(1, this.getHeaderBytes());
         }

         // Adds the tagged size of each nested entry; the total is then cached below.
         for(int i = 0; i < this.astat_.size(); ++i) {
            size += CodedOutputStream.e(2, (dd)this.astat_.get(i));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Every parse overload casts PARSER's result; they differ only in source type and in whether an
    * extension registry is passed.
    */
   public static AstatProtos$NewAstats parseFrom(i data) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.b(data);
   }

   public static AstatProtos$NewAstats parseFrom(i data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.c(data, extensionRegistry);
   }

   public static AstatProtos$NewAstats parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.b(data);
   }

   public static AstatProtos$NewAstats parseFrom(byte[] data, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.b(data, extensionRegistry);
   }

   public static AstatProtos$NewAstats parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.d(input);
   }

   public static AstatProtos$NewAstats parseFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.f(input, extensionRegistry);
   }

   public static AstatProtos$NewAstats parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.c(input);
   }

   public static AstatProtos$NewAstats parseDelimitedFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.e(input, extensionRegistry);
   }

   public static AstatProtos$NewAstats parseFrom(l input) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.b(input);
   }

   public static AstatProtos$NewAstats parseFrom(l input, br extensionRegistry) throws InvalidProtocolBufferException {
      return (AstatProtos$NewAstats)PARSER.d(input, extensionRegistry);
   }

   public NewAstatsBuilder newBuilderForType() {
      return newBuilder();
   }

   public static NewAstatsBuilder newBuilder() {
      return NewAstatsBuilder.create();
   }

   /**
    * A fresh builder has the prototype merged in; toBuilder relies on this.
    */
   public static NewAstatsBuilder newBuilder(AstatProtos$NewAstats prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public NewAstatsBuilder toBuilder() {
      return newBuilder(this);
   }

   protected NewAstatsBuilder newBuilderForType(bx parent) {
      NewAstatsBuilder builder = new NewAstatsBuilder(parent);
      return builder;
   }

   public AstatProtos$NewAstats getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final ee getUnknownFields() {
      return this.unknownFields;
   }

   protected Object writeReplace() {
      return super.writeReplace();
   }

   static {
      // The default instance has no header bit set, so isInitialized is false for it.
      PARSER = new AstatProtos$NewAstats$1();
      DEFAULT_INSTANCE = new AstatProtos$NewAstats(true);
      DEFAULT_INSTANCE.initFields();
   }
}

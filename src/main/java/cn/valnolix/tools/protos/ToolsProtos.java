package cn.valnolix.tools.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class ToolsProtos {
    static final Descriptors.Descriptor apkDescriptor;
    static GeneratedMessage.FieldAccessorTable apkFieldTable;
    static final Descriptors.Descriptor apkListDescriptor;
    static GeneratedMessage.FieldAccessorTable apkListFieldTable;
    static final Descriptors.Descriptor apkTypeListDescriptor;
    static GeneratedMessage.FieldAccessorTable apkTypeListFieldTable;
    static final Descriptors.Descriptor brandDescriptor;
    static GeneratedMessage.FieldAccessorTable brandFieldTable;
    static final Descriptors.Descriptor brandModelDescriptor;
    static GeneratedMessage.FieldAccessorTable brandModelFieldTable;
    static final Descriptors.Descriptor checkApkDescriptor;
    static GeneratedMessage.FieldAccessorTable checkApkFieldTable;
    private static final Descriptors.Descriptor commandDescriptor;
    private static GeneratedMessage.FieldAccessorTable commandFieldTable;
    static final Descriptors.Descriptor commentDescriptor;
    static GeneratedMessage.FieldAccessorTable commentFieldTable;
    static FileDescriptor descriptor;
    static final Descriptors.Descriptor deviceDescriptor;
    static GeneratedMessage.FieldAccessorTable deviceFieldTable;
    private static final Descriptors.Descriptor deviceInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceInfoFieldTable;
    static final Descriptors.Descriptor keyValueDescriptor;
    static GeneratedMessage.FieldAccessorTable keyValueFieldTable;
    private static final Descriptors.Descriptor loginRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable loginRequestFieldTable;
    private static final Descriptors.Descriptor loginResponseDescriptor;
    private static GeneratedMessage.FieldAccessorTable loginResponseFieldTable;
    static final Descriptors.Descriptor mobileBrandDescriptor;
    static GeneratedMessage.FieldAccessorTable mobileBrandFieldTable;
    static final Descriptors.Descriptor modelCnDescriptor;
    static GeneratedMessage.FieldAccessorTable modelCnFieldTable;
    static final Descriptors.Descriptor nameDescriptor;
    static GeneratedMessage.FieldAccessorTable nameFieldTable;
    static final Descriptors.Descriptor newsDescriptor;
    static GeneratedMessage.FieldAccessorTable newsFieldTable;
    static final Descriptors.Descriptor numUrlDescriptor;
    static GeneratedMessage.FieldAccessorTable numUrlFieldTable;
    static final Descriptors.Descriptor packageDescriptor;
    static GeneratedMessage.FieldAccessorTable packageFieldTable;
    private static final Descriptors.Descriptor pageRequestDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageRequestFieldTable;
    private static final Descriptors.Descriptor phoneModelDescriptor;
    private static GeneratedMessage.FieldAccessorTable phoneModelFieldTable;
    static final Descriptors.Descriptor requestDescriptor;
    static GeneratedMessage.FieldAccessorTable requestFieldTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static GeneratedMessage.FieldAccessorTable responseFieldTable;
    static final Descriptors.Descriptor totalRecoveryDescriptor;
    static GeneratedMessage.FieldAccessorTable totalRecoveryFieldTable;
    static final Descriptors.Descriptor totalRecoveryReplyDescriptor;
    static GeneratedMessage.FieldAccessorTable totalRecoveryReplyFieldTable;
    static final Descriptors.Descriptor upgradeDescriptor;
    static GeneratedMessage.FieldAccessorTable upgradeFieldTable;
    private static final Descriptors.Descriptor userDescriptor;
    private static GeneratedMessage.FieldAccessorTable userFieldTable;
    static final Descriptors.Descriptor valueDescriptor;
    static GeneratedMessage.FieldAccessorTable valueFieldTable;
    private static final Descriptors.Descriptor versionDescriptor;
    private static GeneratedMessage.FieldAccessorTable versionFieldTable;
    static final Descriptors.Descriptor wrapperValueDescriptor;
    static GeneratedMessage.FieldAccessorTable wrapperValueFieldTable;

    // Builds the file descriptor, then looks up each message type and its field accessor table.
    static {
        new DescriptorAssigner().assignDescriptors(buildDescriptor());
        valueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        valueFieldTable = new GeneratedMessage.FieldAccessorTable(valueDescriptor, new java.lang.String[]{"Value"});
        wrapperValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        wrapperValueFieldTable = new GeneratedMessage.FieldAccessorTable(wrapperValueDescriptor, new java.lang.String[]{"Value"});
        keyValueDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        keyValueFieldTable = new GeneratedMessage.FieldAccessorTable(keyValueDescriptor, new java.lang.String[]{"Key", "Value"});
        requestDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        requestFieldTable = new GeneratedMessage.FieldAccessorTable(requestDescriptor, new java.lang.String[]{"Request"});
        newsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        newsFieldTable = new GeneratedMessage.FieldAccessorTable(newsDescriptor, new java.lang.String[]{"Title", "Message", "", "Dateline", "ImgUrl", "DownUrl", "Size", "Summary", "VersionName", "DownCount", "", "", "", "", ""});
        totalRecoveryDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        totalRecoveryFieldTable = new GeneratedMessage.FieldAccessorTable(totalRecoveryDescriptor, new java.lang.String[]{"Total", "Recovery"});
        commentDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        commentFieldTable = new GeneratedMessage.FieldAccessorTable(commentDescriptor, new java.lang.String[]{"UserId", "UserName", "UserIcon", "Replay", "Dateline", ""});
        totalRecoveryReplyDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
        totalRecoveryReplyFieldTable = new GeneratedMessage.FieldAccessorTable(totalRecoveryReplyDescriptor, new java.lang.String[]{"Total", "RecoveryReply"});
        pageRequestDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(8);
        pageRequestFieldTable = new GeneratedMessage.FieldAccessorTable(pageRequestDescriptor, new java.lang.String[]{"Action", "Args", "Page", "Lang"});
        nameDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(9);
        nameFieldTable = new GeneratedMessage.FieldAccessorTable(nameDescriptor, new java.lang.String[]{"", "Name"});
        apkTypeListDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(10);
        apkTypeListFieldTable = new GeneratedMessage.FieldAccessorTable(apkTypeListDescriptor, new java.lang.String[]{"Total", "ApkType"});
        apkDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(11);
        apkFieldTable = new GeneratedMessage.FieldAccessorTable(apkDescriptor, new java.lang.String[]{"Name", "Summary", "Content", "Packages", "VersionName", "VersionNum", "DownCount", "", "DownUrl", "IconUrl", "Size", "", "", "", "", "", "ApkType"});
        apkListDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(12);
        apkListFieldTable = new GeneratedMessage.FieldAccessorTable(apkListDescriptor, new java.lang.String[]{"Total", "ApkInfo"});
        versionDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(13);
        versionFieldTable = new GeneratedMessage.FieldAccessorTable(versionDescriptor, new java.lang.String[]{"VersionNum", "Lang"});
        upgradeDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(14);
        upgradeFieldTable = new GeneratedMessage.FieldAccessorTable(upgradeDescriptor, new java.lang.String[]{"VersionNum", "ChangeLog", "ApkUrl", "Size", "Name", "FileName", "ApkIcon", "Can"});
        loginRequestDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(15);
        loginRequestFieldTable = new GeneratedMessage.FieldAccessorTable(loginRequestDescriptor, new java.lang.String[]{"Username", "Password"});
        loginResponseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(16);
        loginResponseFieldTable = new GeneratedMessage.FieldAccessorTable(loginResponseDescriptor, new java.lang.String[]{"AuthResult", "Token"});
        userDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(17);
        userFieldTable = new GeneratedMessage.FieldAccessorTable(userDescriptor, new java.lang.String[]{"Username", "Regdateline", "Avatar", "Uid", "", "Jifeng", "Lastdateline"});
        commandDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(18);
        commandFieldTable = new GeneratedMessage.FieldAccessorTable(commandDescriptor, new java.lang.String[]{"Method", "", "Str", "Page", "Token"});
        responseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(19);
        responseFieldTable = new GeneratedMessage.FieldAccessorTable(responseDescriptor, new java.lang.String[]{"RequestResult", "Message"});
        deviceInfoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(20);
        deviceInfoFieldTable = new GeneratedMessage.FieldAccessorTable(deviceInfoDescriptor, new java.lang.String[]{"Brand", "Model", "Display", "Sdk", "ProcVersion", "Prop", "KernelFlag", "RecoveryFlag", "Imei", "Lang", "Token"});
        phoneModelDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(21);
        phoneModelFieldTable = new GeneratedMessage.FieldAccessorTable(phoneModelDescriptor, new java.lang.String[]{"", "Name", "Code", "Hardware", "Url"});
        deviceDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(22);
        deviceFieldTable = new GeneratedMessage.FieldAccessorTable(deviceDescriptor, new java.lang.String[]{"Brand", "Model", "Display", "Sdk", "ProcVersion", "Prop", "KernelFlag", "RecoveryFlag", "Imei", "Imsi", "Lang", "Token", "Device", "Cpu"});
        brandModelDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(23);
        brandModelFieldTable = new GeneratedMessage.FieldAccessorTable(brandModelDescriptor, new java.lang.String[]{"", "BrandId", "ModelId", "BrandName", "ModelName", "ForumUrl", "ForumIconUrl"});
        modelCnDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(24);
        modelCnFieldTable = new GeneratedMessage.FieldAccessorTable(modelCnDescriptor, new java.lang.String[]{"", "ModelCnname", "ModelEnname", "BrandId", "", "ForumUrl", "ForumIconUrl"});
        brandDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(25);
        brandFieldTable = new GeneratedMessage.FieldAccessorTable(brandDescriptor, new java.lang.String[]{"", "BrandCnname", "BrandEnname", "MobileModel"});
        mobileBrandDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(26);
        mobileBrandFieldTable = new GeneratedMessage.FieldAccessorTable(mobileBrandDescriptor, new java.lang.String[]{"MobileBrand"});
        numUrlDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(27);
        numUrlFieldTable = new GeneratedMessage.FieldAccessorTable(numUrlDescriptor, new java.lang.String[]{"Num", "Url"});
        packageDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(28);
        packageFieldTable = new GeneratedMessage.FieldAccessorTable(packageDescriptor, new java.lang.String[]{"Packages", "VersionNum", "PublickeyMd5", "Name", "VersionName", "", "DownUrl", "IconUrl", "Size"});
        checkApkDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(29);
        checkApkFieldTable = new GeneratedMessage.FieldAccessorTable(checkApkDescriptor, new java.lang.String[]{"Total", "CheckApk"});
    }

    // Stores the built file descriptor once it is available.
    static final class DescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
        DescriptorAssigner() {
        }

        @Override
        public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            ToolsProtos.descriptor = root;
            return null;
        }
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    // The descriptor text is lost: this holds the message types in their order, without fields.
    private static FileDescriptor buildDescriptor() {
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
        for (java.lang.String name : new java.lang.String[]{"String", "Strings", "ApiRequest", "ApiRequests",
                "Recovery", "Recoverys", "RecoveryReply", "RecoveryReplys", "PageRequest", "ApkType", "ApkTypes",
                "ApkInfo", "ApkInfos", "Version", "SelfUpdateInfo", "LoginRequest", "LoginResponse", "User",
                "Command", "Response", "DeviceInfo", "PhoneModel", "Device", "YdssNewGuessMobileRespond",
                "MobileModel", "MobileBrand", "MobileBrands", "AdapterInfo", "CheckApk", "CheckApks"}) {
            file.addMessageTypeBuilder().setName(name);
        }
        try {
            return FileDescriptor.buildFrom(file.setName("tools.proto").build(), new FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface StringValueOrBuilder extends MessageOrBuilder {}
    public interface StringsOrBuilder extends MessageOrBuilder {}
    public interface ApiRequestOrBuilder extends MessageOrBuilder {}
    public interface ApiRequestsOrBuilder extends MessageOrBuilder {}
    public interface RecoveryOrBuilder extends MessageOrBuilder {}
    public interface RecoverysOrBuilder extends MessageOrBuilder {}
    public interface RecoveryReplyOrBuilder extends MessageOrBuilder {}
    public interface RecoveryRepliesOrBuilder extends MessageOrBuilder {}
    public interface ApkTypeOrBuilder extends MessageOrBuilder {}
    public interface ApkTypesOrBuilder extends MessageOrBuilder {}
    public interface ApkInfoOrBuilder extends MessageOrBuilder {}
    public interface ApkInfosOrBuilder extends MessageOrBuilder {}
    public interface SelfUpdateInfoOrBuilder extends MessageOrBuilder {}
    public interface MobileModelOrBuilder extends MessageOrBuilder {}
    public interface MobileBrandOrBuilder extends MessageOrBuilder {}
    public interface MobileBrandsOrBuilder extends MessageOrBuilder {}
    public interface CheckApkOrBuilder extends MessageOrBuilder {}
    public interface CheckApksOrBuilder extends MessageOrBuilder {}

    /**
     * Message with one required string field, value, tracked by bit 0x1 of bitField0_.
     */
    public static final class String extends
            GeneratedMessage implements
            StringValueOrBuilder {
        // Use String.newBuilder() to construct.
        private String(GeneratedMessage.Builder<?> bvBuilder) {
            super(bvBuilder);
            this.unknownFields = bvBuilder.getUnknownFields();
        }
        private String(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final String defaultInstance;
        public static String getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public String getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private String(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form
                    // strings use. Any other nonzero tag goes to the default arm.
                    switch (tag) {
                        // A tag of 0 never names a field, so it ends the message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Case order does not matter to Java. Unlisted tags are kept in
                            // unknownFields and written back by writeTo, and a false result stops the
                            // loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bytes = input.readBytes();
                            // The bit, not the value, marks presence, so an empty string read from
                            // input still counts as set.
                            bitField0_ |= 0x00000001;
                            value_ = bytes;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message goes out with the exception so callers can inspect it.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on failure too, so the unfinished message keeps the unknown fields read so
                // far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ToolsProtos.valueDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ToolsProtos.valueFieldTable
                    .ensureFieldAccessorsInitialized(String.class, StringValueBuilder.class);
        }

        public static Parser PARSER =
                new AbstractParser<String>() {

                    public String parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new String(input, extensionRegistry);
                    }
                };

        @Override
        public Parser getParserForType() {
            return PARSER;
        }

        int bitField0_;
        public static final int VALUE_FIELD_NUMBER = 1;
        Object value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public java.lang.String getValue() {
            // value_ holds a String or bytes. The decoded String replaces the bytes only when bs.isValidUtf8()
            // holds. Otherwise each call decodes again.
            Object ref = value_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }
        public ByteString
        getValueBytes() {
            // The encoded bytes replace the String, so getSerializedSize and writeTo encode it only
            // once.
            Object ref = value_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                value_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            value_ = "";
        }
        /**
         * -1 means not computed, 0 false, 1 true. It is never reset, so value must not change after
         * the first call.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // value is required. The default instance, with bitField0_ at 0, fails here.
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // This runs first for its side effect: it memoizes the size and converts value_ to bytes
            // for the write below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getValueBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A size cached once is never recomputed. It assumes value_ and the unknown fields do not
            // change afterwards.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, getValueBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static String parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(data);
        }
        public static String parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(data, extensionRegistry);
        }
        public static String parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(data);
        }
        public static String parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(data, extensionRegistry);
        }
        public static String parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(input);
        }
        public static String parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(input, extensionRegistry);
        }
        public static String parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseDelimitedFrom(input);
        }
        public static String parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static String parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(input);
        }
        public static String parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (String) PARSER.parseFrom(input, extensionRegistry);
        }

        public static StringValueBuilder newBuilder() { return StringValueBuilder.create(); }
        @Override
        public StringValueBuilder newBuilderForType() { return newBuilder(); }
        public static StringValueBuilder newBuilder(String prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public StringValueBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected StringValueBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            StringValueBuilder builder = new StringValueBuilder(parent);
            return builder;
        }

        static {
            // No input is read here, so bitField0_ stays 0 and value defaults to "".
            defaultInstance = new String(true);
            defaultInstance.initFields();
        }

        // Builds String messages; it holds the fields as the message does, with the same presence bits.
        public static final class StringValueBuilder extends GeneratedMessage.Builder<StringValueBuilder>
                implements StringValueOrBuilder {
            private int bitField0_;
            private Object value_ = "";

            private StringValueBuilder() {
            }

            private StringValueBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static StringValueBuilder create() {
                return new StringValueBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.valueFieldTable.ensureFieldAccessorsInitialized(String.class, StringValueBuilder.class);
            }

            public String getDefaultInstanceForType() {
                return String.getDefaultInstance();
            }

            public String build() {
                String result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public String buildPartial() {
                String result = new String(this);
                result.bitField0_ = bitField0_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            public StringValueBuilder mergeFrom(String other) {
                bitField0_ |= other.bitField0_;
                if (other.hasValue()) value_ = other.value_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public StringValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((String) String.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Immutable message holding one repeated string field, number 1. Elements are stored as text or
     * bytes and are written back in the order they were read.
     */
    public static final class Strings extends GeneratedMessage implements StringsOrBuilder {
       /**
        * Built with the noInit constructor, so its fields stay unset until the static block at the end
        * runs initFields.
        */
       private static final Strings DEFAULT_INSTANCE = new Strings(true);
       public static Parser PARSER = new AbstractParser<Strings>() {
          public Strings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new Strings(input, extensionRegistry);
          }
       };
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
       private Strings(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                int tag = input.readTag();
                switch(tag) {
                case 0:
                   done = true;
                   break;
                // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                case 10:
                   ByteString bytes = input.readBytes();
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
             this.unknownFields = unknownFieldsBuilder.build();
             this.makeExtensionsImmutable();
          }
       }

       private Strings(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
       }

       /**
        * Leaves value_ null. Only the static block's initFields call makes the default instance
        * usable.
        */
       private Strings(boolean noInit) {
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static Strings getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       public static final Descriptors.Descriptor getDescriptor() {
          return ToolsProtos.wrapperValueDescriptor;
       }

       private void initFields() {
          this.value_ = LazyStringArrayList.EMPTY;
       }

       public static StringsBuilder newBuilder() {
          return StringsBuilder.create();
       }

       public static StringsBuilder newBuilder(Strings prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       public static Strings parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseDelimitedFrom(input);
       }

       public static Strings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static Strings parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(data);
       }

       public static Strings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(data, extensionRegistry);
       }

       public static Strings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(input);
       }

       public static Strings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(input, extensionRegistry);
       }

       public static Strings parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(input);
       }

       public static Strings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(input, extensionRegistry);
       }

       public static Strings parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(data);
       }

       public static Strings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (Strings)PARSER.parseFrom(data, extensionRegistry);
       }

       public Strings getDefaultInstanceForType() {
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

       public java.lang.String getValue(int index) {
          return (java.lang.String)this.value_.get(index);
       }

       public ByteString getValueBytes(int index) {
          return this.value_.getByteString(index);
       }

       public int getValueCount() {
          return this.value_.size();
       }

       public ProtocolStringList getValueList() {
          return this.value_;
       }

       protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return ToolsProtos.wrapperValueFieldTable.ensureFieldAccessorsInitialized(Strings.class, StringsBuilder.class);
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

       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // The result is discarded. The call fills memoizedSerializedSize before writing.
          this.getSerializedSize();

          for(int index = 0; index < this.value_.size(); ++index) {
             output.writeBytes(1, this.value_.getByteString(index));
          }

          this.getUnknownFields().writeTo(output);
       }

       static {
          // Must run after DEFAULT_INSTANCE is assigned, because until then its value_ is null.
          DEFAULT_INSTANCE.initFields();
       }

        // Builds Strings messages; it holds the fields as the message does, with the same presence bits.
        public static final class StringsBuilder extends GeneratedMessage.Builder<StringsBuilder>
                implements StringsOrBuilder {
            private LazyStringList value_ = new LazyStringArrayList();

            private StringsBuilder() {
            }

            private StringsBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static StringsBuilder create() {
                return new StringsBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.wrapperValueFieldTable.ensureFieldAccessorsInitialized(Strings.class, StringsBuilder.class);
            }

            public Strings getDefaultInstanceForType() {
                return Strings.getDefaultInstance();
            }

            public Strings build() {
                Strings result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Strings buildPartial() {
                Strings result = new Strings(this);
                result.value_ = new LazyStringArrayList(value_).getUnmodifiableView();
                onBuilt();
                return result;
            }

            public StringsBuilder mergeFrom(Strings other) {
                value_.addAll(other.value_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public StringsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((Strings) Strings.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Message with two required string fields, key (field 1) and value (field 2). Bit 0x1 of
     * bitField0_ marks key as present and bit 0x2 marks value.
     */
    public static final class ApiRequest extends GeneratedMessage
      implements ApiRequestOrBuilder
    {
      private static final ApiRequest defaultInstance;
      public static final int KEY_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString, and the getters swap between the two. The same holds
       * for value_.
       */
      Object key_;
      public static final int VALUE_FIELD_NUMBER = 2;
      Object value_;
      /**
       * -1 means not yet checked, 0 means key or value is missing, and 1 means both are set.
       */
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;
      public static Parser<ApiRequest> PARSER;
      private final UnknownFieldSet unknownFields;
      int bitField0_;

      private ApiRequest(GeneratedMessage.Builder<?> builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private ApiRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static ApiRequest getDefaultInstance() {
        return defaultInstance;
      }

      public ApiRequest getDefaultInstanceForType()
      {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Both fields start as "" with their bits clear, so a field missing from the input stays unset.
       * A repeated field keeps its last value.
       */
      private ApiRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Tags are (field number << 3) | wire type. Tag 10 is field 1 length-delimited and tag 18
            // is field 2 length-delimited.
            int tag = input.readTag();
            switch (tag) {
            default:
              // Unknown tags are stored in unknownFields, and the loop ends when parseUnknownField
              // returns false.
              if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
              done = true;
              break;
            // No field has number 0, so this tag only ends the loop.
            case 0:
              done = true;
              break;
            case 10: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 1;
              this.key_ = bs;
              break;
            }
            // Being the last case, it needs no break.
            case 18: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 2;
              this.value_ = bs;
            }
            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partly parsed message travels with the exception.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on every exit path, so unknown fields gathered before an error are still kept.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ToolsProtos.keyValueDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ToolsProtos.keyValueFieldTable.ensureFieldAccessorsInitialized(ApiRequest.class, Builder.class);
      }

      public Parser<ApiRequest> getParserForType()
      {
        return PARSER;
      }

      private void initFields() {
        this.key_ = "";
        this.value_ = "";
      }

      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        // Once computed, the result is reused on later calls.
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasKey()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasValue()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      public boolean hasKey()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public java.lang.String getKey() {
        Object ref = this.key_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String is cached only when this check on bs passes; otherwise the bytes stay and
        // are decoded on each call.
        if (bs.isValidUtf8()) {
          this.key_ = s;
        }
        return s;
      }
      public ByteString getKeyBytes() {
        Object ref = this.key_;
        if ((ref instanceof java.lang.String)) {
          // Caching the encoded bytes lets the size count and writeTo share one encoding.
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.key_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasValue() {
        return (this.bitField0_ & 0x2) == 2;
      }
      public java.lang.String getValue() {
        Object ref = this.value_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.value_ = s;
        }
        return s;
      }
      public ByteString getValueBytes() {
        Object ref = this.value_;
        if ((ref instanceof java.lang.String)) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.value_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache ahead of writing; the result is discarded.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
          output.writeBytes(1, getKeyBytes());
        if ((this.bitField0_ & 0x2) == 2)
          output.writeBytes(2, getValueBytes());
        getUnknownFields().writeTo(output);
      }

      /**
       * For key "k" and value "v1", the fields take 3 bytes (tag, length, one byte) plus 4 bytes (tag,
       * length, two bytes), so 7 in all before unknown fields.
       */
      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x1) == 1)
          size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
        if ((this.bitField0_ & 0x2) == 2)
          size += CodedOutputStream.computeBytesSize(2, getValueBytes());
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace() throws ObjectStreamException
      {
        return super.writeReplace();
      }

      public static ApiRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return ((ApiRequest)PARSER.parseFrom(data));
      }
      public static ApiRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(data, extensionRegistry));
      }
      public static ApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(data));
      }
      public static ApiRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(data, extensionRegistry));
      }

      public static ApiRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(input));
      }
      public static ApiRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(input, extensionRegistry));
      }
      public static ApiRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseDelimitedFrom(input));
      }
      public static ApiRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseDelimitedFrom(input, extensionRegistry));
      }

      public static ApiRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(input));
      }
      public static ApiRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((ApiRequest)PARSER.parseFrom(input, extensionRegistry));
      }

      public static Builder newBuilder() {
        return Builder.create();
      }
      public Builder newBuilderForType() {
        return newBuilder(); 
      }
      public static Builder newBuilder(ApiRequest prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
      {
        Builder builder = new Builder(parent);
        return builder;
      }

      static
      {
        // PARSER is assigned before the default instance is built. That instance has no presence bits
        // set, so both has methods return false on it.
        PARSER = new AbstractParser<ApiRequest>() {
            public ApiRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApiRequest(input, extensionRegistry);
            }
        };
        defaultInstance = new ApiRequest(true);
        defaultInstance.initFields();
      }

        // Builds ApiRequest messages; it holds the fields as the message does, with the same presence bits.
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ApiRequestOrBuilder {
            private int bitField0_;
            private Object key_ = "";
            private Object value_ = "";

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.keyValueFieldTable.ensureFieldAccessorsInitialized(ApiRequest.class, Builder.class);
            }

            public ApiRequest getDefaultInstanceForType() {
                return ApiRequest.getDefaultInstance();
            }

            public ApiRequest build() {
                ApiRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApiRequest buildPartial() {
                ApiRequest result = new ApiRequest(this);
                result.bitField0_ = bitField0_;
                result.key_ = key_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(ApiRequest other) {
                bitField0_ |= other.bitField0_;
                if (other.hasKey()) key_ = other.key_;
                if (other.hasValue()) value_ = other.value_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((ApiRequest) ApiRequest.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Immutable message holding a repeated field 1 of ApiRequest. Once built or parsed,
     * nothing here changes its fields, which is what lets the size and the initialized flag be cached.
     */
    public static final class ApiRequests extends
        GeneratedMessage
        implements ApiRequestsOrBuilder {
      // Use ApiRequests.newBuilder() to construct.
      private ApiRequests(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance. The static block must still call initFields so request_ is
       * an empty list rather than null.
       */
      private ApiRequests(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final ApiRequests defaultInstance;
      public static ApiRequests getDefaultInstance() {
        return defaultInstance;
      }

      public ApiRequests getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private ApiRequests(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 records that request_ has been replaced by a private ArrayList. Until then it is the
        // shared empty list set by initFields.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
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
                  request_ = new ArrayList<ApiRequest>();
                  mutable_bitField0_ |= 0x00000001;
                }
                // Repeated entries are appended in wire order, and duplicates are kept.
                request_.add((ApiRequest) input.readMessage(ApiRequest.PARSER, extensionRegistry));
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
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ToolsProtos.requestDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ToolsProtos.requestFieldTable
            .ensureFieldAccessorsInitialized(ApiRequests.class, ApiRequestsBuilder.class);
      }

      public static Parser PARSER = new AbstractParser<ApiRequests>() {
        public ApiRequests parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ApiRequests(input, extensionRegistry);
        }
      };

      @Override
      public Parser getParserForType() {
        return PARSER;
      }

      public static final int REQUEST_FIELD_NUMBER = 1;
      List<ApiRequest> request_;
      public List<ApiRequest> getRequestList() {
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
      public ApiRequest getRequest(int index) {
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
          output.writeMessage(1, request_.get(i));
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
          size += CodedOutputStream.computeMessageSize(1, request_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }

      public static ApiRequests parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(data);
      }
      public static ApiRequests parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(data, extensionRegistry);
      }
      public static ApiRequests parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(data);
      }
      public static ApiRequests parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(data, extensionRegistry);
      }
      public static ApiRequests parseFrom(java.io.InputStream input)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(input);
      }
      public static ApiRequests parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(input, extensionRegistry);
      }
      public static ApiRequests parseDelimitedFrom(java.io.InputStream input)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseDelimitedFrom(input);
      }
      public static ApiRequests parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static ApiRequests parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(input);
      }
      public static ApiRequests parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApiRequests) PARSER.parseFrom(input, extensionRegistry);
      }

      public static ApiRequestsBuilder newBuilder() { return ApiRequestsBuilder.create(); }
      public ApiRequestsBuilder newBuilderForType() { return newBuilder(); }
      public static ApiRequestsBuilder newBuilder(ApiRequests prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public ApiRequestsBuilder toBuilder() { return newBuilder(this); }

      @Override
      protected ApiRequestsBuilder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        ApiRequestsBuilder builder = new ApiRequestsBuilder(parent);
        return builder;
      }
      static {
        // The default instance has an empty request list, so getters on it never see null.
        defaultInstance = new ApiRequests(true);
        defaultInstance.initFields();
      }

        // Builds ApiRequests messages; it holds the fields as the message does, with the same presence bits.
        public static final class ApiRequestsBuilder extends GeneratedMessage.Builder<ApiRequestsBuilder>
                implements ApiRequestsOrBuilder {
            private List<ApiRequest> request_ = new ArrayList<ApiRequest>();

            private ApiRequestsBuilder() {
            }

            private ApiRequestsBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static ApiRequestsBuilder create() {
                return new ApiRequestsBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.requestFieldTable.ensureFieldAccessorsInitialized(ApiRequests.class, ApiRequestsBuilder.class);
            }

            public ApiRequests getDefaultInstanceForType() {
                return ApiRequests.getDefaultInstance();
            }

            public ApiRequests build() {
                ApiRequests result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApiRequests buildPartial() {
                ApiRequests result = new ApiRequests(this);
                result.request_ = Collections.unmodifiableList(new ArrayList<ApiRequest>(request_));
                onBuilt();
                return result;
            }

            public ApiRequestsBuilder mergeFrom(ApiRequests other) {
                request_.addAll(other.request_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public ApiRequestsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((ApiRequests) ApiRequests.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }

    }

    /**
     * Message with fifteen fields, and isInitialized treats every one as required. Each string field
     * holds either a String or a ByteString and switches between the two on demand. Presence is
     * tracked separately in bitField0_, so a field set to an empty string still counts as present.
     */
    public static final class Recovery extends GeneratedMessage implements RecoveryOrBuilder {
        public static final int DATELINE_FIELD_NUMBER = 4;
        public static final int DOWN_COUNT_FIELD_NUMBER = 22;
        public static final int DOWN_URL_FIELD_NUMBER = 6;
        public static final int IMG1_URL_FIELD_NUMBER = 23;
        public static final int IMG2_URL_FIELD_NUMBER = 24;
        public static final int IMG3_URL_FIELD_NUMBER = 25;
        public static final int IMG4_URL_FIELD_NUMBER = 26;
        public static final int IMG5_URL_FIELD_NUMBER = 27;
        public static final int IMG_URL_FIELD_NUMBER = 5;
        public static final int MD5_FIELD_NUMBER = 3;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        public static final int SIZE_FIELD_NUMBER = 7;
        public static final int SUMMARY_FIELD_NUMBER = 20;
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int VERSION_NAME_FIELD_NUMBER = 21;
        private static final long serialVersionUID = 0;
        public static Parser<Recovery> PARSER = new AbstractParser<Recovery>() {
            public Recovery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Recovery(input, extensionRegistry);
            }
        };
        /**
         * Built with the constructor that skips initFields; the static block below fills in its
         * defaults.
         */
        private static final Recovery defaultInstance = new Recovery(true);
        /**
         * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        /**
         * Presence bits follow parse order, not field number: title 1, message 2, md5 4, dateline 8,
         * imgUrl 16, downUrl 32, size 64, summary 128, versionName 256, downCount 512, then img1Url to
         * img5Url take 1024, 2048, 4096, 8192 and 16384. The parser, getSerializedSize, writeTo and
         * the has methods must all use the same bit for a field.
         */
        int bitField0_;
        Object dateline_;
        int downCount_;
        Object downUrl_;
        Object img1Url_;
        Object img2Url_;
        Object img3Url_;
        Object img4Url_;
        Object img5Url_;
        Object imgUrl_;
        Object message_;
        Object md5_;
        int size_;
        Object summary_;
        Object title_;
        Object versionName_;

        static {
            // Runs after defaultInstance is constructed, so its fields hold "" and 0 rather than null.
            defaultInstance.initFields();
        }

        /**
         * Takes the unknown fields collected by the builder; field values are assigned outside this
         * constructor.
         */
        private Recovery(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        // Reads the fields from the wire; unrecognised tags are kept as unknown fields.
        private Recovery(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as "" or 0 while their
            // presence bits stay clear.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends the loop at the end of input.
                        case 0:
                            done = true;
                            break;
                        // Field 1 with wire type 2: (1 << 3) | 2 = 10. The bytes are stored undecoded,
                        // and the getter converts them later.
                        case 10: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 1;
                            this.title_ = bytes;
                            break;
                        }
                        case 18: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 2;
                            this.message_ = bytes;
                            break;
                        }
                        case 26: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 4;
                            this.md5_ = bytes;
                            break;
                        }
                        case 34: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 8;
                            this.dateline_ = bytes;
                            break;
                        }
                        case 42: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 16;
                            this.imgUrl_ = bytes;
                            break;
                        }
                        case 50: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 32;
                            this.downUrl_ = bytes;
                            break;
                        }
                        // Field 7 with wire type 0: (7 << 3) | 0 = 56.
                        case 56:
                            this.bitField0_ |= 64;
                            this.size_ = input.readInt32();
                            break;
                        // Field 20 with wire type 2: (20 << 3) | 2 = 162. Field numbers from 16 up
                        // give tags of 128 or more, which take two bytes.
                        case 162: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 128;
                            this.summary_ = bytes;
                            break;
                        }
                        case 170: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 256;
                            this.versionName_ = bytes;
                            break;
                        }
                        // Field 22 with wire type 0: (22 << 3) | 0 = 176.
                        case 176:
                            this.bitField0_ |= 512;
                            this.downCount_ = input.readInt32();
                            break;
                        case 186: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 1024;
                            this.img1Url_ = bytes;
                            break;
                        }
                        case 194: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 2048;
                            this.img2Url_ = bytes;
                            break;
                        }
                        case 202: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 4096;
                            this.img3Url_ = bytes;
                            break;
                        }
                        case 210: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 8192;
                            this.img4Url_ = bytes;
                            break;
                        }
                        case 218: {
                            ByteString bytes = input.readBytes();
                            this.bitField0_ |= 16384;
                            this.img5Url_ = bytes;
                            break;
                        }
                        // Any other tag goes to the unknown set, including a known field number with
                        // an unexpected wire type, such as 8 for field 1. A false return stops
                        // parsing.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller can see what was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, keeping only the
                // message text and attaching the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so a partial message attached to an exception also
                // carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * noInit is ignored. String fields stay null until initFields runs, so this constructor suits
         * only the default instance.
         */
        private Recovery(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ToolsProtos.newsDescriptor;
        }

        public static Recovery getDefaultInstance() {
            return defaultInstance;
        }

        public static RecoveryBuilder newBuilder() {
            return RecoveryBuilder.create();
        }

        public static RecoveryBuilder newBuilder(Recovery prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Recovery parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseDelimitedFrom(input);
        }

        public static Recovery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Recovery parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(data);
        }

        public static Recovery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Recovery parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(input);
        }

        public static Recovery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Recovery parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(input);
        }

        public static Recovery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Recovery parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(data);
        }

        public static Recovery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Recovery) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * These are the values returned for unset fields; only the has methods tell whether a field
         * was set.
         */
        private void initFields() {
            this.title_ = "";
            this.message_ = "";
            this.md5_ = "";
            this.dateline_ = "";
            this.imgUrl_ = "";
            this.downUrl_ = "";
            this.size_ = 0;
            this.summary_ = "";
            this.versionName_ = "";
            this.downCount_ = 0;
            this.img1Url_ = "";
            this.img2Url_ = "";
            this.img3Url_ = "";
            this.img4Url_ = "";
            this.img5Url_ = "";
        }

        /**
         * Decodes dateline_ from a ByteString when needed. The String replaces the bytes only when
         * bs.isValidUtf8() is true; otherwise every call decodes again and the bytes stay as read.
         */
        public java.lang.String getDateline() {
            Object ref = this.dateline_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.dateline_ = s;
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and stores the result in its place, so later calls and
         * writeTo reuse the same ByteString.
         */
        public ByteString getDatelineBytes() {
            Object ref = this.dateline_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.dateline_ = b;
            return b;
        }

        public Recovery getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getDownCount() {
            return this.downCount_;
        }

        /**
         * Same String and ByteString caching as getDateline.
         */
        public java.lang.String getDownUrl() {
            Object ref = this.downUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.downUrl_ = s;
            return s;
        }

        /**
         * Same encode-once caching as getDatelineBytes.
         */
        public ByteString getDownUrlBytes() {
            Object ref = this.downUrl_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.downUrl_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImg1Url() {
            Object ref = this.img1Url_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.img1Url_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImg1UrlBytes() {
            Object ref = this.img1Url_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.img1Url_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImg2Url() {
            Object ref = this.img2Url_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.img2Url_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImg2UrlBytes() {
            Object ref = this.img2Url_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.img2Url_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImg3Url() {
            Object ref = this.img3Url_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.img3Url_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImg3UrlBytes() {
            Object ref = this.img3Url_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.img3Url_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImg4Url() {
            Object ref = this.img4Url_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.img4Url_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImg4UrlBytes() {
            Object ref = this.img4Url_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.img4Url_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImg5Url() {
            Object ref = this.img5Url_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.img5Url_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImg5UrlBytes() {
            Object ref = this.img5Url_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.img5Url_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getImgUrl() {
            Object ref = this.imgUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.imgUrl_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getImgUrlBytes() {
            Object ref = this.imgUrl_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.imgUrl_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getMd5() {
            Object ref = this.md5_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.md5_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getMd5Bytes() {
            Object ref = this.md5_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.md5_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getMessage() {
            Object ref = this.message_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.message_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.message_ = b;
            return b;
        }

        public Parser<Recovery> getParserForType() {
            return PARSER;
        }

        /**
         * Computed once and cached, and nothing resets the cache, so field values must not change
         * after the first call. It counts exactly the fields whose presence bit is set, plus unknown
         * fields, matching what writeTo emits.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getMd5Bytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getDatelineBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getImgUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getDownUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.size_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(20, getSummaryBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(21, getVersionNameBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeInt32Size(22, this.downCount_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeBytesSize(23, getImg1UrlBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBytesSize(24, getImg2UrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(25, getImg3UrlBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeBytesSize(26, getImg4UrlBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeBytesSize(27, getImg5UrlBytes());
            }
            // Unknown fields are counted because writeTo writes them back out.
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public int getSize() {
            return this.size_;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getSummary() {
            Object ref = this.summary_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.summary_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getSummaryBytes() {
            Object ref = this.summary_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.summary_ = b;
            return b;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getTitle() {
            Object ref = this.title_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.title_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.title_ = b;
            return b;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same caching as getDateline.
         */
        public java.lang.String getVersionName() {
            Object ref = this.versionName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            }
            ByteString bs = (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (!bs.isValidUtf8()) {
                return s;
            }
            this.versionName_ = s;
            return s;
        }

        /**
         * Same caching as getDatelineBytes.
         */
        public ByteString getVersionNameBytes() {
            Object ref = this.versionName_;
            if (!(ref instanceof java.lang.String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
            this.versionName_ = b;
            return b;
        }

        public boolean hasDateline() {
            return (this.bitField0_ & 8) == 8;
        }

        public boolean hasDownCount() {
            return (this.bitField0_ & 512) == 512;
        }

        public boolean hasDownUrl() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasImg1Url() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public boolean hasImg2Url() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public boolean hasImg3Url() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public boolean hasImg4Url() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public boolean hasImg5Url() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public boolean hasImgUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasMd5() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasMessage() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasSize() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasSummary() {
            return (this.bitField0_ & 128) == 128;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasVersionName() {
            return (this.bitField0_ & 256) == 256;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ToolsProtos.newsFieldTable.ensureFieldAccessorsInitialized(Recovery.class, RecoveryBuilder.class);
        }

        /**
         * Every field is required, and the first missing one makes the result false. The result is
         * cached in memoizedIsInitialized, so presence must not change after the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (!hasTitle()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasMessage()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasMd5()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasDateline()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasImgUrl()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasDownUrl()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasSize()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasSummary()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasVersionName()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasDownCount()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasImg1Url()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasImg2Url()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasImg3Url()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasImg4Url()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasImg5Url()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        public RecoveryBuilder newBuilderForType() {
            return newBuilder();
        }

        protected RecoveryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new RecoveryBuilder(parent);
        }

        /**
         * Returns a builder pre-filled by merging this message.
         */
        public RecoveryBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization goes through GeneratedMessage's replacement object rather than writing
         * these fields directly.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the set fields in ascending field-number order, then the unknown fields. Any field
         * added here must also be counted in getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing; the returned value is not used here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getMessageBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getMd5Bytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getDatelineBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getImgUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getDownUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.size_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(20, getSummaryBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(21, getVersionNameBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeInt32(22, this.downCount_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeBytes(23, getImg1UrlBytes());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBytes(24, getImg2UrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeBytes(25, getImg3UrlBytes());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeBytes(26, getImg4UrlBytes());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeBytes(27, getImg5UrlBytes());
            }
            getUnknownFields().writeTo(output);
        }

        // Builds Recovery messages; it holds the fields as the message does, with the same presence bits.
        public static final class RecoveryBuilder extends GeneratedMessage.Builder<RecoveryBuilder>
                implements RecoveryOrBuilder {
            private int bitField0_;
            private Object title_ = "";
            private Object message_ = "";
            private Object md5_ = "";
            private Object dateline_ = "";
            private Object imgUrl_ = "";
            private Object downUrl_ = "";
            private int size_;
            private Object summary_ = "";
            private Object versionName_ = "";
            private int downCount_;
            private Object img1Url_ = "";
            private Object img2Url_ = "";
            private Object img3Url_ = "";
            private Object img4Url_ = "";
            private Object img5Url_ = "";

            private RecoveryBuilder() {
            }

            private RecoveryBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static RecoveryBuilder create() {
                return new RecoveryBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.newsFieldTable.ensureFieldAccessorsInitialized(Recovery.class, RecoveryBuilder.class);
            }

            public Recovery getDefaultInstanceForType() {
                return Recovery.getDefaultInstance();
            }

            public Recovery build() {
                Recovery result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Recovery buildPartial() {
                Recovery result = new Recovery(this);
                result.bitField0_ = bitField0_;
                result.title_ = title_;
                result.message_ = message_;
                result.md5_ = md5_;
                result.dateline_ = dateline_;
                result.imgUrl_ = imgUrl_;
                result.downUrl_ = downUrl_;
                result.size_ = size_;
                result.summary_ = summary_;
                result.versionName_ = versionName_;
                result.downCount_ = downCount_;
                result.img1Url_ = img1Url_;
                result.img2Url_ = img2Url_;
                result.img3Url_ = img3Url_;
                result.img4Url_ = img4Url_;
                result.img5Url_ = img5Url_;
                onBuilt();
                return result;
            }

            public RecoveryBuilder mergeFrom(Recovery other) {
                bitField0_ |= other.bitField0_;
                if (other.hasTitle()) title_ = other.title_;
                if (other.hasMessage()) message_ = other.message_;
                if (other.hasMd5()) md5_ = other.md5_;
                if (other.hasDateline()) dateline_ = other.dateline_;
                if (other.hasImgUrl()) imgUrl_ = other.imgUrl_;
                if (other.hasDownUrl()) downUrl_ = other.downUrl_;
                if (other.hasSize()) size_ = other.size_;
                if (other.hasSummary()) summary_ = other.summary_;
                if (other.hasVersionName()) versionName_ = other.versionName_;
                if (other.hasDownCount()) downCount_ = other.downCount_;
                if (other.hasImg1Url()) img1Url_ = other.img1Url_;
                if (other.hasImg2Url()) img2Url_ = other.img2Url_;
                if (other.hasImg3Url()) img3Url_ = other.img3Url_;
                if (other.hasImg4Url()) img4Url_ = other.img4Url_;
                if (other.hasImg5Url()) img5Url_ = other.img5Url_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public RecoveryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((Recovery) Recovery.PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public RecoveryBuilder setTitle(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x1;
                title_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class RecoveryReply extends GeneratedMessage
      implements RecoveryReplyOrBuilder
    {
      /**
       * Shared instance with every field at its default. The static block builds it with the no-init
       * constructor and then calls initFields on it.
       */
      private static final RecoveryReply defaultInstance;
      private final UnknownFieldSet unknownFields;
      /**
       * Every static parseFrom goes through this parser. parsePartialFrom does not check required
       * fields; AbstractParser.parseFrom checks isInitialized afterwards and throws if a field is
       * missing.
       */
      public static Parser<RecoveryReply> PARSER = new AbstractParser<RecoveryReply>()
      {
        public RecoveryReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
        {
          return new RecoveryReply(input, extensionRegistry);
        }
      };
      public static final int USER_ID_FIELD_NUMBER = 1;
      int userId_;
      public static final int USER_NAME_FIELD_NUMBER = 2;
      /**
       * Each string field holds either a String or the raw ByteString read off the wire. The getters
       * below switch between the two forms and keep the result.
       */
      Object userName_;
      public static final int USER_ICON_FIELD_NUMBER = 3;
      Object userIcon_;
      public static final int REPLAY_FIELD_NUMBER = 4;
      Object replay_;
      public static final int DATELINE_FIELD_NUMBER = 5;
      Object dateline_;
      public static final int MD5_FIELD_NUMBER = 6;
      Object md5_;
      /**
       * One presence bit per field: 1, 2, 4, 8, 16 and 32 stand for fields 1 to 6. A field set to 0 or
       * "" still counts as present if its bit is on.
       */
      int bitField0_;
      /**
       * -1 means not yet checked, 0 means missing a required field, 1 means complete.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means not yet computed. The cached value holds because the fields do not change after
       * construction.
       */
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;

      static
      {
        defaultInstance = new RecoveryReply(true);
        defaultInstance.initFields();
      }

      private void initFields()
      {
        this.userId_ = 0;
        this.userName_ = "";
        this.userIcon_ = "";
        this.replay_ = "";
        this.dateline_ = "";
        this.md5_ = "";
      }

      private RecoveryReply(GeneratedMessage.Builder<?> builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Leaves the fields unset and is used only for defaultInstance, which calls initFields straight
       * afterwards.
       */
      private RecoveryReply(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      public static RecoveryReply getDefaultInstance()
      {
        return defaultInstance;
      }

      public RecoveryReply getDefaultInstanceForType() {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields()
      {
        return this.unknownFields;
      }

      // Reads tagged fields until the end of input; unrecognised tags are kept as unknown fields.
      private RecoveryReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so fields absent from the input read as 0 or "".
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, and 18 is field 2
            // as length-delimited (2 << 3 | 2). Tag 0 marks the end of the input.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.userId_ = input.readInt32();
              break;
            case 18: {
              // The bytes are kept undecoded, so invalid UTF-8 does not fail the parse; decoding waits
              // for the getter.
              ByteString bs = input.readBytes();
              this.bitField0_ |= 2;
              this.userName_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 4;
              this.userIcon_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 8;
              this.replay_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 16;
              this.dateline_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              this.bitField0_ |= 32;
              this.md5_ = bs;
              break;
            }
            default:
              // A false result means an end-group tag, which ends this message.
              if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                continue;
              done = true;
            }
          }
        }
        catch (InvalidProtocolBufferException e) {
          // Attaches what was read so far, so callers can inspect the partial message.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
          // Runs on failure too, so an unfinished message still has its unknown fields built.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ToolsProtos.commentDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ToolsProtos.commentFieldTable.ensureFieldAccessorsInitialized(RecoveryReply.class, RecoveryReplyBuilder.class);
      }

      public Parser<RecoveryReply> getParserForType()
      {
        return PARSER;
      }

      public boolean hasUserId() {
        return (this.bitField0_ & 0x1) == 1;
      }

      public int getUserId() {
        return this.userId_;
      }

      public boolean hasUserName() {
        return (this.bitField0_ & 0x2) == 2;
      }

      public java.lang.String getUserName() {
        Object ref = this.userName_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String is kept only when the bytes are valid UTF-8. Otherwise the original bytes
        // stay in place, so re-serialising writes them unchanged.
        if (bs.isValidUtf8()) {
          this.userName_ = s;
        }
        return s;
      }
      public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if ((ref instanceof java.lang.String)) {
          // The encoded form replaces the String, so later writes and size counts do not re-encode it.
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.userName_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasUserIcon() {
        return (this.bitField0_ & 0x4) == 4;
      }

      public java.lang.String getUserIcon() {
        Object ref = this.userIcon_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.userIcon_ = s;
        }
        return s;
      }
      public ByteString getUserIconBytes() {
        Object ref = this.userIcon_;
        if ((ref instanceof java.lang.String)) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.userIcon_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasReplay() {
        return (this.bitField0_ & 0x8) == 8;
      }

      public java.lang.String getReplay() {
        Object ref = this.replay_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.replay_ = s;
        }
        return s;
      }
      public ByteString getReplayBytes() {
        Object ref = this.replay_;
        if ((ref instanceof java.lang.String)) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.replay_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasDateline() {
        return (this.bitField0_ & 0x10) == 16;
      }

      public java.lang.String getDateline() {
        Object ref = this.dateline_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.dateline_ = s;
        }
        return s;
      }
      public ByteString getDatelineBytes() {
        Object ref = this.dateline_;
        if ((ref instanceof java.lang.String)) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.dateline_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      public boolean hasMd5() {
        return (this.bitField0_ & 0x20) == 32;
      }

      public java.lang.String getMd5() {
        Object ref = this.md5_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.md5_ = s;
        }
        return s;
      }
      public ByteString getMd5Bytes() {
        Object ref = this.md5_;
        if ((ref instanceof java.lang.String)) {
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.md5_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      /**
       * All six fields are required, and any one missing makes this false. The answer is memoized.
       */
      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasUserId()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasUserName()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasUserIcon()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasReplay()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasDateline()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasMd5()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
        throws IOException
      {
        // Fills the size memo before any bytes are written.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
          output.writeInt32(1, this.userId_);
        }
        if ((this.bitField0_ & 0x2) == 2) {
          output.writeBytes(2, getUserNameBytes());
        }
        if ((this.bitField0_ & 0x4) == 4) {
          output.writeBytes(3, getUserIconBytes());
        }
        if ((this.bitField0_ & 0x8) == 8) {
          output.writeBytes(4, getReplayBytes());
        }
        if ((this.bitField0_ & 0x10) == 16) {
          output.writeBytes(5, getDatelineBytes());
        }
        if ((this.bitField0_ & 0x20) == 32) {
          output.writeBytes(6, getMd5Bytes());
        }
        // Unknown fields are written last, so data from unrecognised tags survives a parse and write
        // round trip.
        getUnknownFields().writeTo(output);
      }

      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x1) == 1)
        {
          size += CodedOutputStream.computeInt32Size(1, this.userId_);
        }
        if ((this.bitField0_ & 0x2) == 2)
        {
          // Tag, length prefix and bytes. For example, the user name "abc" takes 1 + 1 + 3 = 5 bytes.
          size += CodedOutputStream.computeBytesSize(2, getUserNameBytes());
        }
        if ((this.bitField0_ & 0x4) == 4)
        {
          size += CodedOutputStream.computeBytesSize(3, getUserIconBytes());
        }
        if ((this.bitField0_ & 0x8) == 8)
        {
          size += CodedOutputStream.computeBytesSize(4, getReplayBytes());
        }
        if ((this.bitField0_ & 0x10) == 16)
        {
          size += CodedOutputStream.computeBytesSize(5, getDatelineBytes());
        }
        if ((this.bitField0_ & 0x20) == 32)
        {
          size += CodedOutputStream.computeBytesSize(6, getMd5Bytes());
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace()
        throws ObjectStreamException
      {
        // Java serialization writes the form produced by the superclass instead of this object.
        return super.writeReplace();
      }

      public static RecoveryReply parseFrom(ByteString data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static RecoveryReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecoveryReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RecoveryReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecoveryReply parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static RecoveryReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static RecoveryReply parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input); } 
      public static RecoveryReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }

      public static RecoveryReply parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }

      public static RecoveryReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(input, extensionRegistry); }

      public static RecoveryReplyBuilder newBuilder() {
        return RecoveryReplyBuilder.create();
      }
      public RecoveryReplyBuilder newBuilderForType() {
        return newBuilder();
      }
      public static RecoveryReplyBuilder newBuilder(RecoveryReply prototype) {
        // Starts a builder holding a copy of every set field of prototype.
        return newBuilder().mergeFrom(prototype);
      }
      public RecoveryReplyBuilder toBuilder() {
        return newBuilder(this);
      }

      protected RecoveryReplyBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        RecoveryReplyBuilder builder = new RecoveryReplyBuilder(parent);
        return builder;
      }

        // Builds RecoveryReply messages; it holds the fields as the message does, with the same presence bits.
        public static final class RecoveryReplyBuilder extends GeneratedMessage.Builder<RecoveryReplyBuilder>
                implements RecoveryReplyOrBuilder {
            private int bitField0_;
            private int userId_;
            private Object userName_ = "";
            private Object userIcon_ = "";
            private Object replay_ = "";
            private Object dateline_ = "";
            private Object md5_ = "";

            private RecoveryReplyBuilder() {
            }

            private RecoveryReplyBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static RecoveryReplyBuilder create() {
                return new RecoveryReplyBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.commentFieldTable.ensureFieldAccessorsInitialized(RecoveryReply.class, RecoveryReplyBuilder.class);
            }

            public RecoveryReply getDefaultInstanceForType() {
                return RecoveryReply.getDefaultInstance();
            }

            public RecoveryReply build() {
                RecoveryReply result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RecoveryReply buildPartial() {
                RecoveryReply result = new RecoveryReply(this);
                result.bitField0_ = bitField0_;
                result.userId_ = userId_;
                result.userName_ = userName_;
                result.userIcon_ = userIcon_;
                result.replay_ = replay_;
                result.dateline_ = dateline_;
                result.md5_ = md5_;
                onBuilt();
                return result;
            }

            public RecoveryReplyBuilder mergeFrom(RecoveryReply other) {
                bitField0_ |= other.bitField0_;
                if (other.hasUserId()) userId_ = other.userId_;
                if (other.hasUserName()) userName_ = other.userName_;
                if (other.hasUserIcon()) userIcon_ = other.userIcon_;
                if (other.hasReplay()) replay_ = other.replay_;
                if (other.hasDateline()) dateline_ = other.dateline_;
                if (other.hasMd5()) md5_ = other.md5_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public RecoveryReplyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((RecoveryReply) RecoveryReply.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    public static final class RecoveryReplys extends GeneratedMessage
      implements RecoveryRepliesOrBuilder
    {
      private static final RecoveryReplys defaultInstance;
      private final UnknownFieldSet unknownFields;
      public static Parser<RecoveryReplys> PARSER = new AbstractParser<RecoveryReplys>()
      {
        public RecoveryReplys parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException
        {
          return new RecoveryReplys(input, extensionRegistry);
        }
      };
      public static final int TOTAL_FIELD_NUMBER = 1;
      int total_;
      public static final int RECOVERY_REPLY_FIELD_NUMBER = 2;
      /**
       * Starts as the shared immutable empty list. Parsing swaps in a fresh ArrayList on the first
       * element.
       */
      List<RecoveryReply> recoveryReply_;
      int bitField0_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;

      static
      {
        defaultInstance = new RecoveryReplys(true);
        defaultInstance.initFields();
      }

      private void initFields()
      {
        this.total_ = 0;
        this.recoveryReply_ = Collections.emptyList();
      }

      private RecoveryReplys(GeneratedMessage.Builder<?> builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private RecoveryReplys(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      public static RecoveryReplys getDefaultInstance()
      {
        return defaultInstance;
      }

      public RecoveryReplys getDefaultInstanceForType() {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields()
      {
        return this.unknownFields;
      }

      // Reads tagged fields until the end of input; repeated replies are collected and frozen afterwards.
      private RecoveryReplys(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
              this.total_ = input.readInt32();
              break;
            case 18:
              if ((mutable_bitField0_ & 0x2) != 2) {
                this.recoveryReply_ = new ArrayList<>();
                mutable_bitField0_ |= 2;
              }
              // Each element is parsed partially, so missing required fields inside a reply are not
              // rejected here; isInitialized checks them later. Repeated entries are all kept, in
              // input order.
              this.recoveryReply_.add(input.readMessage(RecoveryReply.PARSER, extensionRegistry));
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
        return ToolsProtos.totalRecoveryReplyFieldTable.ensureFieldAccessorsInitialized(RecoveryReplys.class, RecoveryRepliesBuilder.class);
      }

      public Parser<RecoveryReplys> getParserForType()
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
      public List<RecoveryReply> getRecoveryReplyList() {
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
      public RecoveryReply getRecoveryReply(int index) {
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
          output.writeInt32(1, this.total_);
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
          size += CodedOutputStream.computeInt32Size(1, this.total_);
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

      public static RecoveryReplys parseFrom(ByteString data) throws InvalidProtocolBufferException
      {
        return PARSER.parseFrom(data);
      }
      public static RecoveryReplys parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecoveryReplys parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RecoveryReplys parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RecoveryReplys parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }
      public static RecoveryReplys parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static RecoveryReplys parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input); } 
      public static RecoveryReplys parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }

      public static RecoveryReplys parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
      }

      public static RecoveryReplys parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(input, extensionRegistry); }

      public static RecoveryRepliesBuilder newBuilder() {
        return RecoveryRepliesBuilder.create();
      }
      public RecoveryRepliesBuilder newBuilderForType() {
        return newBuilder();
      }
      public static RecoveryRepliesBuilder newBuilder(RecoveryReplys prototype) {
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

        // Builds RecoveryReplys messages; it holds the fields as the message does, with the same presence bits.
        public static final class RecoveryRepliesBuilder extends GeneratedMessage.Builder<RecoveryRepliesBuilder>
                implements RecoveryRepliesOrBuilder {
            private int bitField0_;
            private int total_;
            private List<RecoveryReply> recoveryReply_ = new ArrayList<RecoveryReply>();

            private RecoveryRepliesBuilder() {
            }

            private RecoveryRepliesBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static RecoveryRepliesBuilder create() {
                return new RecoveryRepliesBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.totalRecoveryReplyFieldTable.ensureFieldAccessorsInitialized(RecoveryReplys.class, RecoveryRepliesBuilder.class);
            }

            public RecoveryReplys getDefaultInstanceForType() {
                return RecoveryReplys.getDefaultInstance();
            }

            public RecoveryReplys build() {
                RecoveryReplys result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RecoveryReplys buildPartial() {
                RecoveryReplys result = new RecoveryReplys(this);
                result.bitField0_ = bitField0_;
                result.total_ = total_;
                result.recoveryReply_ = Collections.unmodifiableList(new ArrayList<RecoveryReply>(recoveryReply_));
                onBuilt();
                return result;
            }

            public RecoveryRepliesBuilder mergeFrom(RecoveryReplys other) {
                bitField0_ |= other.bitField0_;
                if (other.hasTotal()) total_ = other.total_;
                recoveryReply_.addAll(other.recoveryReply_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public RecoveryRepliesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((RecoveryReplys) RecoveryReplys.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Message with a required int id (field 1) and a required string name (field 2). Bit 1 of
     * bitField0_ records that id was set and bit 2 that name was set. A field whose bit is clear is
     * left out of writeTo and of the size sum, and it makes isInitialized return false.
     */
    public static final class ApkType extends GeneratedMessage implements ApkTypeOrBuilder {
       private static final ApkType DEFAULT_INSTANCE;
       public static Parser PARSER = new AbstractParser<ApkType>() {
          public ApkType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new ApkType(input, extensionRegistry);
          }
       };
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
       private ApkType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.initFields();
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

          try {
             boolean done = false;

             while(!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits plus the wire type. 8 is field 1
                // as a varint (1<<3|0) and 18 is field 2 length-delimited (2<<3|2). A repeated tag
                // overwrites the earlier value, so the last one wins.
                switch(tag) {
                case 0:
                   done = true;
                   break;
                case 8:
                   this.bitField0_ |= 1;
                   this.id_ = input.readInt32();
                   break;
                case 18:
                   ByteString bs = input.readBytes();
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
             this.unknownFields = unknownFields.build();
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
          return ToolsProtos.nameFieldTable.ensureFieldAccessorsInitialized(ApkType.class, ApkTypeBuilder.class);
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

       public static ApkTypeBuilder newBuilder(ApkType prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       protected ApkTypeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
          return new ApkTypeBuilder(parent);
       }

       public ApkType getDefaultInstanceForType() {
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

       public java.lang.String getName() {
          // name_ holds either a String or a ByteString, and whichever form was last asked for is
          // cached in place.
          Object ref = this.name_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             java.lang.String s = bs.toStringUtf8();
             // keep the decoded string only when the bytes allow it
             if (bs.isValidUtf8()) {
                this.name_ = s;
             }
             return s;
          }
       }

       public ByteString getNameBytes() {
          Object ref = this.name_;
          if (ref instanceof java.lang.String) {
             // Replacing the String with its UTF-8 bytes means the next getName converts again. The
             // two getters can switch the cached form back and forth.
             ByteString result = ByteString.copyFromUtf8((java.lang.String)ref);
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
             output.writeInt32(1, this.id_);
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
                size += CodedOutputStream.computeInt32Size(1, this.id_);
             }

             if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
             }

             size += this.getUnknownFields().getSerializedSize();
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static ApkType parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(data);
       }

       public static ApkType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(data, extensionRegistry);
       }

       public static ApkType parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(data);
       }

       public static ApkType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(data, extensionRegistry);
       }

       public static ApkType parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(input);
       }

       public static ApkType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(input, extensionRegistry);
       }

       public static ApkType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseDelimitedFrom(input);
       }

       public static ApkType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static ApkType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(input);
       }

       public static ApkType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkType)PARSER.parseFrom(input, extensionRegistry);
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

       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       private ApkType(GeneratedMessage.Builder builder) {
          super(builder);
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = builder.getUnknownFields();
       }

       /**
        * Used only for DEFAULT_INSTANCE. Its fields are set later by the static block through
        * initFields.
        */
       private ApkType(boolean noInit) {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static ApkType getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       static {
          // The default instance has id 0 and an empty name with no presence bits set, so hasId,
          // hasName and isInitialized all return false for it.
          DEFAULT_INSTANCE = new ApkType(true);
          DEFAULT_INSTANCE.initFields();
       }

        // Builds ApkType messages; it holds the fields as the message does, with the same presence bits.
        public static final class ApkTypeBuilder extends GeneratedMessage.Builder<ApkTypeBuilder>
                implements ApkTypeOrBuilder {
            private int bitField0_;
            private int id_;
            private Object name_ = "";

            private ApkTypeBuilder() {
            }

            private ApkTypeBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static ApkTypeBuilder create() {
                return new ApkTypeBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.nameFieldTable.ensureFieldAccessorsInitialized(ApkType.class, ApkTypeBuilder.class);
            }

            public ApkType getDefaultInstanceForType() {
                return ApkType.getDefaultInstance();
            }

            public ApkType build() {
                ApkType result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApkType buildPartial() {
                ApkType result = new ApkType(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.name_ = name_;
                onBuilt();
                return result;
            }

            public ApkTypeBuilder mergeFrom(ApkType other) {
                bitField0_ |= other.bitField0_;
                if (other.hasId()) id_ = other.id_;
                if (other.hasName()) name_ = other.name_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public ApkTypeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((ApkType) ApkType.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * List message with a required int total (field 1) and repeated ApkType entries (field 2). Nothing
     * here checks that total matches the number of entries.
     */
    public static final class ApkTypes extends GeneratedMessage implements ApkTypesOrBuilder {
       private static final ApkTypes DEFAULT_INSTANCE;
       public static Parser PARSER = new AbstractParser<ApkTypes>() {
          public ApkTypes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new ApkTypes(input, extensionRegistry);
          }
       };
       public static final int TOTAL_FIELD_NUMBER = 1;
       int total_;
       public static final int APK_TYPE_FIELD_NUMBER = 2;
       List apkType_;
       int bitField0_;
       private final UnknownFieldSet unknownFields;
       private byte memoizedIsInitialized;
       private int memoizedSerializedSize;
       private static final long serialVersionUID = 0L;

       private ApkTypes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.initFields();
          // Bit 2 records that apkType_ was replaced by a new ArrayList. Until then it is the
          // immutable empty list from initFields, which cannot be added to.
          int mutable_bitField0_ = 0;
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

          try {
             boolean done = false;

             while(!done) {
                int tag = input.readTag();
                switch(tag) {
                case 0:
                   done = true;
                   break;
                case 8:
                   this.bitField0_ |= 1;
                   // A repeated tag 8 overwrites the earlier value, so the last total wins.
                   this.total_ = input.readInt32();
                   break;
                case 18:
                   if ((mutable_bitField0_ & 2) != 2) {
                      this.apkType_ = new ArrayList();
                      mutable_bitField0_ |= 2;
                   }

                   // Each tag 18 carries one length-prefixed ApkType, and entries keep their input
                   // order.
                   this.apkType_.add(input.readMessage(ApkType.PARSER, extensionRegistry));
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

             this.unknownFields = unknownFields.build();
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
          return ToolsProtos.apkTypeListFieldTable.ensureFieldAccessorsInitialized(ApkTypes.class, ApkTypesBuilder.class);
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

       public static ApkTypesBuilder newBuilder(ApkTypes prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       protected ApkTypesBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
          return new ApkTypesBuilder(parent);
       }

       public ApkTypes getDefaultInstanceForType() {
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
       public ApkType getApkType(int index) {
          return (ApkType)this.apkType_.get(index);
       }

       public ApkTypeOrBuilder getApkTypeOrBuilder(int index) {
          return (ApkTypeOrBuilder)this.apkType_.get(index);
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // Computes and caches the size before anything is written.
          this.getSerializedSize();
          if ((this.bitField0_ & 1) == 1) {
             output.writeInt32(1, this.total_);
          }

          // Entries are written in list order, each as its own field 2. With no entries, nothing at
          // all is written for field 2.
          for(int i = 0; i < this.apkType_.size(); ++i) {
             output.writeMessage(2, (MessageLite)this.apkType_.get(i));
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
                size += CodedOutputStream.computeInt32Size(1, this.total_);
             }

             for(int i = 0; i < this.apkType_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.apkType_.get(i));
             }

             size += this.getUnknownFields().getSerializedSize();
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       public static ApkTypes parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(data);
       }

       public static ApkTypes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(data, extensionRegistry);
       }

       public static ApkTypes parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(data);
       }

       public static ApkTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(data, extensionRegistry);
       }

       public static ApkTypes parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(input);
       }

       public static ApkTypes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(input, extensionRegistry);
       }

       public static ApkTypes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseDelimitedFrom(input);
       }

       public static ApkTypes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static ApkTypes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(input);
       }

       public static ApkTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (ApkTypes)PARSER.parseFrom(input, extensionRegistry);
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

       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       private ApkTypes(GeneratedMessage.Builder builder) {
          super(builder);
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = builder.getUnknownFields();
       }

       private ApkTypes(boolean noInit) {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static ApkTypes getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       static {
          // The default instance has total 0 with its presence bit clear and an empty list, so
          // isInitialized is false for it.
          DEFAULT_INSTANCE = new ApkTypes(true);
          DEFAULT_INSTANCE.initFields();
       }

        // Builds ApkTypes messages; it holds the fields as the message does, with the same presence bits.
        public static final class ApkTypesBuilder extends GeneratedMessage.Builder<ApkTypesBuilder>
                implements ApkTypesOrBuilder {
            private int bitField0_;
            private int total_;
            private List<ApkType> apkType_ = new ArrayList<ApkType>();

            private ApkTypesBuilder() {
            }

            private ApkTypesBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static ApkTypesBuilder create() {
                return new ApkTypesBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.apkTypeListFieldTable.ensureFieldAccessorsInitialized(ApkTypes.class, ApkTypesBuilder.class);
            }

            public ApkTypes getDefaultInstanceForType() {
                return ApkTypes.getDefaultInstance();
            }

            public ApkTypes build() {
                ApkTypes result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApkTypes buildPartial() {
                ApkTypes result = new ApkTypes(this);
                result.bitField0_ = bitField0_;
                result.total_ = total_;
                result.apkType_ = Collections.unmodifiableList(new ArrayList<ApkType>(apkType_));
                onBuilt();
                return result;
            }

            public ApkTypesBuilder mergeFrom(ApkTypes other) {
                bitField0_ |= other.bitField0_;
                if (other.hasTotal()) total_ = other.total_;
                apkType_.addAll(other.apkType_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public ApkTypesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((ApkTypes) ApkTypes.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Immutable message with a required field 1, total, and a repeated field 2 of ApkInfo.
     * Cached size and initialized flag rely on it never changing.
     */
    public static final class ApkInfos extends
        GeneratedMessage
        implements ApkInfosOrBuilder {
      // Use ApkInfos.newBuilder() to construct.
      private ApkInfos(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance. The static block still calls initFields so apkInfo_ is an
       * empty list, not null.
       */
      private ApkInfos(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      private static final ApkInfos defaultInstance;
      public static ApkInfos getDefaultInstance() {
        return defaultInstance;
      }

      public ApkInfos getDefaultInstanceForType() {
        return defaultInstance;
      }

      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private ApkInfos(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x2 records that apkInfo_ now holds a private ArrayList. It is separate from bitField0_,
        // which tracks presence of total.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Case order does not matter in a Java switch. Tag 0 or an unknown field that
            // parseUnknownField declines ends parsing.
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
              // Tag 8 is (field 1 << 3) | wire type 0 (varint). If total appears more than once, the
              // last value wins, and the presence bit is set either way.
              case 8: {
                bitField0_ |= 0x00000001;
                total_ = input.readInt32();
                break;
              }
              // Tag 18 is (field 2 << 3) | wire type 2. Entries are appended in wire order, and
              // duplicates are kept.
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  apkInfo_ = new ArrayList<ApkInfo>();
                  mutable_bitField0_ |= 0x00000002;
                }
                apkInfo_.add((ApkInfo) input.readMessage(ApkInfo.PARSER, extensionRegistry));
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
          if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
            apkInfo_ = Collections.unmodifiableList(apkInfo_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ToolsProtos.apkListDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ToolsProtos.apkListFieldTable
            .ensureFieldAccessorsInitialized(ApkInfos.class, ApkInfosBuilder.class);
      }

      public static Parser PARSER = new AbstractParser<ApkInfos>() {
        public ApkInfos parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ApkInfos(input, extensionRegistry);
        }
      };

      @Override
      public Parser getParserForType() {
        return PARSER;
      }

      int bitField0_;
      // required field 1
      public static final int TOTAL_FIELD_NUMBER = 1;
      int total_;
      /**
       * This tells an explicit total of 0 apart from an absent one. getTotal returns 0 in both cases.
       */
      public boolean hasTotal() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getTotal() {
        return total_;
      }

      // repeated field 2
      public static final int APKINFO_FIELD_NUMBER = 2;
      List<ApkInfo> apkInfo_;
      public List<ApkInfo> getApkInfoList() {
        return apkInfo_;
      }
      public List<? extends ApkInfoOrBuilder>
          getApkInfoOrBuilderList() {
        return apkInfo_;
      }
      public int getApkInfoCount() {
        return apkInfo_.size();
      }
      public ApkInfo getApkInfo(int index) {
        return apkInfo_.get(index);
      }
      public ApkInfoOrBuilder getApkInfoOrBuilder(
          int index) {
        return apkInfo_.get(index);
      }

      private void initFields() {
        total_ = 0;
        apkInfo_ = Collections.emptyList();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // A missing total makes the whole message uninitialized, even if every ApkInfo is complete.
        if (!hasTotal()) {
          memoizedIsInitialized = 0;
          return false;
        }
        for (int i = 0; i < getApkInfoCount(); i++) {
          if (!getApkInfo(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        // total is written only when present. Fields are written in ascending number, then unknown
        // fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(1, total_);
        }
        for (int i = 0; i < apkInfo_.size(); i++) {
          output.writeMessage(2, apkInfo_.get(i));
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means not computed, and the size is cached for good after the first call.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must use the same presence test as writeTo, or the cached size would not match the bytes
        // written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeInt32Size(1, total_);
        }
        for (int i = 0; i < apkInfo_.size(); i++) {
          size += CodedOutputStream.computeMessageSize(2, apkInfo_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }

      public static ApkInfos parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(data);
      }
      public static ApkInfos parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(data, extensionRegistry);
      }
      public static ApkInfos parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(data);
      }
      public static ApkInfos parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(data, extensionRegistry);
      }
      public static ApkInfos parseFrom(java.io.InputStream input)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(input);
      }
      public static ApkInfos parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(input, extensionRegistry);
      }
      public static ApkInfos parseDelimitedFrom(java.io.InputStream input)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseDelimitedFrom(input);
      }
      public static ApkInfos parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static ApkInfos parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(input);
      }
      public static ApkInfos parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (ApkInfos) PARSER.parseFrom(input, extensionRegistry);
      }

      public static ApkInfosBuilder newBuilder() { return ApkInfosBuilder.create(); }
      public ApkInfosBuilder newBuilderForType() { return newBuilder(); }
      public static ApkInfosBuilder newBuilder(ApkInfos prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public ApkInfosBuilder toBuilder() { return newBuilder(this); }

      @Override
      protected ApkInfosBuilder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        ApkInfosBuilder builder = new ApkInfosBuilder(parent);
        return builder;
      }
      static {
        defaultInstance = new ApkInfos(true);
        defaultInstance.initFields();
      }

        // Builds ApkInfos messages; it holds the fields as the message does, with the same presence bits.
        public static final class ApkInfosBuilder extends GeneratedMessage.Builder<ApkInfosBuilder>
                implements ApkInfosOrBuilder {
            private int bitField0_;
            private int total_;
            private List<ApkInfo> apkInfo_ = new ArrayList<ApkInfo>();

            private ApkInfosBuilder() {
            }

            private ApkInfosBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static ApkInfosBuilder create() {
                return new ApkInfosBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.apkListFieldTable.ensureFieldAccessorsInitialized(ApkInfos.class, ApkInfosBuilder.class);
            }

            public ApkInfos getDefaultInstanceForType() {
                return ApkInfos.getDefaultInstance();
            }

            public ApkInfos build() {
                ApkInfos result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApkInfos buildPartial() {
                ApkInfos result = new ApkInfos(this);
                result.bitField0_ = bitField0_;
                result.total_ = total_;
                result.apkInfo_ = Collections.unmodifiableList(new ArrayList<ApkInfo>(apkInfo_));
                onBuilt();
                return result;
            }

            public ApkInfosBuilder mergeFrom(ApkInfos other) {
                bitField0_ |= other.bitField0_;
                if (other.hasTotal()) total_ = other.total_;
                apkInfo_.addAll(other.apkInfo_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public ApkInfosBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((ApkInfos) ApkInfos.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }

    }

    /**
     * Message with eight required fields. Every field has a bit in bitField0_ that says whether it is
     * present. That bit, not the field's value, decides has*, isInitialized, writeTo and
     * getSerializedSize.
     */
    public static final class SelfUpdateInfo extends
            GeneratedMessage implements
            SelfUpdateInfoOrBuilder {
        // Use SelfUpdateInfo.newBuilder() to construct.
        private SelfUpdateInfo(GeneratedMessage.Builder<?> bvBuilder) {
            super(bvBuilder);
            this.unknownFields = bvBuilder.getUnknownFields();
        }
        private SelfUpdateInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final SelfUpdateInfo defaultInstance;
        public static SelfUpdateInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public SelfUpdateInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private SelfUpdateInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                    // varint, 18 is field 2 length-delimited (2 << 3 | 2), and 64 is field 8 as a
                    // varint. A new field needs its own case here, a fresh bit, and matching lines in
                    // writeTo and getSerializedSize.
                    switch (tag) {
                        // A tag of 0 never names a field, so it ends the message.
                        case 0:
                            done = true;
                            break;
                        // This arm is listed first, but Java matches cases by value, so it only takes
                        // tags that no other case lists. Those are kept in unknownFields and written
                        // back out by writeTo. A false result from parseUnknownField also ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The bit is set even when the value read is 0 or "", so such a field
                            // still counts as present and is written out again.
                            bitField0_ |= 0x00000001;
                            versionNum_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // String fields keep the raw bytes at parse time. The String getter
                            // decodes them later.
                            ByteString bytes = input.readBytes();
                            bitField0_ |= 0x00000002;
                            changeLog_ = bytes;
                            break;
                        }
                        case 26: {
                            ByteString bytes = input.readBytes();
                            bitField0_ |= 0x00000004;
                            apkUrl_ = bytes;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            size_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            ByteString bytes = input.readBytes();
                            bitField0_ |= 0x00000010;
                            name_ = bytes;
                            break;
                        }
                        case 50: {
                            ByteString bytes = input.readBytes();
                            bitField0_ |= 0x00000020;
                            fileName_ = bytes;
                            break;
                        }
                        case 58: {
                            ByteString bytes = input.readBytes();
                            bitField0_ |= 0x00000040;
                            apkIcon_ = bytes;
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            can_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so a caller can see what was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and failure alike, so the unfinished message attached above
                // also carries the unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ToolsProtos.upgradeDescriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ToolsProtos.upgradeFieldTable
                    .ensureFieldAccessorsInitialized(SelfUpdateInfo.class, SelfUpdateInfoBuilder.class);
        }

        public static Parser PARSER =
                new AbstractParser<SelfUpdateInfo>() {

                    public SelfUpdateInfo parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // PARSER builds every message through this stream constructor, so its read
                        // loop is where decoding rules live.
                        return new SelfUpdateInfo(input, extensionRegistry);
                    }
                };

        @Override
        public Parser getParserForType() {
            return PARSER;
        }

        int bitField0_;
        public static final int VERSION_NUM_FIELD_NUMBER = 1;
        int versionNum_;
        public boolean hasVersionNum() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getVersionNum() {
            return versionNum_;
        }

        public static final int CHANGE_LOG_FIELD_NUMBER = 2;
        Object changeLog_;
        public boolean hasChangeLog() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * changeLog_ holds either a String or bytes. The decoded String replaces the bytes only when
         * bs.isValidUtf8() holds. Otherwise every call decodes again and the bytes stay stored.
         */
        public java.lang.String getChangeLog() {
            Object ref = changeLog_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    changeLog_ = s;
                }
                return s;
            }
        }
        public ByteString
        getChangeLogBytes() {
            // A stored String is encoded once and the bytes kept, so later calls and serialization
            // reuse them. The String getter may swap it back.
            Object ref = changeLog_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                changeLog_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APK_URL_FIELD_NUMBER = 3;
        Object apkUrl_;
        public boolean hasApkUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public java.lang.String getApkUrl() {
            Object ref = apkUrl_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    apkUrl_ = s;
                }
                return s;
            }
        }
        public ByteString
        getApkUrlBytes() {
            Object ref = apkUrl_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                apkUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SIZE_FIELD_NUMBER = 4;
        int size_;
        public boolean hasSize() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getSize() {
            return size_;
        }

        public static final int NAME_FIELD_NUMBER = 5;
        Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public java.lang.String getName() {
            Object ref = name_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name_ = s;
                }
                return s;
            }
        }
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int FILE_NAME_FIELD_NUMBER = 6;
        Object fileName_;
        public boolean hasFileName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public java.lang.String getFileName() {
            Object ref = fileName_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    fileName_ = s;
                }
                return s;
            }
        }
        public ByteString
        getFileNameBytes() {
            Object ref = fileName_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                fileName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int APK_ICON_FIELD_NUMBER = 7;
        Object apkIcon_;
        public boolean hasApkIcon() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public java.lang.String getApkIcon() {
            Object ref = apkIcon_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    apkIcon_ = s;
                }
                return s;
            }
        }
        public ByteString
        getApkIconBytes() {
            Object ref = apkIcon_;
            if (ref instanceof java.lang.String) {
                ByteString b =
                        ByteString.copyFromUtf8((java.lang.String) ref);
                apkIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CAN_FIELD_NUMBER = 8;
        int can_;
        public boolean hasCan() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public int getCan() {
            return can_;
        }

        /**
         * These defaults apply to fields that were never read: 0 for numbers and "" for strings. Their
         * bits stay clear, so the defaults are not serialized.
         */
        private void initFields() {
            versionNum_ = 0;
            changeLog_ = "";
            apkUrl_ = "";
            size_ = 0;
            name_ = "";
            fileName_ = "";
            apkIcon_ = "";
            can_ = 0;
        }
        /**
         * -1 means not yet computed, 0 false, 1 true. It is never reset, so fields must not change
         * after the first call.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // All eight fields are required. A message lacking any bit fails, and that includes the
            // default instance.
            if (!hasVersionNum()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasChangeLog()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApkUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFileName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasApkIcon()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCan()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // This is called for its side effect. It fills memoizedSerializedSize, and the *Bytes
            // getters turn stored Strings into bytes that the writes below reuse.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, versionNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getChangeLogBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getApkUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, size_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getNameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getFileNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getApkIconBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, can_);
            }
            // Tags this class does not list are written last, after all known fields, so they survive
            // a round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed. Like memoizedIsInitialized, it is never cleared.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Fields are assumed unchanged since the first computation. A later change would leave
            // this size out of step with what writeTo emits.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, versionNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, getChangeLogBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, getApkUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(4, size_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeBytesSize(5, getNameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, getFileNameBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeBytesSize(7, getApkIconBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeInt32Size(8, can_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SelfUpdateInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(data);
        }
        public static SelfUpdateInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(data, extensionRegistry);
        }
        public static SelfUpdateInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(data);
        }
        public static SelfUpdateInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(data, extensionRegistry);
        }
        public static SelfUpdateInfo parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(input);
        }
        public static SelfUpdateInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(input, extensionRegistry);
        }
        public static SelfUpdateInfo parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseDelimitedFrom(input);
        }
        public static SelfUpdateInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static SelfUpdateInfo parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(input);
        }
        public static SelfUpdateInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (SelfUpdateInfo) PARSER.parseFrom(input, extensionRegistry);
        }

        public static SelfUpdateInfoBuilder newBuilder() { return SelfUpdateInfoBuilder.create(); }
        @Override
        public SelfUpdateInfoBuilder newBuilderForType() { return newBuilder(); }
        public static SelfUpdateInfoBuilder newBuilder(SelfUpdateInfo prototype) {
            // The copy starts from a fresh builder and takes the prototype's fields by merge.
            // toBuilder relies on this.
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public SelfUpdateInfoBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected SelfUpdateInfoBuilder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            SelfUpdateInfoBuilder builder = new SelfUpdateInfoBuilder(parent);
            return builder;
        }

        static {
            // This uses the constructor that reads no input, so bitField0_ stays 0. The default
            // instance therefore reports every field absent and is not initialized.
            defaultInstance = new SelfUpdateInfo(true);
            defaultInstance.initFields();
        }

        // Builds SelfUpdateInfo messages; it holds the fields as the message does, with the same presence bits.
        public static final class SelfUpdateInfoBuilder extends GeneratedMessage.Builder<SelfUpdateInfoBuilder>
                implements SelfUpdateInfoOrBuilder {
            private int bitField0_;
            private int versionNum_;
            private Object changeLog_ = "";
            private Object apkUrl_ = "";
            private int size_;
            private Object name_ = "";
            private Object fileName_ = "";
            private Object apkIcon_ = "";
            private int can_;

            private SelfUpdateInfoBuilder() {
            }

            private SelfUpdateInfoBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static SelfUpdateInfoBuilder create() {
                return new SelfUpdateInfoBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.upgradeFieldTable.ensureFieldAccessorsInitialized(SelfUpdateInfo.class, SelfUpdateInfoBuilder.class);
            }

            public SelfUpdateInfo getDefaultInstanceForType() {
                return SelfUpdateInfo.getDefaultInstance();
            }

            public SelfUpdateInfo build() {
                SelfUpdateInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SelfUpdateInfo buildPartial() {
                SelfUpdateInfo result = new SelfUpdateInfo(this);
                result.bitField0_ = bitField0_;
                result.versionNum_ = versionNum_;
                result.changeLog_ = changeLog_;
                result.apkUrl_ = apkUrl_;
                result.size_ = size_;
                result.name_ = name_;
                result.fileName_ = fileName_;
                result.apkIcon_ = apkIcon_;
                result.can_ = can_;
                onBuilt();
                return result;
            }

            public SelfUpdateInfoBuilder mergeFrom(SelfUpdateInfo other) {
                bitField0_ |= other.bitField0_;
                if (other.hasVersionNum()) versionNum_ = other.versionNum_;
                if (other.hasChangeLog()) changeLog_ = other.changeLog_;
                if (other.hasApkUrl()) apkUrl_ = other.apkUrl_;
                if (other.hasSize()) size_ = other.size_;
                if (other.hasName()) name_ = other.name_;
                if (other.hasFileName()) fileName_ = other.fileName_;
                if (other.hasApkIcon()) apkIcon_ = other.apkIcon_;
                if (other.hasCan()) can_ = other.can_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public SelfUpdateInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((SelfUpdateInfo) SelfUpdateInfo.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Immutable message with seven fields, numbered 1 to 7. isInitialized requires all seven to be
     * present. Presence is tracked in bitField0_ rather than by value, so a field holding 0 or ""
     * still counts as set.
     */
    public static final class YdssNewGuessMobileRespond extends GeneratedMessage implements YdssNewGuessMobileRespondOrBuilder {
       public static final int BRAND_ID_FIELD_NUMBER = 2;
       public static final int BRAND_NAME_FIELD_NUMBER = 4;
       private static final YdssNewGuessMobileRespond DEFAULT_INSTANCE = new YdssNewGuessMobileRespond(true);
       public static final int FID_FIELD_NUMBER = 1;
       public static final int FORUM_ICON_URL_FIELD_NUMBER = 7;
       public static final int FORUM_URL_FIELD_NUMBER = 6;
       public static final int MODEL_ID_FIELD_NUMBER = 3;
       public static final int MODEL_NAME_FIELD_NUMBER = 5;
       public static Parser PARSER = new AbstractParser<YdssNewGuessMobileRespond>() {
          public YdssNewGuessMobileRespond parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new YdssNewGuessMobileRespond(input, extensionRegistry);
          }
       };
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
       private YdssNewGuessMobileRespond(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
             throws InvalidProtocolBufferException {
          this.initFields();
          UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
          boolean done = false;

          try {
             while(!done) {
                int tag = input.readTag();
                ByteString bytes;
                switch(tag) {
                case 0:
                   done = true;
                   break;
                // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0, following (n << 3) | 0.
                case 8:
                   this.bitField0_ |= 1;
                   this.fid_ = input.readInt32();
                   break;
                case 16:
                   this.bitField0_ |= 2;
                   this.brandId_ = input.readInt32();
                   break;
                case 24:
                   this.bitField0_ |= 4;
                   this.modelId_ = input.readInt32();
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
             this.unknownFields = unknownFieldsBuilder.build();
             this.makeExtensionsImmutable();
          }

       }

       private YdssNewGuessMobileRespond(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
       }

       /**
        * Leaves the string fields null until the static block's initFields call fills them.
        */
       private YdssNewGuessMobileRespond(boolean noInit) {
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static YdssNewGuessMobileRespond getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       public static final Descriptors.Descriptor getDescriptor() {
          return ToolsProtos.brandModelDescriptor;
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

       public static YdssNewGuessMobileRespondBuilder newBuilder(YdssNewGuessMobileRespond prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       public static YdssNewGuessMobileRespond parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseDelimitedFrom(input);
       }

       public static YdssNewGuessMobileRespond parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static YdssNewGuessMobileRespond parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(data);
       }

       public static YdssNewGuessMobileRespond parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(data, extensionRegistry);
       }

       public static YdssNewGuessMobileRespond parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(input);
       }

       public static YdssNewGuessMobileRespond parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(input, extensionRegistry);
       }

       public static YdssNewGuessMobileRespond parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(input);
       }

       public static YdssNewGuessMobileRespond parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(input, extensionRegistry);
       }

       public static YdssNewGuessMobileRespond parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(data);
       }

       public static YdssNewGuessMobileRespond parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (YdssNewGuessMobileRespond)PARSER.parseFrom(data, extensionRegistry);
       }

       public int getBrandId() {
          return this.brandId_;
       }

       /**
        * The decoded text replaces the stored bytes only when bytes.isValidUtf8() holds. Otherwise the bytes
        * stay, and every call decodes them again.
        */
       public java.lang.String getBrandName() {
          Object ref = this.brandName_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bytes = (ByteString)ref;
             java.lang.String text = bytes.toStringUtf8();
             if (bytes.isValidUtf8()) {
                this.brandName_ = text;
             }

             return text;
          }
       }

       /**
        * Encodes a String once and keeps the bytes, so later size and write calls reuse them. The
        * field can therefore switch between its two forms, and both forms carry the same text.
        */
       public ByteString getBrandNameBytes() {
          Object ref = this.brandName_;
          if (ref instanceof java.lang.String) {
             ByteString bytes = ByteString.copyFromUtf8((java.lang.String)ref);
             this.brandName_ = bytes;
             return bytes;
          } else {
             return (ByteString)ref;
          }
       }

       public YdssNewGuessMobileRespond getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
       }

       public int getFid() {
          return this.fid_;
       }

       /**
        * Same caching rule as getBrandName.
        */
       public java.lang.String getForumIconUrl() {
          Object ref = this.forumIconUrl_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bytes = (ByteString)ref;
             java.lang.String text = bytes.toStringUtf8();
             if (bytes.isValidUtf8()) {
                this.forumIconUrl_ = text;
             }

             return text;
          }
       }

       /**
        * Same caching rule as getBrandNameBytes.
        */
       public ByteString getForumIconUrlBytes() {
          Object ref = this.forumIconUrl_;
          if (ref instanceof java.lang.String) {
             ByteString bytes = ByteString.copyFromUtf8((java.lang.String)ref);
             this.forumIconUrl_ = bytes;
             return bytes;
          } else {
             return (ByteString)ref;
          }
       }

       /**
        * Same caching rule as getBrandName.
        */
       public java.lang.String getForumUrl() {
          Object ref = this.forumUrl_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bytes = (ByteString)ref;
             java.lang.String text = bytes.toStringUtf8();
             if (bytes.isValidUtf8()) {
                this.forumUrl_ = text;
             }

             return text;
          }
       }

       /**
        * Same caching rule as getBrandNameBytes.
        */
       public ByteString getForumUrlBytes() {
          Object ref = this.forumUrl_;
          if (ref instanceof java.lang.String) {
             ByteString bytes = ByteString.copyFromUtf8((java.lang.String)ref);
             this.forumUrl_ = bytes;
             return bytes;
          } else {
             return (ByteString)ref;
          }
       }

       public int getModelId() {
          return this.modelId_;
       }

       /**
        * Same caching rule as getBrandName.
        */
       public java.lang.String getModelName() {
          Object ref = this.modelName_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bytes = (ByteString)ref;
             java.lang.String text = bytes.toStringUtf8();
             if (bytes.isValidUtf8()) {
                this.modelName_ = text;
             }

             return text;
          }
       }

       /**
        * Same caching rule as getBrandNameBytes.
        */
       public ByteString getModelNameBytes() {
          Object ref = this.modelName_;
          if (ref instanceof java.lang.String) {
             ByteString bytes = ByteString.copyFromUtf8((java.lang.String)ref);
             this.modelName_ = bytes;
             return bytes;
          } else {
             return (ByteString)ref;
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
                size = 0 + CodedOutputStream.computeInt32Size(1, this.fid_);
             }

             int total = size;
             if ((this.bitField0_ & 2) == 2) {
                total = size + CodedOutputStream.computeInt32Size(2, this.brandId_);
             }

             size = total;
             if ((this.bitField0_ & 4) == 4) {
                size = total + CodedOutputStream.computeInt32Size(3, this.modelId_);
             }

             total = size;
             if ((this.bitField0_ & 8) == 8) {
                total = size + CodedOutputStream.computeBytesSize(4, this.getBrandNameBytes());
             }

             size = total;
             if ((this.bitField0_ & 16) == 16) {
                size = total + CodedOutputStream.computeBytesSize(5, this.getModelNameBytes());
             }

             total = size;
             if ((this.bitField0_ & 32) == 32) {
                total = size + CodedOutputStream.computeBytesSize(6, this.getForumUrlBytes());
             }

             size = total;
             if ((this.bitField0_ & 64) == 64) {
                size = total + CodedOutputStream.computeBytesSize(7, this.getForumIconUrlBytes());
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
          return ToolsProtos.brandModelFieldTable.ensureFieldAccessorsInitialized(YdssNewGuessMobileRespond.class, YdssNewGuessMobileRespondBuilder.class);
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

       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       public void writeTo(CodedOutputStream output) throws IOException {
          // The result is discarded. The call fills memoizedSerializedSize before writing.
          this.getSerializedSize();
          // Fields are written in number order and only when their bit is set. An unset field is left
          // off the wire rather than written as 0 or "".
          if ((this.bitField0_ & 1) == 1) {
             output.writeInt32(1, this.fid_);
          }

          if ((this.bitField0_ & 2) == 2) {
             output.writeInt32(2, this.brandId_);
          }

          if ((this.bitField0_ & 4) == 4) {
             output.writeInt32(3, this.modelId_);
          }

          if ((this.bitField0_ & 8) == 8) {
             output.writeBytes(4, this.getBrandNameBytes());
          }

          if ((this.bitField0_ & 16) == 16) {
             output.writeBytes(5, this.getModelNameBytes());
          }

          if ((this.bitField0_ & 32) == 32) {
             output.writeBytes(6, this.getForumUrlBytes());
          }

          if ((this.bitField0_ & 64) == 64) {
             output.writeBytes(7, this.getForumIconUrlBytes());
          }

          this.getUnknownFields().writeTo(output);
       }

       static {
          // Must run after DEFAULT_INSTANCE is built, because until then its string fields are null.
          DEFAULT_INSTANCE.initFields();
       }

        // Builds YdssNewGuessMobileRespond messages; it holds the fields as the message does, with the same presence bits.
        public static final class YdssNewGuessMobileRespondBuilder extends GeneratedMessage.Builder<YdssNewGuessMobileRespondBuilder>
                implements YdssNewGuessMobileRespondOrBuilder {
            private int bitField0_;
            private int fid_;
            private int brandId_;
            private int modelId_;
            private Object brandName_ = "";
            private Object modelName_ = "";
            private Object forumUrl_ = "";
            private Object forumIconUrl_ = "";

            private YdssNewGuessMobileRespondBuilder() {
            }

            private YdssNewGuessMobileRespondBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static YdssNewGuessMobileRespondBuilder create() {
                return new YdssNewGuessMobileRespondBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.brandModelFieldTable.ensureFieldAccessorsInitialized(YdssNewGuessMobileRespond.class, YdssNewGuessMobileRespondBuilder.class);
            }

            public YdssNewGuessMobileRespond getDefaultInstanceForType() {
                return YdssNewGuessMobileRespond.getDefaultInstance();
            }

            public YdssNewGuessMobileRespond build() {
                YdssNewGuessMobileRespond result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public YdssNewGuessMobileRespond buildPartial() {
                YdssNewGuessMobileRespond result = new YdssNewGuessMobileRespond(this);
                result.bitField0_ = bitField0_;
                result.fid_ = fid_;
                result.brandId_ = brandId_;
                result.modelId_ = modelId_;
                result.brandName_ = brandName_;
                result.modelName_ = modelName_;
                result.forumUrl_ = forumUrl_;
                result.forumIconUrl_ = forumIconUrl_;
                onBuilt();
                return result;
            }

            public YdssNewGuessMobileRespondBuilder mergeFrom(YdssNewGuessMobileRespond other) {
                bitField0_ |= other.bitField0_;
                if (other.hasFid()) fid_ = other.fid_;
                if (other.hasBrandId()) brandId_ = other.brandId_;
                if (other.hasModelId()) modelId_ = other.modelId_;
                if (other.hasBrandName()) brandName_ = other.brandName_;
                if (other.hasModelName()) modelName_ = other.modelName_;
                if (other.hasForumUrl()) forumUrl_ = other.forumUrl_;
                if (other.hasForumIconUrl()) forumIconUrl_ = other.forumIconUrl_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public YdssNewGuessMobileRespondBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((YdssNewGuessMobileRespond) YdssNewGuessMobileRespond.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Message with seven fields, numbered 1 to 7. isInitialized requires all seven to be present.
     */
    public static final class MobileModel extends GeneratedMessage implements MobileModelOrBuilder {
       /**
        * Presence bits, one per field: field n uses bit 1 << (n - 1). A message carrying only id and
        * fid has bitField0_ = 1 | 16 = 17.
        */
       int bitField0_;
       public static final int ID_FIELD_NUMBER = 1;
       int id_;
       public static final int MODEL_CNNAME_FIELD_NUMBER = 2;
       /**
        * Each text field holds either a String or a ByteString, and the getters below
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
       private final UnknownFieldSet unknownFields;
       public static Parser PARSER = new AbstractParser<MobileModel>() {
          public MobileModel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new MobileModel(input, extensionRegistry);
          }
       };
       /**
        * Declared after PARSER, unlike in MobileBrands. Its defaults are filled by the static block at
        * the end.
        */
       private static final MobileModel defaultInstance = new MobileModel(true);
       private static final long serialVersionUID = 0L;

       // Reads the message from the wire; each tag is (field number << 3) | wire type.
       private MobileModel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          // Defaults are set first, so absent fields read as 0 or "". Only the has methods tell them
          // apart from values that were actually sent.
          this.initFields();
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

          try {
             boolean done = false;

             while(!done) {
                int tag = input.readTag();
                ByteString bs;
                switch(tag) {
                case 0:
                   done = true;
                   break;
                // 8 = (1 << 3) | 0, field 1 as a varint. The text fields use wire type 2, for example
                // 58 = (7 << 3) | 2.
                case 8:
                   // A field that appears twice keeps the later value; its bit is simply set again.
                   this.bitField0_ |= 1;
                   this.id_ = input.readInt32();
                   break;
                case 18:
                   // The raw bytes are stored, and conversion to String waits until a getter asks for
                   // it.
                   bs = input.readBytes();
                   this.bitField0_ |= 2;
                   this.modelCnname_ = bs;
                   break;
                case 26:
                   bs = input.readBytes();
                   this.bitField0_ |= 4;
                   this.modelEnname_ = bs;
                   break;
                case 32:
                   this.bitField0_ |= 8;
                   this.brandId_ = input.readInt32();
                   break;
                case 40:
                   this.bitField0_ |= 16;
                   this.fid_ = input.readInt32();
                   break;
                case 50:
                   bs = input.readBytes();
                   this.bitField0_ |= 32;
                   this.forumUrl_ = bs;
                   break;
                case 58:
                   bs = input.readBytes();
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
             this.unknownFields = unknownFields.build();
             this.makeExtensionsImmutable();
          }

       }

       private MobileModel(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = builder.getUnknownFields();
       }

       private MobileModel(boolean noInit) {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static MobileModel getDefaultInstance() {
          return defaultInstance;
       }

       @Override
       public MobileModel getDefaultInstanceForType() {
          return defaultInstance;
       }

       @Override
       public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
       }

       public static final Descriptors.Descriptor getDescriptor() {
          return ToolsProtos.modelCnDescriptor;
       }

       @Override
       protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return ToolsProtos.modelCnFieldTable.ensureFieldAccessorsInitialized(MobileModel.class, MobileModelBuilder.class);
       }

       @Override
       public Parser getParserForType() {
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
        * Decodes the stored bytes. The String replaces them only when bs.isValidUtf8() returns true; otherwise
        * every call decodes again.
        */
       public java.lang.String getModelCnname() {
          Object ref = this.modelCnname_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             java.lang.String s = bs.toStringUtf8();
             if (bs.isValidUtf8()) {
                this.modelCnname_ = s;
             }

             return s;
          }
       }

       /**
        * Swaps a stored String for its byte form, so the next getModelCnname call decodes again.
        */
       public ByteString getModelCnnameBytes() {
          Object ref = this.modelCnname_;
          if (ref instanceof java.lang.String) {
             ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
             this.modelCnname_ = b;
             return b;
          } else {
             return (ByteString)ref;
          }
       }

       public boolean hasModelEnname() {
          return (this.bitField0_ & 4) == 4;
       }

       public java.lang.String getModelEnname() {
          Object ref = this.modelEnname_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             java.lang.String s = bs.toStringUtf8();
             if (bs.isValidUtf8()) {
                this.modelEnname_ = s;
             }

             return s;
          }
       }

       /**
        * Same String-to-bytes swap as getModelCnnameBytes.
        */
       public ByteString getModelEnnameBytes() {
          Object ref = this.modelEnname_;
          if (ref instanceof java.lang.String) {
             ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
             this.modelEnname_ = b;
             return b;
          } else {
             return (ByteString)ref;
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

       public java.lang.String getForumUrl() {
          Object ref = this.forumUrl_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             java.lang.String s = bs.toStringUtf8();
             if (bs.isValidUtf8()) {
                this.forumUrl_ = s;
             }

             return s;
          }
       }

       public ByteString getForumUrlBytes() {
          Object ref = this.forumUrl_;
          if (ref instanceof java.lang.String) {
             ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
             this.forumUrl_ = b;
             return b;
          } else {
             return (ByteString)ref;
          }
       }

       public boolean hasForumIconUrl() {
          return (this.bitField0_ & 64) == 64;
       }

       public java.lang.String getForumIconUrl() {
          Object ref = this.forumIconUrl_;
          if (ref instanceof java.lang.String) {
             return (java.lang.String)ref;
          } else {
             ByteString bs = (ByteString)ref;
             java.lang.String s = bs.toStringUtf8();
             if (bs.isValidUtf8()) {
                this.forumIconUrl_ = s;
             }

             return s;
          }
       }

       public ByteString getForumIconUrlBytes() {
          Object ref = this.forumIconUrl_;
          if (ref instanceof java.lang.String) {
             ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
             this.forumIconUrl_ = b;
             return b;
          } else {
             return (ByteString)ref;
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
             output.writeInt32(1, this.id_);
          }

          if ((this.bitField0_ & 2) == 2) {
             output.writeBytes(2, this.getModelCnnameBytes());
          }

          if ((this.bitField0_ & 4) == 4) {
             output.writeBytes(3, this.getModelEnnameBytes());
          }

          if ((this.bitField0_ & 8) == 8) {
             output.writeInt32(4, this.brandId_);
          }

          if ((this.bitField0_ & 16) == 16) {
             output.writeInt32(5, this.fid_);
          }

          if ((this.bitField0_ & 32) == 32) {
             output.writeBytes(6, this.getForumUrlBytes());
          }

          if ((this.bitField0_ & 64) == 64) {
             output.writeBytes(7, this.getForumIconUrlBytes());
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
                size += CodedOutputStream.computeInt32Size(1, this.id_);
             }

             if ((this.bitField0_ & 2) == 2) {
                // Uses the byte form, which also replaces a stored String with bytes as a side effect.
                size += CodedOutputStream.computeBytesSize(2, this.getModelCnnameBytes());
             }

             if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.getModelEnnameBytes());
             }

             if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.brandId_);
             }

             if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.fid_);
             }

             if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, this.getForumUrlBytes());
             }

             if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, this.getForumIconUrlBytes());
             }

             size += this.getUnknownFields().getSerializedSize();
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       @Override
       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       public static MobileModel parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(data);
       }

       public static MobileModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(data, extensionRegistry);
       }

       public static MobileModel parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(data);
       }

       public static MobileModel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(data, extensionRegistry);
       }

       public static MobileModel parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(input);
       }

       public static MobileModel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(input, extensionRegistry);
       }

       public static MobileModel parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseDelimitedFrom(input);
       }

       public static MobileModel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static MobileModel parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(input);
       }

       public static MobileModel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileModel)PARSER.parseFrom(input, extensionRegistry);
       }

       public static MobileModelBuilder newBuilder() {
          return MobileModelBuilder.create();
       }

       @Override
       public MobileModelBuilder newBuilderForType() {
          return newBuilder();
       }

       public static MobileModelBuilder newBuilder(MobileModel prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       @Override
       public MobileModelBuilder toBuilder() {
          return newBuilder(this);
       }

       @Override
       protected MobileModelBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
          MobileModelBuilder builder = new MobileModelBuilder(parent);
          return builder;
       }

       static {
          // Needed because the default instance was built without initFields. Afterwards it reads 0
          // and "" with no presence bits set.
          defaultInstance.initFields();
       }

        // Builds MobileModel messages; it holds the fields as the message does, with the same presence bits.
        public static final class MobileModelBuilder extends GeneratedMessage.Builder<MobileModelBuilder>
                implements MobileModelOrBuilder {
            private int bitField0_;
            private int id_;
            private Object modelCnname_ = "";
            private Object modelEnname_ = "";
            private int brandId_;
            private int fid_;
            private Object forumUrl_ = "";
            private Object forumIconUrl_ = "";

            private MobileModelBuilder() {
            }

            private MobileModelBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static MobileModelBuilder create() {
                return new MobileModelBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.modelCnFieldTable.ensureFieldAccessorsInitialized(MobileModel.class, MobileModelBuilder.class);
            }

            public MobileModel getDefaultInstanceForType() {
                return MobileModel.getDefaultInstance();
            }

            public MobileModel build() {
                MobileModel result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MobileModel buildPartial() {
                MobileModel result = new MobileModel(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.modelCnname_ = modelCnname_;
                result.modelEnname_ = modelEnname_;
                result.brandId_ = brandId_;
                result.fid_ = fid_;
                result.forumUrl_ = forumUrl_;
                result.forumIconUrl_ = forumIconUrl_;
                onBuilt();
                return result;
            }

            public MobileModelBuilder mergeFrom(MobileModel other) {
                bitField0_ |= other.bitField0_;
                if (other.hasId()) id_ = other.id_;
                if (other.hasModelCnname()) modelCnname_ = other.modelCnname_;
                if (other.hasModelEnname()) modelEnname_ = other.modelEnname_;
                if (other.hasBrandId()) brandId_ = other.brandId_;
                if (other.hasFid()) fid_ = other.fid_;
                if (other.hasForumUrl()) forumUrl_ = other.forumUrl_;
                if (other.hasForumIconUrl()) forumIconUrl_ = other.forumIconUrl_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public MobileModelBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((MobileModel) MobileModel.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

	/**
	 * Message with a required int id (field 1), required brandCnname (field 2) and brandEnname (field
	 * 3) strings, and any number of MobileModel entries (field 4).
	 */
	public static final class MobileBrand extends GeneratedMessage
			implements MobileBrandOrBuilder {
		private static final long serialVersionUID = 0L;

		private MobileBrand(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}

		private MobileBrand(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * This constructor skips initFields, and the static block supplies the defaults, so until that
		 * block runs both name fields and mobileModel_ are null.
		 */
		private static final MobileBrand defaultInstance = new MobileBrand(
				true);

		private final UnknownFieldSet unknownFields;
		public static Parser PARSER = new AbstractParser<MobileBrand>() {
			public MobileBrand parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new MobileBrand(input, extensionRegistry);
			}
		};

		static {
			defaultInstance.initFields();
		}

		public static MobileBrand getDefaultInstance() {
			return defaultInstance;
		}

		public MobileBrand getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads fields until the input ends. initFields runs first so any field missing from the
		 * stream keeps its default.
		 */
		private MobileBrand(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			// Bit 0x8 only records that mobileModel_ was replaced by a fresh ArrayList, because the
			// immutable default list rejects add. It is separate from the presence bits in bitField0_.
			int mutable_bitField0_ = 0;
			boolean done = false;

			try {
				while (!done) {
					// Zero is never a valid tag, so it is taken as the end of the message.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 as a varint. A later occurrence overwrites an earlier one.
					case 8:
						this.bitField0_ |= 1;
						this.id_ = input.readInt32();
						break;
					// Tag 18 is field 2, length-delimited (2 << 3 | 2). The raw bytes are stored, and
					// they become a String only when read through getBrandCnname.
					case 18:
						ByteString bs = input.readBytes();
						this.bitField0_ |= 2;
						this.brandCnname_ = bs;
						break;
					// Tag 26 is field 3 (3 << 3 | 2), handled like field 2 but with presence bit 0x4.
					case 26:
						bs = input.readBytes();
						this.bitField0_ |= 4;
						this.brandEnname_ = bs;
						break;
					// Tag 34 is field 4 (4 << 3 | 2). Each occurrence appends one model, duplicates
					// included.
					case 34:
						if ((mutable_bitField0_ & 0x8) != 8) {
							this.mobileModel_ = new ArrayList();

							mutable_bitField0_ |= 8;
						}
						this.mobileModel_.add(input.readMessage(
								MobileModel.PARSER, extensionRegistry));
						break;
					default:
						// Unrecognised tags are kept for re-serialisation. If the handler declines a
						// tag, parsing stops there.
						if (parseUnknownField(input, unknownFields,
								extensionRegistry, tag))
							continue;
						done = true;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Both failure paths attach the partly read message to the exception.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs on success and failure alike, so any message handed out holds a read-only
				// model list.
				if ((mutable_bitField0_ & 0x8) == 8) {
					this.mobileModel_ = Collections
							.unmodifiableList(this.mobileModel_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ToolsProtos.brandDescriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ToolsProtos.brandFieldTable.ensureFieldAccessorsInitialized(
					MobileBrand.class, MobileBrandBuilder.class);
		}

		public Parser getParserForType() {
			return PARSER;
		}

		int bitField0_;
		public static final int ID_FIELD_NUMBER = 1;
		int id_;

		public boolean hasId() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getId() {
			return this.id_;
		}

		public static final int BRAND_CNNAME_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or bytes. Each getter converts the value and caches it in its own
		 * form, so the field can switch between the two.
		 */
		Object brandCnname_;

		public boolean hasBrandCnname() {
			return (this.bitField0_ & 0x2) == 2;
		}

		/**
		 * Decodes the stored bytes. The String is cached only when bs.isValidUtf8() holds; otherwise every call
		 * decodes again.
		 */
		public java.lang.String getBrandCnname() {
			Object ref = this.brandCnname_;
			if (ref instanceof java.lang.String) {
				return ((java.lang.String) ref);
			}
			ByteString bs = (ByteString) ref;
			java.lang.String s = bs.toStringUtf8();

			if (bs.isValidUtf8()) {
				this.brandCnname_ = s;
			}

			return s;
		}

		/**
		 * Encodes a String value once and keeps the bytes, which writeTo and getSerializedSize then
		 * reuse.
		 */
		public ByteString getBrandCnnameBytes() {
			Object ref = this.brandCnname_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString.copyFromUtf8(
						(java.lang.String) ref);

				this.brandCnname_ = b;
				return b;
			}
			return ((ByteString) ref);
		}

		public static final int BRAND_ENNAME_FIELD_NUMBER = 3;
		Object brandEnname_;

		public boolean hasBrandEnname() {
			return (this.bitField0_ & 0x4) == 4;
		}

		public java.lang.String getBrandEnname() {
			Object ref = this.brandEnname_;
			if (ref instanceof java.lang.String) {
				return ((java.lang.String) ref);
			}
			ByteString bs = (ByteString) ref;
			java.lang.String s = bs.toStringUtf8();

			if (bs.isValidUtf8()) {
				this.brandEnname_ = s;
			}

			return s;
		}

		public ByteString getBrandEnnameBytes() {
			Object ref = this.brandEnname_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString.copyFromUtf8(
						(java.lang.String) ref);

				this.brandEnname_ = b;
				return b;
			}
			return ((ByteString) ref);
		}

		public static final int MOBILE_MODEL_FIELD_NUMBER = 4;
		List mobileModel_;

		public List getMobileModelList() {
			return this.mobileModel_;
		}

		public List getMobileModelOrBuilderList() {
			return this.mobileModel_;
		}

		public int getMobileModelCount() {
			return this.mobileModel_.size();
		}

		public MobileModel getMobileModel(int index) {
			return ((MobileModel) this.mobileModel_.get(index));
		}

		public MobileModelOrBuilder getMobileModelOrBuilder(
				int index) {
			return ((MobileModelOrBuilder) this.mobileModel_
					.get(index));
		}

		/**
		 * Absent fields read as these values. Only the has* methods tell an absent field apart from
		 * one set to the same value.
		 */
		private void initFields() {
			this.id_ = 0;
			this.brandCnname_ = "";
			this.brandEnname_ = "";
			this.mobileModel_ = Collections.emptyList();
		}

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		/**
		 * The result is cached as -1 (not yet checked), 0 (incomplete) or 1 (complete). id and both
		 * names are required, and every model must itself be complete; an empty model list passes.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			if (!(hasId())) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!(hasBrandCnname())) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			if (!(hasBrandEnname())) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			for (int i = 0; i < getMobileModelCount(); ++i) {
				if (!(getMobileModel(i).isInitialized())) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills the size cache before any bytes are written; the returned value itself is not
			// used.
			getSerializedSize();
			// Only fields whose presence bit is set are written, so an unset id or name is omitted
			// rather than written as its default.
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.id_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				output.writeBytes(2, getBrandCnnameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				output.writeBytes(3, getBrandEnnameBytes());
			}
			for (int i = 0; i < this.mobileModel_.size(); ++i) {
				output.writeMessage(4, (MessageLite) this.mobileModel_.get(i));
			}

			// Unknown fields are written last, so data this class cannot read survives a round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed. The first call may also switch both name fields to
		 * their byte form.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeInt32Size(1, this.id_);
			}
			if ((this.bitField0_ & 0x2) == 2) {
				size += CodedOutputStream.computeBytesSize(2, getBrandCnnameBytes());
			}
			if ((this.bitField0_ & 0x4) == 4) {
				size += CodedOutputStream.computeBytesSize(3, getBrandEnnameBytes());
			}
			for (int i = 0; i < this.mobileModel_.size(); ++i) {
				size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.mobileModel_.get(i));
			}

			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static MobileBrand parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(data));
		}

		public static MobileBrand parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(data, extensionRegistry));
		}

		public static MobileBrand parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(data));
		}

		public static MobileBrand parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(data, extensionRegistry));
		}

		public static MobileBrand parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(input));
		}

		public static MobileBrand parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(input, extensionRegistry));
		}

		public static MobileBrand parseDelimitedFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseDelimitedFrom(input));
		}

		public static MobileBrand parseDelimitedFrom(
				InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseDelimitedFrom(input, extensionRegistry));
		}

		public static MobileBrand parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(input));
		}

		public static MobileBrand parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((MobileBrand) PARSER.parseFrom(input, extensionRegistry));
		}

		public static MobileBrandBuilder newBuilder() {
			return MobileBrandBuilder.create();
		}

		public MobileBrandBuilder newBuilderForType() {
			return newBuilder();
		}

		public static MobileBrandBuilder newBuilder(
				MobileBrand prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public MobileBrandBuilder toBuilder() {
			return newBuilder(this);
		}

		protected MobileBrandBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			MobileBrandBuilder builder = new MobileBrandBuilder(parent);

			return builder;
		}

		// Builds MobileBrand messages; it holds the fields as the message does, with the same presence bits.
		public static final class MobileBrandBuilder extends GeneratedMessage.Builder<MobileBrandBuilder>
				implements MobileBrandOrBuilder {
			private int bitField0_;
			private int id_;
			private Object brandCnname_ = "";
			private Object brandEnname_ = "";
			private List<MobileModel> mobileModel_ = new ArrayList<MobileModel>();

			private MobileBrandBuilder() {
			}

			private MobileBrandBuilder(GeneratedMessage.BuilderParent parent) {
				super(parent);
			}

			private static MobileBrandBuilder create() {
				return new MobileBrandBuilder();
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ToolsProtos.brandFieldTable.ensureFieldAccessorsInitialized(MobileBrand.class, MobileBrandBuilder.class);
			}

			public MobileBrand getDefaultInstanceForType() {
				return MobileBrand.getDefaultInstance();
			}

			public MobileBrand build() {
				MobileBrand result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public MobileBrand buildPartial() {
				MobileBrand result = new MobileBrand(this);
				result.bitField0_ = bitField0_;
				result.id_ = id_;
				result.brandCnname_ = brandCnname_;
				result.brandEnname_ = brandEnname_;
				result.mobileModel_ = Collections.unmodifiableList(new ArrayList<MobileModel>(mobileModel_));
				onBuilt();
				return result;
			}

			public MobileBrandBuilder mergeFrom(MobileBrand other) {
				bitField0_ |= other.bitField0_;
				if (other.hasId()) id_ = other.id_;
				if (other.hasBrandCnname()) brandCnname_ = other.brandCnname_;
				if (other.hasBrandEnname()) brandEnname_ = other.brandEnname_;
				mobileModel_.addAll(other.mobileModel_);
				mergeUnknownFields(other.getUnknownFields());
				onChanged();
				return this;
			}

			// Reads through the message's own parser; the inherited one would go by the field-less descriptor.
			public MobileBrandBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return mergeFrom((MobileBrand) MobileBrand.PARSER.parsePartialFrom(input, extensionRegistry));
			}
		}
	}

    /**
     * Message with one repeated field, number 2, whose elements are MobileBrand. It has no
     * required fields of its own, so isInitialized depends only on the elements.
     */
    public static final class MobileBrands extends GeneratedMessage implements MobileBrandsOrBuilder {
       /**
        * Built with the no-init constructor, so mobileBrand_ stays null until the static block at the
        * end runs initFields.
        */
       private static final MobileBrands defaultInstance = new MobileBrands(true);
       public static final int MOBILE_BRAND_FIELD_NUMBER = 2;
       List mobileBrand_;
       /**
        * -1 means not yet computed. isInitialized stores 0 or 1 here, and getSerializedSize stores the
        * byte count in the next field.
        */
       private byte memoizedIsInitialized;
       private int memoizedSerializedSize;
       private final UnknownFieldSet unknownFields;
       public static Parser PARSER = new AbstractParser<MobileBrands>() {
          public MobileBrands parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
             return new MobileBrands(input, extensionRegistry);
          }
       };
       private static final long serialVersionUID = 0L;

       // Reads the message from the wire; tag 18 is field 2 (repeated MobileBrand).
       private MobileBrands(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.initFields();
          // Bit 1 records that mobileBrand_ was replaced by a fresh ArrayList. initFields leaves
          // Collections.emptyList(), which rejects add, so the first element must allocate a list.
          int mutable_bitField0_ = 0;
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

          try {
             boolean done = false;

             while(!done) {
                int tag = input.readTag();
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
                   this.mobileBrand_.add(input.readMessage(MobileBrand.PARSER, extensionRegistry));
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

             this.unknownFields = unknownFields.build();
             this.makeExtensionsImmutable();
          }

       }

       private MobileBrands(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = builder.getUnknownFields();
       }

       private MobileBrands(boolean noInit) {
          this.memoizedIsInitialized = -1;
          this.memoizedSerializedSize = -1;
          this.unknownFields = UnknownFieldSet.getDefaultInstance();
       }

       public static MobileBrands getDefaultInstance() {
          return defaultInstance;
       }

       @Override
       public MobileBrands getDefaultInstanceForType() {
          return defaultInstance;
       }

       @Override
       public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
       }

       public static final Descriptors.Descriptor getDescriptor() {
          return ToolsProtos.mobileBrandDescriptor;
       }

       @Override
       protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return ToolsProtos.mobileBrandFieldTable.ensureFieldAccessorsInitialized(MobileBrands.class, MobileBrandsBuilder.class);
       }

       @Override
       public Parser getParserForType() {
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

       public MobileBrand getMobileBrand(int index) {
          // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
          return (MobileBrand)this.mobileBrand_.get(index);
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
             output.writeMessage(2, (MessageLite)this.mobileBrand_.get(i));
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
                size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.mobileBrand_.get(i));
             }

             // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
             size += this.getUnknownFields().getSerializedSize();
             this.memoizedSerializedSize = size;
             return size;
          }
       }

       @Override
       protected Object writeReplace() throws ObjectStreamException {
          return super.writeReplace();
       }

       public static MobileBrands parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(data);
       }

       public static MobileBrands parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(data, extensionRegistry);
       }

       public static MobileBrands parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(data);
       }

       public static MobileBrands parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(data, extensionRegistry);
       }

       public static MobileBrands parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(input);
       }

       public static MobileBrands parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(input, extensionRegistry);
       }

       public static MobileBrands parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseDelimitedFrom(input);
       }

       public static MobileBrands parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseDelimitedFrom(input, extensionRegistry);
       }

       public static MobileBrands parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(input);
       }

       public static MobileBrands parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (MobileBrands)PARSER.parseFrom(input, extensionRegistry);
       }

       public static MobileBrandsBuilder newBuilder() {
          return MobileBrandsBuilder.create();
       }

       @Override
       public MobileBrandsBuilder newBuilderForType() {
          return newBuilder();
       }

       public static MobileBrandsBuilder newBuilder(MobileBrands prototype) {
          return newBuilder().mergeFrom(prototype);
       }

       @Override
       public MobileBrandsBuilder toBuilder() {
          return newBuilder(this);
       }

       @Override
       protected MobileBrandsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
          MobileBrandsBuilder builder = new MobileBrandsBuilder(parent);
          return builder;
       }

       static {
          // Runs after defaultInstance is constructed, giving it an empty list rather than null.
          defaultInstance.initFields();
       }

        // Builds MobileBrands messages; it holds the fields as the message does, with the same presence bits.
        public static final class MobileBrandsBuilder extends GeneratedMessage.Builder<MobileBrandsBuilder>
                implements MobileBrandsOrBuilder {
            private List<MobileBrand> mobileBrand_ = new ArrayList<MobileBrand>();

            private MobileBrandsBuilder() {
            }

            private MobileBrandsBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static MobileBrandsBuilder create() {
                return new MobileBrandsBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.mobileBrandFieldTable.ensureFieldAccessorsInitialized(MobileBrands.class, MobileBrandsBuilder.class);
            }

            public MobileBrands getDefaultInstanceForType() {
                return MobileBrands.getDefaultInstance();
            }

            public MobileBrands build() {
                MobileBrands result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MobileBrands buildPartial() {
                MobileBrands result = new MobileBrands(this);
                result.mobileBrand_ = Collections.unmodifiableList(new ArrayList<MobileBrand>(mobileBrand_));
                onBuilt();
                return result;
            }

            public MobileBrandsBuilder mergeFrom(MobileBrands other) {
                mobileBrand_.addAll(other.mobileBrand_);
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public MobileBrandsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((MobileBrands) MobileBrands.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * Message with two required fields, num (field 1) and url (field 2). Bit 0x1 of bitField0_ marks
     * num as present and bit 0x2 marks url.
     */
    public static final class AdapterInfo extends GeneratedMessage
      implements ReservedOrBuilder
    {
      private static final AdapterInfo defaultInstance;
      public static final int NUM_FIELD_NUMBER = 1;
      int num_;
      public static final int URL_FIELD_NUMBER = 2;
      /**
       * Holds either a String or a ByteString, because the getters swap one form for the other. Any
       * other type would fail the cast.
       */
      Object url_;
      /**
       * -1 means not yet checked, 0 means a required field is missing, and 1 means both fields are
       * set.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * -1 means the size has not been computed yet.
       */
      private int memoizedSerializedSize = -1;
      private static final long serialVersionUID = 0L;
      public static Parser<AdapterInfo> PARSER;
      private final UnknownFieldSet unknownFields;
      int bitField0_;

      private AdapterInfo(GeneratedMessage.Builder<?> builder)
      {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private AdapterInfo(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static AdapterInfo getDefaultInstance() {
        return defaultInstance;
      }

      public AdapterInfo getDefaultInstanceForType()
      {
        return defaultInstance;
      }

      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Fields start at their defaults, so a field absent from the input reads as 0 or "" with its
       * presence bit clear. A field seen twice keeps the last value.
       */
      private AdapterInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint and tag 18 is
            // field 2 as length-delimited.
            int tag = input.readTag();
            switch (tag) {
            default:
              // Unrecognised tags are kept in unknownFields. Parsing stops when parseUnknownField
              // returns false.
              if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
              done = true;
              break;
            // Field numbers start at 1, so tag 0 can only end the loop.
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.num_ = input.readInt32();
              break;
            case 18:
              // Stored as raw bytes; getUrl turns it into a String only when first asked.
              ByteString bs = input.readBytes();
              this.bitField0_ |= 2;
              this.url_ = bs;
            }
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Attaches the partly filled message so callers can see what was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain I/O errors are rewrapped so that every failure leaves as
          // InvalidProtocolBufferException.
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // This also runs on failure, so unknown fields read before an error still end up on the
          // message.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ToolsProtos.numUrlDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return ToolsProtos.numUrlFieldTable.ensureFieldAccessorsInitialized(AdapterInfo.class, Builder.class);
      }

      public Parser<AdapterInfo> getParserForType()
      {
        return PARSER;
      }

      private void initFields() {
        this.num_ = 0;
        this.url_ = "";
      }

      public final boolean isInitialized()
      {
        byte isInitialized = this.memoizedIsInitialized;
        // The answer is cached after the first call.
        if (isInitialized != -1) return isInitialized == 1;
        if (!hasNum()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        if (!hasUrl()) {
          this.memoizedIsInitialized = 0;
          return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
      }

      public boolean hasNum()
      {
        return (this.bitField0_ & 0x1) == 1;
      }

      public int getNum() { return this.num_; }

      public boolean hasUrl() {
        return (this.bitField0_ & 0x2) == 2;
      }
      public java.lang.String getUrl() {
        Object ref = this.url_;
        if ((ref instanceof java.lang.String)) {
          return (java.lang.String)ref;
        }
        ByteString bs = (ByteString)ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when this check on bs passes; otherwise each call
        // decodes again.
        if (bs.isValidUtf8()) {
          this.url_ = s;
        }
        return s;
      }
      public ByteString getUrlBytes() {
        Object ref = this.url_;
        if ((ref instanceof java.lang.String)) {
          // The encoded form replaces the String, so later writes and size counts reuse it.
          ByteString b = ByteString.copyFromUtf8((java.lang.String)ref);
          this.url_ = b;
          return b;
        }
        return (ByteString)ref;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value is not needed here.
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
          output.writeInt32(1, this.num_);
        if ((this.bitField0_ & 0x2) == 2)
          output.writeBytes(2, getUrlBytes());
        getUnknownFields().writeTo(output);
      }

      /**
       * For num = 1 and url = "ab", the fields take 2 bytes (tag, value) plus 4 bytes (tag, length,
       * two bytes), so 6 in all before unknown fields.
       */
      public int getSerializedSize()
      {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((this.bitField0_ & 0x1) == 1)
          size += CodedOutputStream.computeInt32Size(1, this.num_);
        if ((this.bitField0_ & 0x2) == 2)
          size += CodedOutputStream.computeBytesSize(2, getUrlBytes());
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
      }

      protected Object writeReplace() throws ObjectStreamException
      {
        return super.writeReplace();
      }

      public static AdapterInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
      {
        return ((AdapterInfo)PARSER.parseFrom(data));
      }
      public static AdapterInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(data, extensionRegistry));
      }
      public static AdapterInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(data));
      }
      public static AdapterInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(data, extensionRegistry));
      }

      public static AdapterInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(input));
      }
      public static AdapterInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(input, extensionRegistry));
      }
      public static AdapterInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseDelimitedFrom(input));
      }
      public static AdapterInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseDelimitedFrom(input, extensionRegistry));
      }

      public static AdapterInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(input));
      }
      public static AdapterInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ((AdapterInfo)PARSER.parseFrom(input, extensionRegistry));
      }

      public static Builder newBuilder() {
        return Builder.create();
      }
      public Builder newBuilderForType() {
        return newBuilder(); 
      }
      public static Builder newBuilder(AdapterInfo prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
      {
        Builder builder = new Builder(parent);
        return builder;
      }

      static
      {
        // PARSER is set first. The default instance keeps every presence bit clear, so isInitialized
        // returns false for it.
        PARSER = new AbstractParser<AdapterInfo>() {
            public AdapterInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdapterInfo(input, extensionRegistry);
            }
        };
        defaultInstance = new AdapterInfo(true);
        defaultInstance.initFields();
      }

        // Builds AdapterInfo messages; it holds the fields as the message does, with the same presence bits.
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ReservedOrBuilder {
            private int bitField0_;
            private int num_;
            private Object url_ = "";

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.numUrlFieldTable.ensureFieldAccessorsInitialized(AdapterInfo.class, Builder.class);
            }

            public AdapterInfo getDefaultInstanceForType() {
                return AdapterInfo.getDefaultInstance();
            }

            public AdapterInfo build() {
                AdapterInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AdapterInfo buildPartial() {
                AdapterInfo result = new AdapterInfo(this);
                result.bitField0_ = bitField0_;
                result.num_ = num_;
                result.url_ = url_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(AdapterInfo other) {
                bitField0_ |= other.bitField0_;
                if (other.hasNum()) num_ = other.num_;
                if (other.hasUrl()) url_ = other.url_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((AdapterInfo) AdapterInfo.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    public static final class CheckApk extends GeneratedMessage
        implements CheckApkOrBuilder {

      public static final int PACKAGES_FIELD_NUMBER = 1;
      public static final int VERSION_NUM_FIELD_NUMBER = 2;
      public static final int PUBLICKEY_MD5_FIELD_NUMBER = 10;
      public static final int NAME_FIELD_NUMBER = 11;
      public static final int VERSION_NAME_FIELD_NUMBER = 12;
      public static final int MD5_FIELD_NUMBER = 13;
      public static final int DOWN_URL_FIELD_NUMBER = 14;
      public static final int ICON_URL_FIELD_NUMBER = 15;
      public static final int SIZE_FIELD_NUMBER = 16;

      private static final long serialVersionUID = 0L;

      public static Parser PARSER = new AbstractParser<CheckApk>() {
          public CheckApk parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new CheckApk(input, extensionRegistry);
          }
        };

      private static final CheckApk DEFAULT_INSTANCE;

      static {
        // This constructor leaves bitField0_ at zero, so the default instance reports no field as set
        // and fails isInitialized, since packages is missing.
        DEFAULT_INSTANCE = new CheckApk(true);
        DEFAULT_INSTANCE.initFields();
      }

      private final UnknownFieldSet unknownFields;

      private CheckApk(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }

      private CheckApk(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static CheckApk getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ToolsProtos.packageDescriptor;
      }

      @Override
      public CheckApk getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      // Reads the message field by field from the wire until the end tag.
      private CheckApk(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults go in first, so fields absent from the input read as "" or 0 while their has-bits
        // stay clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags are (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is field
            // 2 varint, and 82 is field 10 (10 << 3 | 2). Java matches cases by value, so placing
            // default first changes nothing.
            switch (tag) {
              // A zero tag ends the loop; a tag that parseUnknownField declines also stops parsing,
              // leaving the rest of the input unread.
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
              case 10: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000001;
                packages_ = bs;
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                versionNum_ = input.readInt32();
                break;
              }
              case 82: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000004;
                publickeyMd5_ = bs;
                break;
              }
              case 90: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000008;
                name_ = bs;
                break;
              }
              case 98: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000010;
                versionName_ = bs;
                break;
              }
              case 106: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000020;
                md5_ = bs;
                break;
              }
              case 114: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000040;
                downUrl_ = bs;
                break;
              }
              case 122: {
                ByteString bs = input.readBytes();
                bitField0_ |= 0x00000080;
                iconUrl_ = bs;
                break;
              }
              // Field 16 is the first number whose tag, 128 (16 << 3 | 0), no longer fits one varint
              // byte, so this field costs two tag bytes on the wire.
              case 128: {
                bitField0_ |= 0x00000100;
                size_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message rides on the exception, so callers can inspect whatever was read
          // before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain I/O failures are rewrapped so every parse error reaches callers as one exception
          // type.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on success and on failure alike, so even the unfinished message handed out with an
          // exception has its unknown fields set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ToolsProtos.packageFieldTable
            .ensureFieldAccessorsInitialized(CheckApk.class,
             CheckApkBuilder.class);
      }

      @Override
      public Parser getParserForType() {
        return PARSER;
      }

      /**
       * One bit per field, in field order: 0x1 is packages and 0x100 is size. A getter returns the
       * default whether or not its bit is set; only the has-methods tell the two apart.
       */
      int bitField0_;
      Object packages_;
      public boolean hasPackages() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * The field holds either a String or the byte form. The decoded String replaces the bytes only
       * when bs.isValidUtf8() is true; otherwise the bytes are kept and decoded again on every call.
       */
      public java.lang.String getPackages() {
        Object ref = packages_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            packages_ = s;
          }
          return s;
        }
      }
      /**
       * Converting stores the byte form back into the field, so the field can switch between its two
       * forms across calls while its value stays the same.
       */
      public ByteString
          getPackagesBytes() {
        Object ref = packages_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          packages_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      int versionNum_;
      public boolean hasVersionNum() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getVersionNum() {
        return versionNum_;
      }

      Object publickeyMd5_;
      public boolean hasPublickeyMd5() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getPublickeyMd5() {
        Object ref = publickeyMd5_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            publickeyMd5_ = s;
          }
          return s;
        }
      }
      public ByteString
          getPublickeyMd5Bytes() {
        Object ref = publickeyMd5_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          publickeyMd5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      Object name_;
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getName() {
        Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      Object versionName_;
      public boolean hasVersionName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getVersionName() {
        Object ref = versionName_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            versionName_ = s;
          }
          return s;
        }
      }
      public ByteString
          getVersionNameBytes() {
        Object ref = versionName_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          versionName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      Object md5_;
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getMd5() {
        Object ref = md5_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            md5_ = s;
          }
          return s;
        }
      }
      public ByteString
          getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          md5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      Object downUrl_;
      public boolean hasDownUrl() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public java.lang.String getDownUrl() {
        Object ref = downUrl_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            downUrl_ = s;
          }
          return s;
        }
      }
      public ByteString
          getDownUrlBytes() {
        Object ref = downUrl_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          downUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      Object iconUrl_;
      public boolean hasIconUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getIconUrl() {
        Object ref = iconUrl_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            iconUrl_ = s;
          }
          return s;
        }
      }
      public ByteString
          getIconUrlBytes() {
        Object ref = iconUrl_;
        if (ref instanceof java.lang.String) {
          ByteString b = 
              ByteString.copyFromUtf8((java.lang.String) ref);
          iconUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      int size_;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getSize() {
        return size_;
      }

      private void initFields() {
        packages_ = "";
        versionNum_ = 0;
        publickeyMd5_ = "";
        name_ = "";
        versionName_ = "";
        md5_ = "";
        downUrl_ = "";
        iconUrl_ = "";
        size_ = 0;
      }
      /**
       * -1 means not yet computed, 0 false, 1 true. The cached answer is never reset, which relies on
       * the message's fields not changing after construction.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // packages is the only field checked here, so it is the one field a message must carry to
        // count as initialized.
        if (!hasPackages()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are written;
        // the returned value is not used.
        getSerializedSize();
        // Fields are written in ascending field-number order, and only those whose has-bit is set, so
        // a default value that was never set costs no bytes. Unknown fields go last.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getPackagesBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, versionNum_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(10, getPublickeyMd5Bytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeBytes(11, getNameBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBytes(12, getVersionNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBytes(13, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeBytes(14, getDownUrlBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeBytes(15, getIconUrlBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeInt32(16, size_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 marks the size as not yet computed; any real size is 0 or more, so it cannot collide with
       * the marker.
       */
      private int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream.computeBytesSize(1, getPackagesBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream.computeInt32Size(2, versionNum_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream.computeBytesSize(10, getPublickeyMd5Bytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream.computeBytesSize(11, getNameBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream.computeBytesSize(12, getVersionNameBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream.computeBytesSize(13, getMd5Bytes());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream.computeBytesSize(14, getDownUrlBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += CodedOutputStream.computeBytesSize(15, getIconUrlBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += CodedOutputStream.computeInt32Size(16, size_);
        }
        // Unknown fields kept from parsing count toward the size, matching what writeTo emits after
        // the known fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Java serialization calls this hook, so the serialized form is whatever the superclass returns,
       * not this object's own fields.
       */
      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, whose parsePartialFrom
       * builds the message through the wire-reading constructor.
       */
      public static CheckApk parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(data);
      }
      public static CheckApk parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(data, extensionRegistry);
      }
      public static CheckApk parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(data);
      }
      public static CheckApk parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(data, extensionRegistry);
      }
      public static CheckApk parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(input);
      }
      public static CheckApk parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(input, extensionRegistry);
      }
      public static CheckApk parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseDelimitedFrom(input);
      }
      public static CheckApk parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static CheckApk parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(input);
      }
      public static CheckApk parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return (CheckApk) PARSER.parseFrom(input, extensionRegistry);
      }

      public static CheckApkBuilder newBuilder() { return CheckApkBuilder.create(); }
      @Override
      public CheckApkBuilder newBuilderForType() { return newBuilder(); }
      /**
       * The new builder starts from the prototype's field values.
       */
      public static CheckApkBuilder newBuilder(CheckApk prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      @Override
      public CheckApkBuilder toBuilder() { return newBuilder(this); }

      @Override
      protected CheckApkBuilder newBuilderForType(
          GeneratedMessage.BuilderParent parent) {
        CheckApkBuilder builder = new CheckApkBuilder(parent);
        return builder;
      }

        // Builds CheckApk messages; it holds the fields as the message does, with the same presence bits.
        public static final class CheckApkBuilder extends GeneratedMessage.Builder<CheckApkBuilder>
                implements CheckApkOrBuilder {
            private int bitField0_;
            private Object packages_ = "";
            private int versionNum_;
            private Object publickeyMd5_ = "";
            private Object name_ = "";
            private Object versionName_ = "";
            private Object md5_ = "";
            private Object downUrl_ = "";
            private Object iconUrl_ = "";
            private int size_;

            private CheckApkBuilder() {
            }

            private CheckApkBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            private static CheckApkBuilder create() {
                return new CheckApkBuilder();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.packageFieldTable.ensureFieldAccessorsInitialized(CheckApk.class, CheckApkBuilder.class);
            }

            public CheckApk getDefaultInstanceForType() {
                return CheckApk.getDefaultInstance();
            }

            public CheckApk build() {
                CheckApk result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CheckApk buildPartial() {
                CheckApk result = new CheckApk(this);
                result.bitField0_ = bitField0_;
                result.packages_ = packages_;
                result.versionNum_ = versionNum_;
                result.publickeyMd5_ = publickeyMd5_;
                result.name_ = name_;
                result.versionName_ = versionName_;
                result.md5_ = md5_;
                result.downUrl_ = downUrl_;
                result.iconUrl_ = iconUrl_;
                result.size_ = size_;
                onBuilt();
                return result;
            }

            public CheckApkBuilder mergeFrom(CheckApk other) {
                bitField0_ |= other.bitField0_;
                if (other.hasPackages()) packages_ = other.packages_;
                if (other.hasVersionNum()) versionNum_ = other.versionNum_;
                if (other.hasPublickeyMd5()) publickeyMd5_ = other.publickeyMd5_;
                if (other.hasName()) name_ = other.name_;
                if (other.hasVersionName()) versionName_ = other.versionName_;
                if (other.hasMd5()) md5_ = other.md5_;
                if (other.hasDownUrl()) downUrl_ = other.downUrl_;
                if (other.hasIconUrl()) iconUrl_ = other.iconUrl_;
                if (other.hasSize()) size_ = other.size_;
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            // Reads through the message's own parser; the inherited one would go by the field-less descriptor.
            public CheckApkBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom((CheckApk) CheckApk.PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }

    }

	/**
	 * Message with a required int total (field 1) and any number of CheckApk entries
	 * (field 2).
	 */
	public static final class CheckApks extends GeneratedMessage
			implements CheckApksOrBuilder {
		private static final long serialVersionUID = 0L;

		private CheckApks(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}

		private CheckApks(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * This constructor skips initFields, and the static block below supplies the defaults, so
		 * checkApk_ stays null until that block has run.
		 */
		private static final CheckApks defaultInstance = new CheckApks(
				true);

		private final UnknownFieldSet unknownFields;
		public static Parser PARSER = new AbstractParser<CheckApks>() {
			public CheckApks parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new CheckApks(input, extensionRegistry);
			}
		};

		static {
			defaultInstance.initFields();
		}

		public static CheckApks getDefaultInstance() {
			return defaultInstance;
		}

		public CheckApks getDefaultInstanceForType() {
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads fields until the input ends. initFields runs first so any field missing from the
		 * stream keeps its default.
		 */
		private CheckApks(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

			// Records whether checkApk_ has been replaced by a fresh ArrayList during this parse. The
			// default from initFields is the immutable empty list, which would reject add.
			int mutable_bitField0_ = 0;
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// Zero is never a valid tag, so it is taken as the end of the message.
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated occurrence overwrites the
					// earlier value.
					case 8:
						this.bitField0_ |= 1;
						this.total_ = input.readInt32();
						break;
					// Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence appends one
					// entry in stream order, duplicates included.
					case 18:
						if ((mutable_bitField0_ & 0x2) != 2) {
							this.checkApk_ = new ArrayList();

							mutable_bitField0_ |= 2;
						}
						this.checkApk_.add(input.readMessage(
								CheckApk.PARSER, extensionRegistry));
						break;
					default:
						// Unrecognised tags are kept so they can be written back out. If the handler
						// declines a tag, parsing stops there.
						if (parseUnknownField(input, unknownFields,
								extensionRegistry, tag))
							continue;
						done = true;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Both failure paths attach the partly read message to the exception.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs on success and failure alike, so even an unfinished message carried by an
				// exception holds a read-only list.
				if ((mutable_bitField0_ & 0x2) == 2) {
					this.checkApk_ = Collections
							.unmodifiableList(this.checkApk_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ToolsProtos.checkApkDescriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return ToolsProtos.checkApkFieldTable.ensureFieldAccessorsInitialized(CheckApks.class,
					CheckApksBuilder.class);
		}

		public Parser getParserForType() {
			return PARSER;
		}

		int bitField0_;
		public static final int TOTAL_FIELD_NUMBER = 1;
		int total_;

		public boolean hasTotal() {
			return (this.bitField0_ & 0x1) == 1;
		}

		public int getTotal() {
			return this.total_;
		}

		public static final int CHECK_APK_FIELD_NUMBER = 2;
		List checkApk_;

		/**
		 * Both list getters return this same list object, which is read-only after parsing.
		 */
		public List getCheckApkList() {
			return this.checkApk_;
		}

		public List getCheckApkOrBuilderList() {
			return this.checkApk_;
		}

		public int getCheckApkCount() {
			return this.checkApk_.size();
		}

		public CheckApk getCheckApk(int index) {
			return ((CheckApk) this.checkApk_.get(index));
		}

		public CheckApkOrBuilder getCheckApkOrBuilder(int index) {
			return ((CheckApkOrBuilder) this.checkApk_.get(index));
		}

		private void initFields() {
			this.total_ = 0;
			this.checkApk_ = Collections.emptyList();
		}

		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		/**
		 * The result is cached as -1 (not yet checked), 0 (incomplete) or 1 (complete). Only total is
		 * required here, so an empty checkApk list passes.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}
			if (!(hasTotal())) {
				this.memoizedIsInitialized = 0;
				return false;
			}
			for (int i = 0; i < getCheckApkCount(); ++i) {
				if (!(getCheckApk(i).isInitialized())) {
					this.memoizedIsInitialized = 0;
					return false;
				}
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Fills the size cache before any bytes are written; the returned value itself is not used.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			// Only a field whose presence bit is set is written, so an explicitly set 0 still goes out
			// while an unset total is omitted.
			if ((this.bitField0_ & 0x1) == 1) {
				output.writeInt32(1, this.total_);
			}
			for (int i = 0; i < this.checkApk_.size(); ++i) {
				output.writeMessage(2, (MessageLite) this.checkApk_.get(i));
			}

			// Unknown fields are written last, after the known ones, so data this class cannot read
			// survives a round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed; after the first call the stored sum is reused.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if ((this.bitField0_ & 0x1) == 1) {
				size += CodedOutputStream.computeInt32Size(1, this.total_);
			}
			for (int i = 0; i < this.checkApk_.size(); ++i) {
				size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.checkApk_.get(i));
			}

			size += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static CheckApks parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(data));
		}

		public static CheckApks parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(data, extensionRegistry));
		}

		public static CheckApks parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(data));
		}

		public static CheckApks parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(data, extensionRegistry));
		}

		public static CheckApks parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(input));
		}

		public static CheckApks parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(input, extensionRegistry));
		}

		public static CheckApks parseDelimitedFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseDelimitedFrom(input));
		}

		public static CheckApks parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseDelimitedFrom(input, extensionRegistry));
		}

		public static CheckApks parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(input));
		}

		public static CheckApks parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return ((CheckApks) PARSER.parseFrom(input, extensionRegistry));
		}

		public static CheckApksBuilder newBuilder() {
			return CheckApksBuilder.create();
		}

		public CheckApksBuilder newBuilderForType() {
			return newBuilder();
		}

		public static CheckApksBuilder newBuilder(CheckApks prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public CheckApksBuilder toBuilder() {
			return newBuilder(this);
		}

		protected CheckApksBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			CheckApksBuilder builder = new CheckApksBuilder(parent);

			return builder;
		}

		// Builds CheckApks messages; it holds the fields as the message does, with the same presence bits.
		public static final class CheckApksBuilder extends GeneratedMessage.Builder<CheckApksBuilder>
				implements CheckApksOrBuilder {
			private int bitField0_;
			private int total_;
			private List<CheckApk> checkApk_ = new ArrayList<CheckApk>();

			private CheckApksBuilder() {
			}

			private CheckApksBuilder(GeneratedMessage.BuilderParent parent) {
				super(parent);
			}

			private static CheckApksBuilder create() {
				return new CheckApksBuilder();
			}

			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return ToolsProtos.checkApkFieldTable.ensureFieldAccessorsInitialized(CheckApks.class, CheckApksBuilder.class);
			}

			public CheckApks getDefaultInstanceForType() {
				return CheckApks.getDefaultInstance();
			}

			public CheckApks build() {
				CheckApks result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public CheckApks buildPartial() {
				CheckApks result = new CheckApks(this);
				result.bitField0_ = bitField0_;
				result.total_ = total_;
				result.checkApk_ = Collections.unmodifiableList(new ArrayList<CheckApk>(checkApk_));
				onBuilt();
				return result;
			}

			public CheckApksBuilder mergeFrom(CheckApks other) {
				bitField0_ |= other.bitField0_;
				if (other.hasTotal()) total_ = other.total_;
				checkApk_.addAll(other.checkApk_);
				mergeUnknownFields(other.getUnknownFields());
				onChanged();
				return this;
			}

			// Reads through the message's own parser; the inherited one would go by the field-less descriptor.
			public CheckApksBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return mergeFrom((CheckApks) CheckApks.PARSER.parsePartialFrom(input, extensionRegistry));
			}
		}
	}

    /**
     * One market app (message type 11). The descriptor text is lost, so the field numbers follow the
     * accessor table's order: 1 name, 2 summary, 3 content, 4 packages, 5 version_name, 6 version_num,
     * 7 down_count, 8 id, 9 down_url, 10 icon_url, 11 size, 12-16 img1_url..img5_url (apk_type,
     * 17, has no reader). No field is required; every field is written.
     */
    public static final class ApkInfo extends GeneratedMessage implements ApkInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<ApkInfo> PARSER = new AbstractParser<ApkInfo>() {
            public ApkInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApkInfo(input, extensionRegistry);
            }
        };
        private static final ApkInfo defaultInstance = new ApkInfo();
        private java.lang.String name_ = "";
        private java.lang.String summary_ = "";
        private java.lang.String content_ = "";
        private java.lang.String packages_ = "";
        private java.lang.String versionName_ = "";
        private int versionNum_;
        private int downCount_;
        private int id_;
        private java.lang.String downUrl_ = "";
        private java.lang.String iconUrl_ = "";
        private int size_;
        private java.lang.String img1Url_ = "";
        private java.lang.String img2Url_ = "";
        private java.lang.String img3Url_ = "";
        private java.lang.String img4Url_ = "";
        private java.lang.String img5Url_ = "";
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        private ApkInfo() {
        }

        private ApkInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: name_ = input.readString(); break;
                        case 18: summary_ = input.readString(); break;
                        case 26: content_ = input.readString(); break;
                        case 34: packages_ = input.readString(); break;
                        case 42: versionName_ = input.readString(); break;
                        case 48: versionNum_ = input.readInt32(); break;
                        case 56: downCount_ = input.readInt32(); break;
                        case 64: id_ = input.readInt32(); break;
                        case 74: downUrl_ = input.readString(); break;
                        case 82: iconUrl_ = input.readString(); break;
                        case 88: size_ = input.readInt32(); break;
                        case 98: img1Url_ = input.readString(); break;
                        case 106: img2Url_ = input.readString(); break;
                        case 114: img3Url_ = input.readString(); break;
                        case 122: img4Url_ = input.readString(); break;
                        case 130: img5Url_ = input.readString(); break;
                        default:
                            if (!parseUnknownField(input, unknown, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknown.build();
                makeExtensionsImmutable();
            }
        }

        public static ApkInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ApkInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ToolsProtos.apkDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ToolsProtos.apkFieldTable.ensureFieldAccessorsInitialized(ApkInfo.class, ApkInfoBuilder.class);
        }

        public Parser<ApkInfo> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public java.lang.String getName() { return name_; }
        public java.lang.String getSummary() { return summary_; }
        public java.lang.String getContent() { return content_; }
        public java.lang.String getPackages() { return packages_; }
        public java.lang.String getVersionName() { return versionName_; }
        public int getVersionNum() { return versionNum_; }
        public int getDownCount() { return downCount_; }
        public int getId() { return id_; }
        public java.lang.String getDownUrl() { return downUrl_; }
        public java.lang.String getIconUrl() { return iconUrl_; }
        public int getSize() { return size_; }
        public java.lang.String getImg1Url() { return img1Url_; }
        public java.lang.String getImg2Url() { return img2Url_; }
        public java.lang.String getImg3Url() { return img3Url_; }
        public java.lang.String getImg4Url() { return img4Url_; }
        public java.lang.String getImg5Url() { return img5Url_; }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            output.writeString(1, name_);
            output.writeString(2, summary_);
            output.writeString(3, content_);
            output.writeString(4, packages_);
            output.writeString(5, versionName_);
            output.writeInt32(6, versionNum_);
            output.writeInt32(7, downCount_);
            output.writeInt32(8, id_);
            output.writeString(9, downUrl_);
            output.writeString(10, iconUrl_);
            output.writeInt32(11, size_);
            output.writeString(12, img1Url_);
            output.writeString(13, img2Url_);
            output.writeString(14, img3Url_);
            output.writeString(15, img4Url_);
            output.writeString(16, img5Url_);
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = unknownFields.getSerializedSize();
            size += CodedOutputStream.computeStringSize(1, name_);
            size += CodedOutputStream.computeStringSize(2, summary_);
            size += CodedOutputStream.computeStringSize(3, content_);
            size += CodedOutputStream.computeStringSize(4, packages_);
            size += CodedOutputStream.computeStringSize(5, versionName_);
            size += CodedOutputStream.computeInt32Size(6, versionNum_);
            size += CodedOutputStream.computeInt32Size(7, downCount_);
            size += CodedOutputStream.computeInt32Size(8, id_);
            size += CodedOutputStream.computeStringSize(9, downUrl_);
            size += CodedOutputStream.computeStringSize(10, iconUrl_);
            size += CodedOutputStream.computeInt32Size(11, size_);
            size += CodedOutputStream.computeStringSize(12, img1Url_);
            size += CodedOutputStream.computeStringSize(13, img2Url_);
            size += CodedOutputStream.computeStringSize(14, img3Url_);
            size += CodedOutputStream.computeStringSize(15, img4Url_);
            size += CodedOutputStream.computeStringSize(16, img5Url_);
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ApkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApkInfoBuilder newBuilder() {
            return new ApkInfoBuilder();
        }

        public ApkInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        public ApkInfoBuilder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        protected ApkInfoBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new ApkInfoBuilder(parent);
        }

        // Every field is always present, so merging a message takes all of its values.
        public static final class ApkInfoBuilder extends GeneratedMessage.Builder<ApkInfoBuilder>
                implements ApkInfoOrBuilder {
            private ApkInfo result = defaultInstance;

            private ApkInfoBuilder() {
            }

            private ApkInfoBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.apkFieldTable.ensureFieldAccessorsInitialized(ApkInfo.class, ApkInfoBuilder.class);
            }

            public ApkInfo getDefaultInstanceForType() {
                return defaultInstance;
            }

            public ApkInfo build() {
                return result;
            }

            public ApkInfo buildPartial() {
                return result;
            }

            public ApkInfoBuilder mergeFrom(ApkInfo other) {
                result = other;
                return this;
            }

            public ApkInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }
        }
    }

    /**
     * A page of recoveries (message type 5): 1 total (required), 2 recovery (repeated), as in
     * RecoveryReplys.
     */
    public static final class Recoverys extends GeneratedMessage implements RecoverysOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<Recoverys> PARSER = new AbstractParser<Recoverys>() {
            public Recoverys parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Recoverys(input, extensionRegistry);
            }
        };
        private static final Recoverys defaultInstance = new Recoverys(new RecoverysBuilder());
        private boolean hasTotal;
        private int total_;
        private List<Recovery> recovery_ = Collections.emptyList();
        private UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

        private Recoverys(RecoverysBuilder builder) {
            super(builder);
        }

        private Recoverys(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
            List<Recovery> list = new ArrayList<Recovery>();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        hasTotal = true;
                        total_ = input.readInt32();
                    } else if (tag == 18) {
                        list.add(input.readMessage(Recovery.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(input, unknown, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                recovery_ = Collections.unmodifiableList(list);
                this.unknownFields = unknown.build();
                makeExtensionsImmutable();
            }
        }

        public static Recoverys getDefaultInstance() {
            return defaultInstance;
        }

        public Recoverys getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ToolsProtos.totalRecoveryDescriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return ToolsProtos.totalRecoveryFieldTable.ensureFieldAccessorsInitialized(Recoverys.class, RecoverysBuilder.class);
        }

        public Parser<Recoverys> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean hasTotal() {
            return hasTotal;
        }

        public int getTotal() {
            return total_;
        }

        public List<Recovery> getRecoveryList() {
            return recovery_;
        }

        public int getRecoveryCount() {
            return recovery_.size();
        }

        public Recovery getRecovery(int index) {
            return recovery_.get(index);
        }

        public final boolean isInitialized() {
            if (!hasTotal) {
                return false;
            }
            for (Recovery recovery : recovery_) {
                if (!recovery.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasTotal) {
                output.writeInt32(1, total_);
            }
            for (Recovery recovery : recovery_) {
                output.writeMessage(2, recovery);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = unknownFields.getSerializedSize();
            if (hasTotal) {
                size += CodedOutputStream.computeInt32Size(1, total_);
            }
            for (Recovery recovery : recovery_) {
                size += CodedOutputStream.computeMessageSize(2, recovery);
            }
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Recoverys parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RecoverysBuilder newBuilder() {
            return new RecoverysBuilder();
        }

        public RecoverysBuilder newBuilderForType() {
            return newBuilder();
        }

        public RecoverysBuilder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        protected RecoverysBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new RecoverysBuilder(parent);
        }

        public static final class RecoverysBuilder extends GeneratedMessage.Builder<RecoverysBuilder>
                implements RecoverysOrBuilder {
            private boolean hasTotal;
            private int total_;
            private List<Recovery> recovery_ = new ArrayList<Recovery>();

            private RecoverysBuilder() {
            }

            private RecoverysBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return ToolsProtos.totalRecoveryFieldTable.ensureFieldAccessorsInitialized(Recoverys.class, RecoverysBuilder.class);
            }

            public Recoverys getDefaultInstanceForType() {
                return defaultInstance;
            }

            public Recoverys build() {
                Recoverys result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Recoverys buildPartial() {
                Recoverys result = new Recoverys(this);
                result.hasTotal = hasTotal;
                result.total_ = total_;
                result.recovery_ = Collections.unmodifiableList(new ArrayList<Recovery>(recovery_));
                result.unknownFields = getUnknownFields();
                onBuilt();
                return result;
            }

            public RecoverysBuilder mergeFrom(Recoverys other) {
                if (other.hasTotal) {
                    setTotal(other.total_);
                }
                recovery_.addAll(other.recovery_);
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public RecoverysBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
            }

            public RecoverysBuilder setTotal(int value) {
                hasTotal = true;
                total_ = value;
                onChanged();
                return this;
            }

            public RecoverysBuilder addRecovery(Recovery value) {
                recovery_.add(value);
                onChanged();
                return this;
            }
        }
    }

    // The market's search messages are plain objects outside the descriptor, built like messages.
    public static final class ListSearchRequest {
        private java.lang.String keyword = "";
        private int offset;
        private int count;
        private java.lang.String terminaldeviceId = "";

        public static ListSearchRequest newBuilder() {
            return new ListSearchRequest();
        }

        public ListSearchRequest setKeyword(java.lang.String keyword) {
            this.keyword = keyword;
            return this;
        }

        public ListSearchRequest setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public ListSearchRequest setCount(int count) {
            this.count = count;
            return this;
        }

        public ListSearchRequest setTerminaldeviceId(java.lang.String terminaldeviceId) {
            this.terminaldeviceId = terminaldeviceId;
            return this;
        }

        public ListSearchRequest build() {
            return this;
        }

        public java.lang.String getKeyword() {
            return keyword;
        }

        public int getOffset() {
            return offset;
        }

        public int getCount() {
            return count;
        }
    }

    public static final class HotSearch {
        private int keywordAmount;
        private java.lang.String terminaldeviceId = "";

        public static HotSearch newBuilder() {
            return new HotSearch();
        }

        public HotSearch setKeywordAmount(int keywordAmount) {
            this.keywordAmount = keywordAmount;
            return this;
        }

        public HotSearch setTerminaldeviceId(java.lang.String terminaldeviceId) {
            this.terminaldeviceId = terminaldeviceId;
            return this;
        }

        public HotSearch build() {
            return this;
        }

        public int getKeywordAmount() {
            return keywordAmount;
        }
    }

    public static final class SearchResultResponse {
        private int code;
        private int total;
        private final List<ApkInfo> apkInfos = new ArrayList<ApkInfo>();

        public static SearchResultResponse newBuilder() {
            return new SearchResultResponse();
        }

        public SearchResultResponse setCode(int code) {
            this.code = code;
            return this;
        }

        public SearchResultResponse setTotal(int total) {
            this.total = total;
            return this;
        }

        public SearchResultResponse addAllApkInfos(List<ApkInfo> values) {
            apkInfos.addAll(values);
            return this;
        }

        public SearchResultResponse build() {
            return this;
        }

        public int getCode() {
            return code;
        }

        public int getTotal() {
            return total;
        }

        public List<ApkInfo> getApkInfosList() {
            return apkInfos;
        }
    }

    public static final class KeywordListResponse {
        private int code;
        private final List<Keyword> keywords = new ArrayList<Keyword>();

        public static KeywordListResponse newBuilder() {
            return new KeywordListResponse();
        }

        public KeywordListResponse setCode(int code) {
            this.code = code;
            return this;
        }

        public KeywordListResponse addKeyword(Keyword value) {
            keywords.add(value);
            return this;
        }

        public KeywordListResponse build() {
            return this;
        }

        public int getCode() {
            return code;
        }

        public List<Keyword> getKeywordList() {
            return keywords;
        }
    }

    public static final class Keyword {
        private java.lang.String keyword = "";

        public static Keyword newBuilder() {
            return new Keyword();
        }

        public Keyword setKeyword(java.lang.String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Keyword build() {
            return this;
        }

        public java.lang.String getKeyword() {
            return keyword;
        }
    }
}

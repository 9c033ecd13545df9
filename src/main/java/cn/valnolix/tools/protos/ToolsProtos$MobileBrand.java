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
 * Message with a required int id (field 1), required brandCnname (field 2) and brandEnname (field
 * 3) strings, and any number of ToolsProtos$MobileModel entries (field 4).
 */
public final class ToolsProtos$MobileBrand extends GeneratedMessage
		implements MobileBrandOrBuilder {
	private static final long serialVersionUID = 0L;

	private ToolsProtos$MobileBrand(bv builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	private ToolsProtos$MobileBrand(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ee.b();
	}

	/**
	 * This constructor skips initFields, and the static block supplies the defaults, so until that
	 * block runs both name fields and mobileModel_ are null.
	 */
	private static final ToolsProtos$MobileBrand defaultInstance = new ToolsProtos$MobileBrand(
			true);

	private final ee unknownFields;
	public static dj PARSER = new ToolsProtos$MobileBrand$1();

	static {
		defaultInstance.initFields();
	}

	public static ToolsProtos$MobileBrand getDefaultInstance() {
		return defaultInstance;
	}

	public ToolsProtos$MobileBrand getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final ee getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads fields until the input ends. initFields runs first so any field missing from the
	 * stream keeps its default.
	 */
	private ToolsProtos$MobileBrand(com.google.protobuf.l input,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		initFields();
		ef unknownFields = ee.a();

		// Bit 0x8 only records that mobileModel_ was replaced by a fresh ArrayList, because the
		// immutable default list rejects add. It is separate from the presence bits in bitField0_.
		int mutable_bitField0_ = 0;
		boolean done = false;

		try {
			while (!done) {
				// Zero is never a valid tag, so it is taken as the end of the message.
				int tag = input.a();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 8 is field 1 as a varint. A later occurrence overwrites an earlier one.
				case 8:
					this.bitField0_ |= 1;
					this.id_ = input.g();
					break;
				// Tag 18 is field 2, length-delimited (2 << 3 | 2). The raw bytes are stored, and
				// they become a String only when read through getBrandCnname.
				case 18:
					com.google.protobuf.i bs = input.m();
					this.bitField0_ |= 2;
					this.brandCnname_ = bs;
					break;
				// Tag 26 is field 3 (3 << 3 | 2), handled like field 2 but with presence bit 0x4.
				case 26:
					bs = input.m();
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
					this.mobileModel_.add(input.a(
							ToolsProtos$MobileModel.PARSER, extensionRegistry));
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
			this.unknownFields = unknownFields.a();
			makeExtensionsImmutable();
		}
	}

	public static final bb getDescriptor() {
		return ToolsProtos.brandDescriptor;
	}

	protected cd internalGetFieldAccessorTable() {
		return ToolsProtos.brandFieldTable.a(
				ToolsProtos$MobileBrand.class, MobileBrandBuilder.class);
	}

	public dj getParserForType() {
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
	 * Decodes the stored bytes. The String is cached only when bs.g() holds; otherwise every call
	 * decodes again.
	 */
	public String getBrandCnname() {
		Object ref = this.brandCnname_;
		if (ref instanceof String) {
			return ((String) ref);
		}
		com.google.protobuf.i bs = (com.google.protobuf.i) ref;
		String s = bs.f();

		if (bs.g()) {
			this.brandCnname_ = s;
		}

		return s;
	}

	/**
	 * Encodes a String value once and keeps the bytes, which writeTo and getSerializedSize then
	 * reuse.
	 */
	public com.google.protobuf.i getBrandCnnameBytes() {
		Object ref = this.brandCnname_;
		if (ref instanceof String) {
			com.google.protobuf.i b = com.google.protobuf.i.a(
					(String) ref);

			this.brandCnname_ = b;
			return b;
		}
		return ((com.google.protobuf.i) ref);
	}

	public static final int BRAND_ENNAME_FIELD_NUMBER = 3;
	Object brandEnname_;

	public boolean hasBrandEnname() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public String getBrandEnname() {
		Object ref = this.brandEnname_;
		if (ref instanceof String) {
			return ((String) ref);
		}
		com.google.protobuf.i bs = (com.google.protobuf.i) ref;
		String s = bs.f();

		if (bs.g()) {
			this.brandEnname_ = s;
		}

		return s;
	}

	public com.google.protobuf.i getBrandEnnameBytes() {
		Object ref = this.brandEnname_;
		if (ref instanceof String) {
			com.google.protobuf.i b = com.google.protobuf.i.a(
					(String) ref);

			this.brandEnname_ = b;
			return b;
		}
		return ((com.google.protobuf.i) ref);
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

	public ToolsProtos$MobileModel getMobileModel(int index) {
		return ((ToolsProtos$MobileModel) this.mobileModel_.get(index));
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
			output.a(1, this.id_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			output.a(2, getBrandCnnameBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			output.a(3, getBrandEnnameBytes());
		}
		for (int i = 0; i < this.mobileModel_.size(); ++i) {
			output.b(4, (dd) this.mobileModel_.get(i));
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
			size += CodedOutputStream.e(1, this.id_);
		}
		if ((this.bitField0_ & 0x2) == 2) {
			size += CodedOutputStream.c(2, getBrandCnnameBytes());
		}
		if ((this.bitField0_ & 0x4) == 4) {
			size += CodedOutputStream.c(3, getBrandEnnameBytes());
		}
		for (int i = 0; i < this.mobileModel_.size(); ++i) {
			size += CodedOutputStream
					.e(4, (dd) this.mobileModel_.get(i));
		}

		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static ToolsProtos$MobileBrand parseFrom(com.google.protobuf.i data)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.b(data));
	}

	public static ToolsProtos$MobileBrand parseFrom(com.google.protobuf.i data,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.c(data, extensionRegistry));
	}

	public static ToolsProtos$MobileBrand parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.b(data));
	}

	public static ToolsProtos$MobileBrand parseFrom(byte[] data,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.b(data, extensionRegistry));
	}

	public static ToolsProtos$MobileBrand parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.d(input));
	}

	public static ToolsProtos$MobileBrand parseFrom(InputStream input,
			br extensionRegistry) throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.f(input, extensionRegistry));
	}

	public static ToolsProtos$MobileBrand parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.c(input));
	}

	public static ToolsProtos$MobileBrand parseDelimitedFrom(
			InputStream input, br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.e(input, extensionRegistry));
	}

	public static ToolsProtos$MobileBrand parseFrom(com.google.protobuf.l input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.b(input));
	}

	public static ToolsProtos$MobileBrand parseFrom(com.google.protobuf.l input,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$MobileBrand) PARSER.d(input, extensionRegistry));
	}

	public static MobileBrandBuilder newBuilder() {
		return MobileBrandBuilder.create();
	}

	public MobileBrandBuilder newBuilderForType() {
		return newBuilder();
	}

	public static MobileBrandBuilder newBuilder(
			ToolsProtos$MobileBrand prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public MobileBrandBuilder toBuilder() {
		return newBuilder(this);
	}

	protected MobileBrandBuilder newBuilderForType(bx parent) {
		MobileBrandBuilder builder = new MobileBrandBuilder(parent);

		return builder;
	}
}

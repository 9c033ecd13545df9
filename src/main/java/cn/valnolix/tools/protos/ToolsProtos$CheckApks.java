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
 * Message with a required int total (field 1) and any number of ToolsProtos$CheckApk entries
 * (field 2).
 */
public final class ToolsProtos$CheckApks extends GeneratedMessage
		implements CheckApksOrBuilder {
	private static final long serialVersionUID = 0L;

	private ToolsProtos$CheckApks(bv builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	private ToolsProtos$CheckApks(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ee.b();
	}

	/**
	 * This constructor skips initFields, and the static block below supplies the defaults, so
	 * checkApk_ stays null until that block has run.
	 */
	private static final ToolsProtos$CheckApks defaultInstance = new ToolsProtos$CheckApks(
			true);

	private final ee unknownFields;
	public static dj PARSER = new ToolsProtos$CheckApks$1();

	static {
		defaultInstance.initFields();
	}

	public static ToolsProtos$CheckApks getDefaultInstance() {
		return defaultInstance;
	}

	public ToolsProtos$CheckApks getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final ee getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads fields until the input ends. initFields runs first so any field missing from the
	 * stream keeps its default.
	 */
	private ToolsProtos$CheckApks(com.google.protobuf.l input, br extensionRegistry)
			throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		initFields();
		ef unknownFields = ee.a();

		// Records whether checkApk_ has been replaced by a fresh ArrayList during this parse. The
		// default from initFields is the immutable empty list, which would reject add.
		int mutable_bitField0_ = 0;
		boolean done = false;

		try {
			while (!done) {
				int tag = input.a();
				switch (tag) {
				// Zero is never a valid tag, so it is taken as the end of the message.
				case 0:
					done = true;
					break;
				// Tag 8 is field 1 as a varint (1 << 3 | 0). A repeated occurrence overwrites the
				// earlier value.
				case 8:
					this.bitField0_ |= 1;
					this.total_ = input.g();
					break;
				// Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence appends one
				// entry in stream order, duplicates included.
				case 18:
					if ((mutable_bitField0_ & 0x2) != 2) {
						this.checkApk_ = new ArrayList();

						mutable_bitField0_ |= 2;
					}
					this.checkApk_.add(input.a(
							ToolsProtos$CheckApk.PARSER, extensionRegistry));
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
			this.unknownFields = unknownFields.a();
			makeExtensionsImmutable();
		}
	}

	public static final bb getDescriptor() {
		return ToolsProtos.checkApkDescriptor;
	}

	protected cd internalGetFieldAccessorTable() {
		return ToolsProtos.checkApkFieldTable.a(ToolsProtos$CheckApks.class,
				CheckApksBuilder.class);
	}

	public dj getParserForType() {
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

	public ToolsProtos$CheckApk getCheckApk(int index) {
		return ((ToolsProtos$CheckApk) this.checkApk_.get(index));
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
			output.a(1, this.total_);
		}
		for (int i = 0; i < this.checkApk_.size(); ++i) {
			output.b(2, (dd) this.checkApk_.get(i));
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
			size += CodedOutputStream.e(1, this.total_);
		}
		for (int i = 0; i < this.checkApk_.size(); ++i) {
			size += CodedOutputStream
					.e(2, (dd) this.checkApk_.get(i));
		}

		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() {
		return super.writeReplace();
	}

	public static ToolsProtos$CheckApks parseFrom(com.google.protobuf.i data)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.b(data));
	}

	public static ToolsProtos$CheckApks parseFrom(com.google.protobuf.i data,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.c(data, extensionRegistry));
	}

	public static ToolsProtos$CheckApks parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.b(data));
	}

	public static ToolsProtos$CheckApks parseFrom(byte[] data,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.b(data, extensionRegistry));
	}

	public static ToolsProtos$CheckApks parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.d(input));
	}

	public static ToolsProtos$CheckApks parseFrom(InputStream input,
			br extensionRegistry) throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.f(input, extensionRegistry));
	}

	public static ToolsProtos$CheckApks parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.c(input));
	}

	public static ToolsProtos$CheckApks parseDelimitedFrom(InputStream input,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.e(input, extensionRegistry));
	}

	public static ToolsProtos$CheckApks parseFrom(com.google.protobuf.l input)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.b(input));
	}

	public static ToolsProtos$CheckApks parseFrom(com.google.protobuf.l input,
			br extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((ToolsProtos$CheckApks) PARSER.d(input, extensionRegistry));
	}

	public static CheckApksBuilder newBuilder() {
		return CheckApksBuilder.create();
	}

	public CheckApksBuilder newBuilderForType() {
		return newBuilder();
	}

	public static CheckApksBuilder newBuilder(ToolsProtos$CheckApks prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public CheckApksBuilder toBuilder() {
		return newBuilder(this);
	}

	protected CheckApksBuilder newBuilderForType(bx parent) {
		CheckApksBuilder builder = new CheckApksBuilder(parent);

		return builder;
	}
}

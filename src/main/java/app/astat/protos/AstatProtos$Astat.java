/*
 * Immutable protobuf message holding three string fields (packages, path, md5) and three int
 * fields (rx, tx, remove), each with a presence bit in bitField0_. The stream constructor reads
 * tagged fields until tag 0, sets the matching bit and stores the raw value; tags it does not know
 * are kept and written back on output. String fields are held either as a String or as an i value,
 * and the getters switch between the two forms when called. isInitialized, getSerializedSize and
 * writeTo all read the same presence bits, and the first two cache their results in the memoized
 * fields.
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

public final class AstatProtos$Astat extends GeneratedMessage implements StatsOrBuilder {
	private static final AstatProtos$Astat DEFAULT_INSTANCE;
	public static final int PACKAGES_FIELD_NUMBER = 1;
	public static final int PATH_FIELD_NUMBER = 2;
	public static final int MD5_FIELD_NUMBER = 3;
	public static final int RX_FIELD_NUMBER = 4;
	public static final int TX_FIELD_NUMBER = 5;
	public static final int REMOVE_FIELD_NUMBER = 6;
	/**
	 * Assigned in the static block before DEFAULT_INSTANCE is built; every parseFrom overload
	 * calls it.
	 */
	public static dj PARSER;
	private final ee unknownFields;
	/**
	 * Presence bits: 1 packages, 2 path, 4 md5, 8 rx, 16 tx, 32 remove. A field is written, and
	 * reported by its has method, only when its bit is set, so an unset field can be told apart
	 * from one read as 0 or an empty string.
	 */
	int bitField0_;
	Object packages_;
	Object path_;
	Object md5_;
	int rx_;
	int tx_;
	int remove_;
	/**
	 * Cache for isInitialized: -1 not yet checked, 0 a required field is missing, 1 complete.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Cached wire size; stays -1 until getSerializedSize first runs.
	 */
	private int memoizedSerializedSize;
	private static final long serialVersionUID = 0L;

	/**
	 * Parses one message from the reader. Each pass reads a tag and dispatches on it; if a tag
	 * appears twice, the later value overwrites the earlier one.
	 */
	private AstatProtos$Astat(l input, br extensionRegistry) throws InvalidProtocolBufferException {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;

		boolean done = false;
		// Defaults must be in place before reading, because fields whose tags never appear keep
		// these values.
		this.initFields();
		ef unknownFieldsBuilder = ee.a();

		try {
			while (!done) {
				try {
					// A tag is the field number shifted left by three bits, ORed with the wire
					// type; tag 0 marks end of input and stops the loop.
					int tag = input.a();
					i bs;
					switch (tag) {
						case 0:
							done = true;
							break;
						// 10 = (1 << 3) | 2: field 1 with the length-delimited wire type. The raw
						// value is stored here and only turned into a String when getPackages is
						// called.
						case 10:
							bs = input.m();
							this.bitField0_ |= 1;
							this.packages_ = bs;
							break;
						case 18:
							bs = input.m();
							this.bitField0_ |= 2;
							this.path_ = bs;
							break;
						case 26:
							bs = input.m();
							this.bitField0_ |= 4;
							this.md5_ = bs;
							break;
						// 32 = (4 << 3) | 0: field 4 with the varint wire type; 40 and 48 follow
						// the same rule for fields 5 and 6.
						case 32:
							this.bitField0_ |= 8;
							this.rx_ = input.g();
							break;
						case 40:
							this.bitField0_ |= 16;
							this.tx_ = input.g();
							break;
						case 48:
							this.bitField0_ |= 32;
							this.remove_ = input.g();
							break;
						default:
							// Unrecognised tags go to the unknown-field builder; a false return
							// ends parsing.
							if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
								done = true;
							}
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaches this partly filled message to the exception so callers can see what
					// was read before the failure.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
				}
			}
		} finally {
			// Runs even when parsing throws, so the final unknownFields is assigned before the
			// partial message leaves through the exception.
			this.unknownFields = unknownFieldsBuilder.a();
			this.makeExtensionsImmutable();
		}

	}

	/**
	 * Used by the builder path; this constructor sets only the unknown fields and the cache
	 * markers, not the field values.
	 */
	private AstatProtos$Astat(bv builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Builds the bare default instance; its field values are set by the initFields call that
	 * follows in the static block.
	 */
	private AstatProtos$Astat(boolean noInit) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = ee.b();
	}

	public static AstatProtos$Astat getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final bb getDescriptor() {
		return AstatProtos.astatDescriptor;
	}

	protected cd internalGetFieldAccessorTable() {
		return AstatProtos.astatFieldAccessorTable.a(AstatProtos$Astat.class, AstatBuilder.class);
	}

	public dj getParserForType() {
		return PARSER;
	}

	public boolean hasPackages() {
		return (this.bitField0_ & 1) == 1;
	}

	/**
	 * If the field still holds the raw value, it is converted with f(). The String replaces the
	 * raw value only when g() returns true; otherwise every call converts again.
	 */
	public String getPackages() {
		Object ref = this.packages_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			i bs = (i) ref;
			String s = bs.f();
			if (bs.g()) {
				this.packages_ = s;
			}

			return s;
		}
	}

	/**
	 * Reverse of getPackages: a stored String is converted with i.a, and the result replaces it,
	 * so later serialization reuses it.
	 */
	public i getPackagesBytes() {
		Object ref = this.packages_;
		if (ref instanceof String) {
			i b = i.a((String) ref);
			this.packages_ = b;
			return b;
		} else {
			return (i) ref;
		}
	}

	public boolean hasPath() {
		return (this.bitField0_ & 2) == 2;
	}

	/**
	 * Same conversion and caching rule as getPackages, applied to path_.
	 */
	public String getPath() {
		Object ref = this.path_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			i bs = (i) ref;
			String s = bs.f();
			if (bs.g()) {
				this.path_ = s;
			}

			return s;
		}
	}

	public i getPathBytes() {
		Object ref = this.path_;
		if (ref instanceof String) {
			i b = i.a((String) ref);
			this.path_ = b;
			return b;
		} else {
			return (i) ref;
		}
	}

	public boolean hasMd5() {
		return (this.bitField0_ & 4) == 4;
	}

	public String getMd5() {
		Object ref = this.md5_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			i bs = (i) ref;
			String s = bs.f();
			if (bs.g()) {
				this.md5_ = s;
			}

			return s;
		}
	}

	public i getMd5Bytes() {
		Object ref = this.md5_;
		if (ref instanceof String) {
			i b = i.a((String) ref);
			this.md5_ = b;
			return b;
		} else {
			return (i) ref;
		}
	}

	public boolean hasRx() {
		return (this.bitField0_ & 8) == 8;
	}

	/**
	 * Returns 0 when field 4 was never set; use hasRx to tell that apart from an explicit 0.
	 */
	public int getRx() {
		return this.rx_;
	}

	public boolean hasTx() {
		return (this.bitField0_ & 16) == 16;
	}

	public int getTx() {
		return this.tx_;
	}

	public boolean hasRemove() {
		return (this.bitField0_ & 32) == 32;
	}

	public int getRemove() {
		return this.remove_;
	}

	/**
	 * Sets default values only; the presence bits are left untouched.
	 */
	private void initFields() {
		this.packages_ = "";
		this.path_ = "";
		this.md5_ = "";
		this.rx_ = 0;
		this.tx_ = 0;
		this.remove_ = 0;
	}

	/**
	 * Requires packages, path, md5, rx and tx, while remove is optional. Example: bitField0_ 31
	 * (bits 1 through 16) passes, while 47 lacks bit 16 (tx) and fails. The result is cached after
	 * the first check.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		} else if (isInitialized == 0) {
			return false;
		} else if (!this.hasPackages()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasPath()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasMd5()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasRx()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasTx()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before any bytes are written.
		this.getSerializedSize();
		// Fields are written in ascending field number, each only when its presence bit is set.
		if ((this.bitField0_ & 1) == 1) {
			output.a(1, this.getPackagesBytes());
		}

		if ((this.bitField0_ & 2) == 2) {
			output.a(2, this.getPathBytes());
		}

		if ((this.bitField0_ & 4) == 4) {
			output.a(3, this.getMd5Bytes());
		}

		if ((this.bitField0_ & 8) == 8) {
			output.a(4, this.rx_);
		}

		if ((this.bitField0_ & 16) == 16) {
			output.a(5, this.tx_);
		}

		if ((this.bitField0_ & 32) == 32) {
			output.a(6, this.remove_);
		}

		// Unknown fields from parsing are written after the known ones, so they survive a
		// parse-and-write round trip.
		this.getUnknownFields().writeTo(output);
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			// Sums the tagged encoded size of each present field plus the unknown fields; a
			// message with nothing set and no unknown fields has size 0.
			if ((this.bitField0_ & 1) == 1) {
				size += CodedOutputStream.c(1, this.getPackagesBytes());
			}

			if ((this.bitField0_ & 2) == 2) {
				size += CodedOutputStream.c(2, this.getPathBytes());
			}

			if ((this.bitField0_ & 4) == 4) {
				size += CodedOutputStream.c(3, this.getMd5Bytes());
			}

			if ((this.bitField0_ & 8) == 8) {
				size += CodedOutputStream.e(4, this.rx_);
			}

			if ((this.bitField0_ & 16) == 16) {
				size += CodedOutputStream.e(5, this.tx_);
			}

			if ((this.bitField0_ & 32) == 32) {
				size += CodedOutputStream.e(6, this.remove_);
			}

			size += this.getUnknownFields().getSerializedSize();
			// Cached so later calls, including the one in writeTo, skip the summation.
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	/**
	 * The parseFrom and parseDelimitedFrom overloads all cast the result of PARSER; they differ
	 * only in input type and in whether an extension registry is passed.
	 */
	public static AstatProtos$Astat parseFrom(i data) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.b(data);
	}

	public static AstatProtos$Astat parseFrom(i data, br extensionRegistry) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.c(data, extensionRegistry);
	}

	public static AstatProtos$Astat parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.b(data);
	}

	public static AstatProtos$Astat parseFrom(byte[] data, br extensionRegistry) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.b(data, extensionRegistry);
	}

	public static AstatProtos$Astat parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.d(input);
	}

	public static AstatProtos$Astat parseFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.f(input, extensionRegistry);
	}

	public static AstatProtos$Astat parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.c(input);
	}

	public static AstatProtos$Astat parseDelimitedFrom(InputStream input, br extensionRegistry) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.e(input, extensionRegistry);
	}

	public static AstatProtos$Astat parseFrom(l input) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.b(input);
	}

	public static AstatProtos$Astat parseFrom(l input, br extensionRegistry) throws InvalidProtocolBufferException {
		return (AstatProtos$Astat) PARSER.d(input, extensionRegistry);
	}

	public AstatBuilder newBuilderForType() {
		return newBuilder();
	}

	public static AstatBuilder newBuilder() {
		return AstatBuilder.create();
	}

	/**
	 * Starts from an empty builder and merges the prototype into it; toBuilder uses this on the
	 * current instance.
	 */
	public static AstatBuilder newBuilder(AstatProtos$Astat prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public AstatBuilder toBuilder() {
		return newBuilder(this);
	}

	protected AstatBuilder newBuilderForType(bx parent) {
		AstatBuilder builder = new AstatBuilder(parent);
		return builder;
	}

	public AstatProtos$Astat getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public final ee getUnknownFields() {
		return this.unknownFields;
	}

	protected Object writeReplace() {
		return super.writeReplace();
	}

	static {
		// The default instance has no presence bits set, so each of its has methods returns false,
		// and isInitialized is false for it.
		PARSER = new AstatProtos$Astat$1();
		DEFAULT_INSTANCE = new AstatProtos$Astat(true);
		DEFAULT_INSTANCE.initFields();
	}

}

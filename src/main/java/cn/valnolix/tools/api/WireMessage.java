/*
 * Builds protobuf bytes from numbered fields and parses them with a generated parser. This lets
 * callers make messages such as a recovery entry or a reply without builders.
 */
package cn.valnolix.tools.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Writes a protobuf message field by field in wire format (the ToolsProtos builders have no
 * setters): an Integer is an int32 field, a WireMessage a nested message, anything else a string.
 * Putting one number again adds a repeated entry.
 */
public final class WireMessage {
	/**
	 * Every put collects here; building it gives the bytes for toByteArray, for parse, or for an
	 * enclosing message.
	 */
	private final UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder();

	public WireMessage put(int number, Object value) {
		if (value instanceof Integer) {
			fields.mergeVarintField(number, (Integer) value);
		} else {
			// A nested WireMessage is turned into bytes at this moment, so later puts into it are
			// not seen here. A null value becomes an empty string.
			ByteString bytes = value instanceof WireMessage ? ((WireMessage) value).fields.build().toByteString()
					: ByteString.copyFromUtf8(value == null ? "" : value.toString());
			// mergeField appends to any entries already under this number, which is how repeated
			// fields arise.
			fields.mergeField(number, UnknownFieldSet.Field.newBuilder().addLengthDelimited(bytes).build());
		}
		return this;
	}

	public byte[] toByteArray() {
		return fields.build().toByteArray();
	}

	/** Reads these bytes as the parser's message; a missing required field throws. */
	public Object parse(Parser parser) {
		try {
			return parser.parseFrom(toByteArray());
		} catch (InvalidProtocolBufferException e) {
			// Bad bytes are rethrown as an unchecked exception, so callers such as getRecoveries
			// need no checked exception handling.
			throw new IllegalArgumentException(e);
		}
	}
}

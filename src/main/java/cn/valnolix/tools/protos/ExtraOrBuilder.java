/*
 * Declares an empty interface, so it offers only the read accessors inherited from protobuf's
 * MessageOrBuilder.
 */
package cn.valnolix.tools.protos;

import com.google.protobuf.MessageOrBuilder;

public interface ExtraOrBuilder extends MessageOrBuilder {
}

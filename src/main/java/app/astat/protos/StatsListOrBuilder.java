/*
 * Declares no members of its own; it only extends the imported protobuf interface.
 */
package app.astat.protos;

import com.google.protobuf.dg;

public interface StatsListOrBuilder extends dg {
}

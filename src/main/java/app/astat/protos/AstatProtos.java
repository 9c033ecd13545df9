/*
 * Builds the protobuf file descriptor during class initialization, then takes message descriptors
 * from it by position and wraps each in a field accessor table. The message classes read these
 * through getDescriptor and internalGetFieldAccessorTable.
 */
package app.astat.protos;

import com.google.protobuf.bb;
import com.google.protobuf.bg;
import com.google.protobuf.bh;
import com.google.protobuf.bo;
import com.google.protobuf.cd;

public final class AstatProtos {
	static final bb astatDescriptor;
	static final bb newAstatsDescriptor;
	static final bb downDescriptor;
	static bg fileDescriptor;
	static cd astatFieldAccessorTable;
	static cd newAstatsFieldAccessorTable;
	static cd downFieldAccessorTable;
	private static final bb wrapperDescriptor;
	private static cd wrapperFieldAccessorTable;

	public static bg getFileDescriptor() {
		return fileDescriptor;
	}

	static {
		String[] descriptorData = new String[]{""};
		// Stores the built file descriptor once the descriptor data has been parsed
		bh assigner = new bh() {
			@Override
			public bo a(bg root) {
				AstatProtos.fileDescriptor = root;
				return null;
			}
		};
		// fileDescriptor is read on the next lines, so they depend on the assigner having stored
		// the root during this call.
		bg.a(descriptorData, new bg[0], assigner);
		// Positions 0 to 3 must match the message order inside the descriptor data.
		astatDescriptor = (bb) getFileDescriptor().g().get(0);
		// One accessor entry per field: six for Astat, two for NewAstats and three for Down,
		// matching the fields those classes handle.
		astatFieldAccessorTable = new cd(astatDescriptor, new String[]{"", "", "", "", "", ""});
		wrapperDescriptor = (bb) getFileDescriptor().g().get(1);
		wrapperFieldAccessorTable = new cd(wrapperDescriptor, new String[]{"Astat"});
		newAstatsDescriptor = (bb) getFileDescriptor().g().get(2);
		newAstatsFieldAccessorTable = new cd(newAstatsDescriptor, new String[]{"Header", "Astat"});
		downDescriptor = (bb) getFileDescriptor().g().get(3);
		downFieldAccessorTable = new cd(downDescriptor, new String[]{"Header", "", "Size"});
	}
}

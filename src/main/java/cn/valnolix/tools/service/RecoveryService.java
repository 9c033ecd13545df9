/*
 * Renames two inherited calls: getOnlineRecoverys runs the server list request and
 * getLocalRecoverys lists the downloaded .img files.
 */
package cn.valnolix.tools.service;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos.Recoverys;

/** The recovery service under the names of the ToolBox front. */
public class RecoveryService extends cn.valnolix.tools.api.RecoveryService {
	public RecoveryService(DefaultServiceProvider provider) {
		super(provider);
	}

	public Recoverys getOnlineRecoverys(String key, int page) {
		return getRecoveryList(key, page);
	}

	public Recoverys getLocalRecoverys() {
		return getRecoveries();
	}
}

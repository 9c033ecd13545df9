/*
 * Aliases over MobileGuessService: guessMobile and submitMobileInfo call getGuessedMobile and
 * reportMobile unchanged.
 */
package cn.valnolix.tools.api;

/** The device guess under the names of the ToolBox and ApiManager fronts. */
public class GuessMobileService extends MobileGuessService {
	GuessMobileService(DefaultServiceProvider provider) {
		super(provider);
	}

	public cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond guessMobile() {
		return getGuessedMobile();
	}

	public boolean submitMobileInfo(int modelId) {
		return reportMobile(modelId);
	}
}

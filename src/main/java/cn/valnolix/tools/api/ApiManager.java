/*
 * Exposes the shared provider's services under the API test screen's names, some of which differ
 * from the type returned: getMobileService returns the FileManager and getSoftService the market
 * service. Each getInstance builds a new front over the same provider.
 */
package cn.valnolix.tools.api;

import android.content.Context;

/** A front on DefaultServiceProvider under the names of the API test screen. */
public class ApiManager {
	private final DefaultServiceProvider provider;

	private ApiManager(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	public static ApiManager getInstance(Context context) {
		return new ApiManager(DefaultServiceProvider.getInstance(context));
	}

	public UserService getUserService() {
		return provider.userService;
	}

	public GuessMobileService getGuessMobileService() {
		return provider.guessService;
	}

	public FileManager getMobileService() {
		return provider.fileManager;
	}

	public SoftService getSoftService() {
		return provider.marketService;
	}

	public RecoveryService getRecoveryService() {
		return provider.recoveryService;
	}
}

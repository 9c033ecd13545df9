/*
 * Hands out the shared provider's recovery and device guess services, cast to the concrete types
 * callers use. If the provider returned other types, these casts would throw ClassCastException.
 */
package cn.valnolix.tools.service;

import android.content.Context;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.GuessMobileService;

/** A front on DefaultServiceProvider's recovery and device guess services. */
public class ToolBox {
	private final DefaultServiceProvider provider;

	private ToolBox(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	public static ToolBox getInstance(Context context) {
		return new ToolBox(DefaultServiceProvider.getInstance(context));
	}

	public RecoveryService getRecoveryService() {
		return (RecoveryService) provider.getRecoveryService();
	}

	public GuessMobileService getGuessService() {
		return (GuessMobileService) provider.getMobileGuessService();
	}
}

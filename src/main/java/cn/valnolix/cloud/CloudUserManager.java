/*
 * Wraps the provider's KeyValueStore, so clear here signs the user out; each getInstance builds a
 * new wrapper, but the store comes from the shared per-application provider.
 */
package cn.valnolix.cloud;

import android.content.Context;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.KeyValueStore;

/** The signed-in user of the cloud API under the name the settings screen clears it by. */
public class CloudUserManager {
	private final KeyValueStore store;

	private CloudUserManager(KeyValueStore store) {
		this.store = store;
	}

	public static CloudUserManager getInstance(Context context) {
		return new CloudUserManager(DefaultServiceProvider.getInstance(context).getKeyValueStore());
	}

	public void clear() {
		store.clear();
	}
}

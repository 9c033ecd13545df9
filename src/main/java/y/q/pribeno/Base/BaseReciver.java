/*
 * Registers and unregisters a receiver for one action on the application context, and tracks
 * whether it is registered so repeated calls are ignored.
 */
package y.q.pribeno.Base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A receiver for one action, registered on the application context at run time. register and
 * unregister may each be called more than once.
 */
public abstract class BaseReciver extends BroadcastReceiver {
    protected String action;
    private boolean registered = false;

    public BaseReciver(String action) {
        this.action = action;
    }

    public void register() {
        if (!registered) {
            AppContext.getInstance().registerReceiver(this, new IntentFilter(action));
            registered = true;
        }
    }

    public void unregister() {
        // The flag keeps unregisterReceiver from being called on a receiver that is not
        // registered, which the platform rejects with IllegalArgumentException.
        if (registered) {
            AppContext.getInstance().unregisterReceiver(this);
            registered = false;
        }
    }
}

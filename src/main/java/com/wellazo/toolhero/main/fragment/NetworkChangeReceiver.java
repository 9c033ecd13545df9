/*
 * Watches connectivity broadcasts for a WebViewFragment and asks it to reload once a network
 * becomes available after a failed load. The constructor registers the receiver on the given
 * context at once, so each instance needs a matching unregister() on that same context. onReceive
 * reads the fragment's loadFailed flag and posts the reload through the fragment's handler rather
 * than calling it from the receiver.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network Receiver
 */
class NetworkChangeReceiver extends BroadcastReceiver {
    final WebViewFragment fragment;
    Context context;

    NetworkChangeReceiver(WebViewFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
        register();
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not available, leaves the fragment untouched.
        if (netInfo != null) {
            if (netInfo.isAvailable()) {
                if (fragment.loadFailed) {
                    fragment.handler.post(new Runnable() {

                        @Override
                        public void run() {
                            fragment.reload();
                        }
                    });
                }
            }
        }
    }
}

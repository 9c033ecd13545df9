/*
 * Base activity for screens that use WebService. onCreate builds the service intent, and
 * bindWebService requires it, so binding must come after onCreate. A subclass calls
 * bindWebService, then receives the service through webService and its onServiceBound hook once
 * the connection arrives. The bound flag keeps unbinding to one call, and onDestroy releases the
 * binding.
 */
package com.wellazo.web.serv.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.wellazo.ws.service.WebService;

import org.lorrenia.ws.listener.WebServListener;

public abstract class WebServActivity extends Activity implements WebServListener {

	private boolean bound = false;

	protected WebService webService;

	protected Intent serviceIntent;

	private ServiceConnection connection = new ServiceConnection() {

		public void onServiceDisconnected(ComponentName name) {
			// After an unexpected disconnect the binding is still registered, so it is released
			// here, but only if this activity still holds it.
			if (bound) {
				unbindService(this);
			}
			bound = false;
			webService = null;
		}

		public void onServiceConnected(ComponentName name, IBinder service) {
			webService = ((WebService.WebServiceBinder) service).getService();
			onServiceBound();
		}
	};

	protected void bindWebService() {
		// Reloads the port and root preferences before binding so the service starts with the
		// current settings.
		PreferActivity.loadPrefs(new String[] { "serv_port", "serv_root" });
		bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
		// The flag is set as soon as the bind is requested, before the connection arrives, so
		// unbindWebService still releases a binding that is pending.
		bound = true;
	}

	protected void unbindWebService() {
		if (bound) {
			unbindService(connection);
			bound = false;
			webService = null;
		}
	}

	public void onServiceBound() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		serviceIntent = new Intent(this, WebService.class);
	}

	@Override
	protected void onDestroy() {
		unbindWebService();
		super.onDestroy();
	}

}

/*
 * Records the Application object when it is created so that static code can reach it.
 */
package com.wellazo.ws;

import android.app.Application;

/** The web server's view of the one Application: the manifest's GlobalApp extends it. */
public class WsApplication extends Application {
	private static WsApplication instance;

	public static WsApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Until this runs, getInstance returns null.
		instance = this;
	}
}

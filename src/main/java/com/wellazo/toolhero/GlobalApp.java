package com.wellazo.toolhero;

import android.content.Context;

import com.wellazo.ws.WsApplication;

/** The manifest's Application: one app context for the tool app, the transfer and the web server. */
public class GlobalApp extends WsApplication {
	private static GlobalApp app;

	public static Context getAppContext() {
		return app;
	}

	public static Context getContext() {
		return app;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
	}
}

package com.wellazo.toolhero.astat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started once at launch (WelcomeActivity); it keeps the app's process alive in the background. */
public class ToolHeroService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

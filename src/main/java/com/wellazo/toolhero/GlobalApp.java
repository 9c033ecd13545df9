package com.wellazo.toolhero;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.wellazo.toolhero.crash.CrashHandler;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.utils.CommonReceiver;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.SdCardUtils;
import com.wellazo.ws.WsApplication;

import java.io.File;

/** The manifest's Application: one app context for the tool app, the transfer and the web server. */
public class GlobalApp extends WsApplication {
	private static GlobalApp app;
	private static String rootDir;
	public static String apkDir;
	public static String recoveryDir;
	public static String tempRecoveryImage;
	public static String contactsBackup;
	public static String messagesBackup;
	public static String callLogsBackup;

	public static Context getAppContext() {
		return app;
	}

	public static Context getContext() {
		return app;
	}

	// Download folders end with a separator: callers append file names
	private static void makeDirs() {
		new File(apkDir).mkdirs();
		new File(recoveryDir).mkdirs();
		new File(rootDir, "backup").mkdirs();
	}

	public static void clearRootDir() {
		deleteTree(new File(rootDir));
		makeDirs();
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				deleteTree(child);
		file.delete();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
		y.q.pribeno.Base.AppContext.init(this);
		org.litepal.LitePal.initialize(this);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
		y.q.AppSettings.load(this);
		String sd = SdCardUtils.getSdCardPath();
		rootDir = (sd.length() > 0 ? sd : getFilesDir().getAbsolutePath()) + "/toolhero/";
		apkDir = rootDir + "apk/";
		recoveryDir = rootDir + "recovery/";
		tempRecoveryImage = rootDir + "temp_recovery.img";
		contactsBackup = rootDir + "backup/contacts.vcf";
		messagesBackup = rootDir + "backup/messages.xml";
		callLogsBackup = rootDir + "backup/calllogs.xml";
		makeDirs();
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
		InstalledPackages.getInstance().loadInstalledPackages();
		DownloadManager.getInstance().startObserving();
		// screen-off is only delivered to receivers registered at run time
		registerReceiver(new CommonReceiver(), new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}
}

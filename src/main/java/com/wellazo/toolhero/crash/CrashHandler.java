package com.wellazo.toolhero.crash;

import android.content.Context;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONObject;

/**
 * 错误信息统计	
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = CrashHandler.class.getSimpleName();
	private static CrashHandler instance;
	private Context context;
	private static char[] uploadKey = {};
	private static char[] versionKey = {};
	private static char[] deviceInfoKey = {};
	private static char[] stackTraceKey = {};
	
	private CrashHandler(Context context) {
		this.context = context;
	}

	public static synchronized CrashHandler getInstance(Context context) {
		if (instance != null) {
			return instance;
		} else {
			instance = new CrashHandler(context);
			return instance;
		}
	}
	private String getDeviceInfo() {
		StringBuffer sb = new StringBuffer();
		try {
			java.lang.reflect.Field[] fields = Build.class.getDeclaredFields();
			for (java.lang.reflect.Field field : fields) {
				field.setAccessible(true);
				sb.append(field.getName() + "=" + field.get(null).toString());
				sb.append("\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
	private String getStackTrace(Throwable throwable) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		printWriter.close();
		return result.toString();
	}
	private String getAppVersion() {
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
    @Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		String version = getAppVersion();
		String deviceInfo = getDeviceInfo();
		String stackTrace = getStackTrace(throwable);
		JSONObject json = new JSONObject();
		try {
			json.put(new String(versionKey), version);
			json.put(new String(deviceInfoKey), deviceInfo);
			json.put(new String(stackTraceKey), stackTrace);
			CrashUploadTask task = new CrashUploadTask(context, new String(uploadKey), json.toString());
			task.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

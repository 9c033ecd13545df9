package com.wellazo.toolhero.crash;

import android.content.Context;

/**
 * 错误信息提交
 * 
 */
public class CrashUploadTask extends Thread {
	public static final String TAG = CrashUploadTask.class.getSimpleName();
	private Context context;
	private String uploadKey;
	private String data;

	public CrashUploadTask(Context context, String uploadKey, String data) {
		this.context = context;
		this.uploadKey = uploadKey;
		this.data = data;
	}

	@Override
	public void run() {
		try {
			cn.valnolix.b.CrashReportSender.send(this.uploadKey, new cn.valnolix.tools.b.CrashClientInfo(this.context), this.data.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}

/*
 * Shows either the new-update prompt or the no-update message, depending on which argument the
 * checker fragment supplied. When the user accepts an update, the record becomes a download-list
 * row, the download is started through the download task manager, and the download screen is
 * opened.
 */
package com.wellazo.toolhero.updater;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import cn.valnolix.tools.protos.ToolsProtos.SelfUpdateInfo;

import com.google.protobuf.InvalidProtocolBufferException;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.main.activity.DownloadManageActivity;

public class SelfUpdateDialog extends DialogFragment {

	/**
	 * Builds the list item for the update; the package name stays at its initial value if the
	 * lookup of the app's own package fails.
	 */
	private ApkFileItem createDownloadTask(Context context,
			SelfUpdateInfo apkInfo) {
		PackageManager pm = context.getPackageManager();
		String apkPath = apkInfo.getApkUrl();
		String packageName = "";
		int vCode = apkInfo.getVersionNum();
		try {
			pm.getPackageInfo(context.getPackageName(), 0);
			packageName = context.getPackageName();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return new ApkFileItem(apkInfo.getName(), apkInfo.getApkIcon(),
				apkPath, apkInfo.getFileName() + ".apk", packageName, vCode);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		byte[] apkBuf = args.getByteArray("apkSelfupdate");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		SelfUpdateInfo apkInfo = null;
		// The mode depends on the "apkSelfupdate" bytes: if they are missing or fail to parse, the
		// no-update dialog is shown with the "changeLog" string.
		if (apkBuf != null) {
			try {
				apkInfo = SelfUpdateInfo.parseFrom(apkBuf);
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
		if (apkInfo == null) {
			builder.setTitle(R.string.app_no_new_update);
			builder.setMessage(args.getString("changeLog"))
					.setPositiveButton(R.string.confirm,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									SelfUpdateDialog.this.dismiss();
								}
							});
		} else {

			// Copied into a final local so the anonymous click listener can capture it.
			final SelfUpdateInfo apkSelfupdate = apkInfo;
			builder.setTitle(R.string.newUpdateAvailable);
			builder.setMessage(apkInfo.getChangeLog())
					.setPositiveButton(R.string.dialogPositiveButton,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									startDownload(apkSelfupdate);
									SelfUpdateDialog.this.dismiss();
								}
							})
					.setNegativeButton(R.string.dialogNegativeButton,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									SelfUpdateDialog.this.dismiss();
								}
							});
		}
		return builder.create();
	}

	public void startDownload(SelfUpdateInfo apkSelfupdate) {
		String url = apkSelfupdate.getApkUrl();
		FragmentActivity ava = getActivity();
		ApkFileItem item = createDownloadTask(ava, apkSelfupdate);
		item.setSizeByte(apkSelfupdate.getSize());
		ContentResolver cResolver = ava.getContentResolver();
		// Looks up an existing row with the same name and URL so that a repeated accept does not
		// insert a duplicate.
		Cursor c = cResolver.query(DownLoadManagerProvider.CONTENT_URI,
				null,
				"name=? AND url=?",
				new String[] { apkSelfupdate.getName(), url }, null);

		if (c == null || c.getCount() <= 0) {
			cResolver.insert(DownLoadManagerProvider.CONTENT_URI,
					item.toContentValues());
		}

		if (c != null) {
			c.close();
		}
		// The download starts whether or not a row already existed, writing to the item's file
		// path joined directly with its file name.
		DownloadTaskManager.getInstance().startDownload(url,
				item.getFilePath() + item.getFileName(), -1);
		Intent it = new Intent(ava, DownloadManageActivity.class);
		ava.startActivity(it);
	}
}

/*
 * Tools home screen: a set of entries that each open a tool, plus a panel for apps that have
 * pending updates. Every tap goes through onClick, which sets clickLocked and ignores further taps
 * until onResume clears it, so a second activity is not launched while one is starting. An
 * UpdateCheckTask is restarted when the view is created, when the fragment resumes, and when a
 * package is added, removed or replaced. The update button calls installPendingUpdates, which
 * installs or downloads each outdated app, and the DownloadListener restores the button once no
 * downloads are pending. The listener and package receiver registered in onCreate are released in
 * onDestroy.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvolor.cpuburn.mtkboost.CPUBurnActivity;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.main.activity.FactoryModeActivity;
import com.wellazo.toolhero.main.activity.ImeiActivity;
import com.wellazo.toolhero.main.activity.MainActivity;
import com.wellazo.toolhero.main.activity.RebootActivity;
import com.wellazo.toolhero.main.activity.RecoveryDownloadActivity;
import com.wellazo.toolhero.main.activity.SystemInfoActivity;
import com.wellazo.toolhero.main.activity.TestPerfserviceActivity;
import com.wellazo.toolhero.main.activity.UpdateZipActivity;
import com.wellazo.toolhero.main.activity.WebViewActivtiy;
import com.wellazo.toolhero.common.StartupChecker;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.dalderen.hardwaretest.HardwareTestMainActivity;
import com.brivirix.suclean.adapter.SoftUpdateAdapter.SoftUpdateApkItem;
import com.brivirix.suclean.ui.AutoStartManageActivity;
import com.brivirix.suclean.ui.MemoryCleanActivity;
import com.brivirix.suclean.ui.RubbishCleanActivity;
import com.brivirix.suclean.ui.SoftUpdateActivity;
import com.brivirix.suclean.ui.SoftwareManageActivity;
import com.zbar.lib.CaptureActivity;

import java.io.File;
import java.util.List;

import y.q.pribeno.Activity.HomeActivity;

public class ToolsFragment extends Fragment implements OnClickListener {
	/**
	 * installPendingUpdates reads this list; it starts null and must be filled before the update
	 * button is pressed.
	 */
	List<SoftUpdateApkItem> apkList = null;
	/**
	 * At most one check is tracked: startUpdateCheck cancels the previous task before replacing
	 * it.
	 */
	UpdateCheckTask updateTask;
	ViewGroup appUpdateLayout;
	TextView updateAppCountText;
	ImageView updateAppIcon1;
	ImageView updateAppIcon2;
	ImageView updateAppIcon3;
	ImageView updateAppIcon4;
	Button updateButton;
	Button updateBackupButton;
	ProgressBar updateProgress;
	/**
	 * It is bound to the looper of the thread that creates the fragment, and resetUpdateButton
	 * posts its view changes here.
	 */
	Handler handler = new Handler();
	/**
	 * The first tap on any entry other than root sets this. onResume clears it, and the entries
	 * that open no new screen of their own clear it at once.
	 */
	private boolean clickLocked = false;

	/**
	 * Every tappable entry routes to this fragment's onClick. The update panel views are kept in
	 * fields because later calls change their visibility.
	 */
	private void bindViews(View view) {
		view.findViewById(R.id.id_content_sjsq).setOnClickListener(this);
		view.findViewById(R.id.id_content_zdgn_2).setOnClickListener(this);
		view.findViewById(R.id.id_content_message).setOnClickListener(this);
		view.findViewById(R.id.id_content_apps_mgr).setOnClickListener(this);
		view.findViewById(R.id.id_content_recovery).setOnClickListener(this);
		view.findViewById(R.id.id_content_memory_clean).setOnClickListener(
				this);
		view.findViewById(R.id.id_content_waste_clean).setOnClickListener(this);
		view.findViewById(R.id.id_content_autoboot_mgr)
				.setOnClickListener(this);
		view.findViewById(R.id.id_content_factory_mode)
				.setOnClickListener(this);
		view.findViewById(R.id.id_content_imei).setOnClickListener(this);
		view.findViewById(R.id.id_content_systeminfo).setOnClickListener(this);
		view.findViewById(R.id.id_content_root).setOnClickListener(this);
		view.findViewById(R.id.id_content_qr_code).setOnClickListener(this);
		view.findViewById(R.id.id_content_reboot).setOnClickListener(this);
		view.findViewById(R.id.id_content_apps_update).setOnClickListener(this);
		view.findViewById(R.id.id_content_net_phone_test).setOnClickListener(
				this);
		view.findViewById(R.id.update_button).setOnClickListener(this);
		view.findViewById(R.id.id_content_transfer).setOnClickListener(this);
		view.findViewById(R.id.id_content_mtk_boost).setOnClickListener(this);
		view.findViewById(R.id.id_content_update_zip).setOnClickListener(this);
		view.findViewById(R.id.id_content_flash_mtk).setOnClickListener(this);

		appUpdateLayout = (ViewGroup) view.findViewById(R.id.appUpdatell);
		appUpdateLayout.setOnClickListener(this);
		updateAppCountText = (TextView) view.findViewById(R.id.updateAppCount);
		updateAppIcon1 = (ImageView) view.findViewById(R.id.updateAppIv1);
		updateAppIcon2 = (ImageView) view.findViewById(R.id.updateAppIv2);
		updateAppIcon3 = (ImageView) view.findViewById(R.id.updateAppIv3);
		updateAppIcon4 = (ImageView) view.findViewById(R.id.updateAppIv4);
		updateProgress = (ProgressBar) view.findViewById(R.id.update_button_progress);
		updateButton = (Button) view.findViewById(R.id.update_button);
		updateBackupButton = (Button) view
				.findViewById(R.id.update_button_backup);

	}

	/**
	 * Builds an ApkFileItem whose file name is the package name, an underscore, the version number
	 * and ".apk"; for example, package com.x at version 12 gives com.x_12.apk. When isNewItem is
	 * true, a row is first inserted through the download provider. In every case the task manager
	 * then fetches the URL into filePath + fileName.
	 */
	private void startDownload(SoftUpdateApkItem item, boolean isNewItem) {
		ApkFileItem fileItem = new ApkFileItem(item.checkApk.getName(),
				item.checkApk.getIconUrl(), item.checkApk.getDownUrl(),
				item.checkApk.getPackages() + "_" + item.checkApk.getVersionNum()
						+ ".apk", item.checkApk.getPackages(),
				item.checkApk.getVersionNum());
		fileItem.setSizeByte(item.checkApk.getSize());
		if (isNewItem) {
			getActivity().getContentResolver().insert(
					DownLoadManagerProvider.CONTENT_URI, fileItem.toContentValues());
		}
		DownloadTaskManager.getInstance().startDownload(
				item.checkApk.getDownUrl(),
				fileItem.getFilePath() + fileItem.getFileName(), -1L);
	}

	/**
	 * Only job completion matters here; both size callbacks are left empty.
	 */
	DownloadListener downloadListener = new DownloadListener() {

		@Override
		public void onTotalSizeChange(String url, long totalSize) {

		}

		@Override
		public void onDownloadedSizeChange(String url, long downloadedSize,
				long totalSize) {
		}

		@Override
		public void onDownloadJobFinish(String url) {
			// reset the update button once no download jobs are left
			resetUpdateButton();
		}
	};

	/**
	 * It returns early while getPendingCount is above zero, so the busy look stays until the last
	 * job ends. The view work is posted through the handler, so it runs on the handler's thread
	 * whichever thread calls this. The null check skips the work when the views have not been
	 * bound yet.
	 */
	final void resetUpdateButton() {
		if (DownloadTaskManager.getInstance().getPendingCount() > 0) {
			// still downloading
			return;
		}
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (updateProgress != null) {
					updateProgress.setIndeterminate(false);
					updateProgress.setVisibility(View.GONE);
					updateButton.setVisibility(View.VISIBLE);
					updateBackupButton.setVisibility(View.GONE);
				}
			}

		});
	}

	/**
	 * Called on view creation, on every resume and on every package broadcast; each call restarts
	 * the check rather than stacking tasks.
	 */
	final void startUpdateCheck() {
		cancelUpdateCheck();
		updateTask = new UpdateCheckTask(this);
		updateTask.execute();
	}

	private void cancelUpdateCheck() {
		if (updateTask != null) {
			// cancel(true) lets the running background work be interrupted, and clearing the field
			// marks that no check is tracked.
			updateTask.cancel(true);
			updateTask = null;
		}
	}

	/**
	 * Asks the launcher, by broadcast, to add a home-screen shortcut whose intent opens
	 * CaptureActivity directly.
	 */
	private void installQrShortcut() {
		// 安装快捷方式
		Context context = getActivity();
		Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// 快捷方式名称
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.main_content_item_qr_code));
		intent.putExtra("duplicate", false); // 不允许重复创建
		Intent intent2 = new Intent(Intent.ACTION_MAIN);
		intent2.setClassName(context, CaptureActivity.class.getName());
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);

		// 快捷图标
		Parcelable icon = Intent.ShortcutIconResource.fromContext(context, 
				R.drawable.qr_code_shortcut);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		context.sendBroadcast(intent);
	}

	/**
	 * Only candidates that are not installed, or whose installed versionCode is lower than the
	 * server version, are handled. Download state 3 opens the system installer on the downloaded
	 * file, and state 1 is skipped. State 2 starts the download again without inserting a provider
	 * row, and any other state inserts a row and starts a fresh download. Apps already up to date
	 * are left alone, and apkList must be non-null.
	 */
	public void installPendingUpdates() {
		for (SoftUpdateApkItem item : apkList) {
			PackageInfo pInfo = InstalledPackages.getInstance().getPackageInfo(
					item.checkApk.getPackages());
			int downloadStatus = DownloadUtils.getDownloadState(item.checkApk
					.getDownUrl());
			if (pInfo == null || pInfo.versionCode < item.checkApk.getVersionNum()) {

				if (3 == downloadStatus) {
					InstallerAccessibilityService.nextCounter();
					FileItem fileItem = DownloadManager.getInstance().getFileItem(
							item.checkApk.getDownUrl());
					Intent installIntent = new Intent();
					installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					installIntent.setAction(Intent.ACTION_VIEW);
					installIntent.setDataAndType(
							Uri.fromFile(new File(fileItem.getFilePath()
									+ fileItem.getFileName())),
							"application/vnd.android.package-archive");
					startActivity(installIntent);
				} else if (1 == downloadStatus) {
					continue;
				} else if (2 == downloadStatus) {
					startDownload(item, false);
				} else {
					startDownload(item, true);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		// The root entry neither checks nor sets the click lock, so it always responds. Its toast
		// appears only when checkAndStart returns true.
		if (viewId == R.id.id_content_root) {
			boolean thisCall = StartupChecker.checkAndStart(getActivity());
			if (thisCall) {
				Toast.makeText(getActivity(), R.string.alert_root_has_root,
						Toast.LENGTH_SHORT).show();
			}
			return;
		} else {
			// Any other tap is ignored while an earlier tap's lock is still held.
			if (clickLocked) {
				return;
			}
			clickLocked = true;
		}

		if (viewId == R.id.id_content_recovery) {
			// recovery
			Intent intent = new Intent(getActivity(),
					RecoveryDownloadActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_memory_clean) {
			// 内存清理
			Intent intent = new Intent(getActivity(), MemoryCleanActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_waste_clean) {
			// 垃圾清理
			Intent intent = new Intent(getActivity(),
					RubbishCleanActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_autoboot_mgr) {
			// 开机启动
			Intent intent = new Intent(getActivity(),
					AutoStartManageActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_apps_mgr) {
			// 软件管理
			Intent intent = new Intent(getActivity(),
					SoftwareManageActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_zdgn_2) {
			Intent intent = new Intent(getActivity(), WebViewActivtiy.class);
			intent.putExtra("EXTRA_URL",
					"http://bbs.site.example/forum-703-1.html");
			intent.putExtra("EXTRA_TITLE",
					getString(R.string.main_content_item_zdgn_2));
			startActivity(intent);
		} else if (viewId == R.id.id_content_message) {
			// 我的消息
			Intent intent = new Intent(getActivity(), WebViewActivtiy.class);
			intent.putExtra(
					"EXTRA_URL",
					"http://www.site.example/home.php?mod=space&do=pm&filter=announcepm&isTool=hero");
			intent.putExtra("EXTRA_TITLE",
					getString(R.string.main_content_item_message));
			startActivity(intent);
		} else if (viewId == R.id.id_content_factory_mode) {
			// factory Mode
			Intent intent = new Intent(getActivity(), FactoryModeActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_imei) {
			// IMEI
			Intent intent = new Intent(getActivity(), ImeiActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_apps_update) {
			// Apps update
			Intent intent = new Intent(getActivity(), SoftUpdateActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_systeminfo) {
			// System info
			Intent intent = new Intent(getActivity(), SystemInfoActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_flash_mtk) {
			// flash mtk
			Intent intent = new Intent(getActivity(), TestPerfserviceActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_sjsq) {
			FragmentActivity activity = getActivity();
			if (activity instanceof MainActivity) {
				MainActivity ma = (MainActivity) activity;
				ma.switchToBbs();
			}
			// This entry stays inside the current activity, so the lock is released here instead
			// of waiting for onResume.
			clickLocked = false;
		} else if (viewId == R.id.id_content_qr_code) {
			// QR code
			Intent i = new Intent(getActivity(), CaptureActivity.class);
			startActivity(i);
			// The shortcut request is sent on every QR tap, not only the first.
			installQrShortcut();
		} else if (viewId == R.id.id_content_reboot) {
			// 重启
			Intent intent = new Intent(getActivity(), RebootActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_net_phone_test) {
			// 测试手机的联网功能
			Intent intent = new Intent(getActivity(),
					HardwareTestMainActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.update_button) {
			SettingFragment.showInstallerAccessibilityDialog(getActivity());
			// The lock is released at once for this button. The button is then replaced by an
			// indeterminate progress bar and the backup button until resetUpdateButton restores
			// it.
			clickLocked = false;
			installPendingUpdates();
			updateProgress.setIndeterminate(true);
			updateProgress.setVisibility(View.VISIBLE);
			updateButton.setVisibility(View.INVISIBLE);
			updateBackupButton.setVisibility(View.VISIBLE);
		} else if (viewId == R.id.appUpdatell) {
			Intent intent = new Intent(getActivity(), SoftUpdateActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_transfer) {
			Intent intent = new Intent(getActivity(), HomeActivity.class);
			startActivity(intent);
		} else if (viewId == R.id.id_content_mtk_boost) {	
			//MTK Boost
			Intent intent = new Intent(getActivity(), CPUBurnActivity.class);
			startActivity(intent);
		}
		else if (viewId == R.id.id_content_update_zip) {
	  			Intent intent = new Intent(getActivity(), UpdateZipActivity.class);
	  			startActivity(intent);
	  	  		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered once per fragment instance; onDestroy removes the same listener.
		DownloadTaskManager.getInstance().addListener(downloadListener);

		// add apk install listener
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		// Package broadcasts carry package: data URIs, so without this scheme the filter would
		// match none of them.
		intentFilter.addDataScheme("package");
		getActivity().registerReceiver(packageReceiver, intentFilter);
	}

	BroadcastReceiver packageReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any install, removal or replacement can change which apps need updating, so the
			// check is rerun.
			startUpdateCheck();
		}

	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tools, container, false);
		bindViews(view);
		// Running the check on every view creation means a recreated view also refreshes the
		// update panel.
		startUpdateCheck();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelUpdateCheck();
		DownloadTaskManager.getInstance().removeListener(downloadListener);
		// Unregistered from the activity it was registered with in onCreate.
		getActivity().unregisterReceiver(packageReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing the lock lets the entries respond again after returning from a tool. The button
		// is reset in case downloads finished in the meantime, and the update check runs again.
		clickLocked = false;
		resetUpdateButton();
		startUpdateCheck();
	}

}

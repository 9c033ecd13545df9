/*
 * Lists market apps as a paged, pull-to-refresh list that the user can narrow by apk type and sort
 * order, with a download, install or open button for each app. AppsLoadTask loads the first page
 * off the main thread, and ApkInfoLoadThread handles refreshes and later pages; the page results
 * reach the list through the handler. Download completions, installed-package changes and
 * download-provider changes are each turned into handler messages, so these updates run on the
 * handler's thread. In this class the apps list changes only in handleMessage, right before
 * notifyDataSetChanged.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.MarketService;
import cn.valnolix.tools.protos.ToolsProtos.ApkInfo;
import cn.valnolix.tools.protos.ToolsProtos.ApkType;
import cn.valnolix.tools.protos.ToolsProtos.ApkTypes;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.main.activity.AppDetailActivity;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.InstalledPackagesCallback;
import com.wellazo.toolhero.views.XListView;
import com.wellazo.toolhero.views.XListViewListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameAppsFragment extends Fragment implements View.OnClickListener {

	GameAppsAdapter adapter;
	/**
	 * Backing list shared with the adapter; page 1 replaces its contents and later pages are
	 * appended.
	 */
	List<ApkInfo> apps = new ArrayList<ApkInfo>();
	XListView listView;
	ProgressBar progressBar;
	AppsLoadTask loadTask = null;
	ApkInfoLoadThread loadThread;
	MarketService toolsClient;
	PopupWindow classifyPopup;
	/**
	 * Last page number applied from a load message; onLoadMore asks for currentPage + 1.
	 */
	int currentPage = 0;
	/**
	 * Compared with apps.size() in onLoadMore, so it acts as the total item count; while it is
	 * still 0, any load-more request reports no more content.
	 */
	int pageCount = 0;
	int typeId = 0;
	/**
	 * 0, 1 and 2 match the all, newest and like tabs set in onClick.
	 */
	int sortMode = 0;
	/**
	 * 0 means the "all" entry of the classify popup; otherwise it holds the id of the chosen
	 * ApkType.
	 */
	int apkTypeId = 0;
	ApkTypes apkTypes = null;
	TextView tvClassify;
	TextView tvClassifyAll;
	TextView tvClassifyNewest;
	TextView tvClassifyLike;
	private AppStateTracker appStateTracker;

	boolean firstPageEmpty = false;

	// handler is not yet assigned here, so change notifications arrive on a binder thread
	public ContentObserver downloadObserver = new ContentObserver(this.handler) {

		@Override
		public boolean deliverSelfNotifications() {
			return super.deliverSelfNotifications();
		}

		@Override
		public void onChange(boolean selfChange) {
			// By the time a change arrives, handler is assigned, so the change is forwarded to it
			// and the adapter refresh runs on the handler's thread rather than on the calling
			// thread.
			handler.sendEmptyMessage(4);
		}

	};

	InstalledPackagesCallback packageChangeListener = new InstalledPackagesCallback() {

		@Override
		public void onInstalledPkgsChangeCallback() {
			// Message 3 only redraws the rows, so their labels can follow packages that were
			// installed or removed.
			handler.sendEmptyMessage(3);
		}
	};

	DownloadListener downloadListener = new DownloadListener() {

		@Override
		public void onTotalSizeChange(String downUrl, long totalSize) {
		}

		@Override
		public void onDownloadedSizeChange(String downUrl, long downloadedSize,
				long partDownloadSize) {
		}

		@Override
		public void onDownloadJobFinish(String downUrl) {
			// The URL travels as obj so that case 2 can match it against the rows on screen.
			Message msg = handler.obtainMessage(2, downUrl);
			handler.sendMessage(msg);
		}
	};

	/**
	 * 刷新监听
	 */
	private XListViewListener loadMoreListener = new XListViewListener() {
		/**
		 * 刷新数据
		 */
		@Override
		public void onRefresh() {
			Log.d("GameAppsFragment", "onRefresh");
			// Stops any page thread still running so only one is live; page 1 then replaces the
			// list.
			cancelDownloadThread();
			loadThread = new ApkInfoLoadThread(GameAppsFragment.this, 1);
			loadThread.start();

		}

		/**
		 * 加载更多数据
		 */
		@Override
		public void onLoadMore() {
			Log.d("GameAppsFragment", "onLoadMore");
			cancelDownloadThread();

			// Example: with pageCount 40 and 40 apps loaded, the toast is shown and both list
			// indicators are reset here, since no load is started to end them.
			if (apps.size() >= pageCount) {
				Toast.makeText(getActivity(), R.string.no_more_content,
						Toast.LENGTH_SHORT).show();
				listView.stopLoadMore();
				listView.stopRefresh();
			} else {
				loadThread = new ApkInfoLoadThread(GameAppsFragment.this,
						currentPage + 1);
				loadThread.start();
			}
		}
	};

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A loaded page: arg1 is its page number and obj its ApkInfo list; both pull
			// indicators are stopped first.
			case 0:
				listView.stopLoadMore();
				listView.stopRefresh();
				currentPage = msg.arg1;
				// Page 1 comes from a refresh or a filter or sort change, so it replaces the list
				// instead of being appended.
				if (1 == currentPage) {
					apps.clear();
				}
				apps.addAll((List<ApkInfo>) msg.obj);
				adapter.notifyDataSetChanged();
				break;
			// The load ended without new data; only the indicators are reset.
			case 1:
				listView.stopLoadMore();
				listView.stopRefresh();
				break;
			// Only rows currently attached to the list are checked, via getChildCount and
			// getChildAt.
			case 2:
				String downUrl = (String) msg.obj;
				int count = listView.getChildCount();
				for (int i = 0; i < count; i++) {
					View v = listView.getChildAt(i);

					// Views without a GameAppViewHolder under R.id.header are skipped; a row has a
					// main and an alternate button, each compared with its own URL.
					if (null != v.getTag(R.id.header)) {
						GameAppViewHolder holder = (GameAppViewHolder) v
								.getTag(R.id.header);
						// 目前界面上只显示可见的列表文件，所以有可能不存在
						if (downUrl.equals(holder.downloadUrl)) {
							ApkInfo fileItem = (ApkInfo) holder.actionButton
									.getTag(R.id.action_bar);
							updateDownloadButton(holder.actionButton, fileItem);
						}

						if (downUrl.equals(holder.altDownloadUrl)) {
							ApkInfo fileItem = (ApkInfo) holder.altActionButton
									.getTag(R.id.action_bar);
							updateDownloadButton(holder.altActionButton,
									fileItem);
						}
					}

				}
				break;
			// Installed-package (3) and download-provider (4) changes only redraw the rows.
			case 3:
			case 4:
				adapter.notifyDataSetChanged();
				break;
			}
		}
	};

	/**
	 * The type id is stored under EXTRA_TYPE and read back in onCreate, so it survives recreation
	 * from the arguments.
	 */
	public static GameAppsFragment newInstance(int typeId) {
		GameAppsFragment f = new GameAppsFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("EXTRA_TYPE", typeId);
		f.setArguments(bundle);
		return f;
	}

	/**
	 * Cancels the first-page AsyncTask with interruption allowed and drops the reference, so a
	 * second call does nothing.
	 */
	final void cancelLoadTask() {
		if (null != loadTask) {
			loadTask.cancel(true);
			loadTask = null;
		}
	}

	/**
	 * Sets the label and the state tag that buttonClickListener switches on. The installed check
	 * wins over the download state: an app installed at version 6 with version 6 offered shows
	 * Open even if its apk is downloaded. Otherwise, download state 3 gives Install (tag 2), state
	 * 1 gives Downloading (tag 1), state 2 gives Continue (tag 4), and any other state gives
	 * Download (tag 0). Download states and tag values are different numbers.
	 */
	void updateDownloadButton(Button actionButton, ApkInfo info) {
		PackageInfo installedPackage = InstalledPackages.getInstance().getPackageInfo(
				info.getPackages());
		int downloadState = DownloadUtils.getDownloadState(info.getDownUrl());
		if (installedPackage != null
				&& installedPackage.versionCode >= info.getVersionNum()) {
			actionButton.setText(R.string.open);
			actionButton.setTag(R.id.btDownload, 3);
		} else {
			if (3 == downloadState) {
				actionButton.setText(R.string.install);
				actionButton.setTag(R.id.btDownload, 2);
			} else if (1 == downloadState) {
				actionButton.setText(R.string.downloading);
				actionButton.setTag(R.id.btDownload, 1);
			} else if (2 == downloadState) {
				actionButton.setText(R.string.goon);
				actionButton.setTag(R.id.btDownload, 4);
			} else {
				actionButton.setText(R.string.download);
				actionButton.setTag(R.id.btDownload, 0);
			}
		}
	}

	/**
	 * The file name is built from package and version, for example packages "a.b" with version 12
	 * gives "a.b_12.apk". With insertRow true a provider row is inserted first, as for a new
	 * download. With false the existing row is reused, as for a resume.
	 */
	private void startDownload(ApkInfo info, boolean insertRow) {

		ApkFileItem item = new ApkFileItem(info.getName(), info.getIconUrl(),
				info.getDownUrl(), info.getPackages() + "_"
						+ info.getVersionNum() + ".apk", info.getPackages(),
				info.getVersionNum());
		item.setSizeByte(info.getSize());
		if (insertRow) {
			getActivity().getContentResolver().insert(
					DownLoadManagerProvider.CONTENT_URI, item.toContentValues());
		}

		// The target path joins the item's file path with the file name built above.
		DownloadTaskManager.getInstance().startDownload(info.getDownUrl(),
				item.getFilePath() + item.getFileName(), -1L);
	}

	/**
	 * Thread.interrupt only asks the thread to stop; the field is cleared so the next load starts
	 * a fresh thread.
	 */
	final void cancelDownloadThread() {
		if (null != loadThread) {
			loadThread.interrupt();
			loadThread = null;
		}
	}

	private void showClassifyPopup() {
		// Nothing is shown until the types are loaded and at least one exists.
		if (apkTypes != null && apkTypes.getApkTypeCount() >= 1) {
			// The popup and its list are built once and reused on later taps.
			if (classifyPopup == null) {

				View contentView = LayoutInflater
						.from(getActivity().getApplicationContext()).inflate(
								R.layout.apk_classify_popup_window, null);
				ListView item_list = (ListView) contentView
						.findViewById(R.id.listview);

				List<ApkType> apkTypesList = apkTypes.getApkTypeList();
				// Index 0 is the "all" entry, so list positions are one ahead of apkTypes;
				// position 3 maps to getApkType(2).
				String[] types = new String[apkTypesList.size() + 1];
				types[0] = getString(R.string.all);
				for (int i = 0; i < apkTypesList.size(); i++) {
					types[i + 1] = apkTypesList.get(i).getName();
				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getActivity(), R.layout.apk_classify_popup_list_item,
						types);

				item_list.setAdapter(adapter);
				item_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Kept so the list reloads only when the choice changed; picking the
						// current type just closes the popup.
						int preId = apkTypeId;
						if (position == 0) {
							apkTypeId = 0;
							tvClassify.setText(getString(R.string.classify_all)
									+ getString(R.string.all));
						} else {
							apkTypeId = apkTypes.getApkType(position - 1)
									.getId();
							tvClassify.setText(getString(R.string.classify_all)
									+ apkTypes.getApkType(position - 1)
											.getName());
						}

						classifyPopup.dismiss();

						if (preId != apkTypeId) {
							cancelDownloadThread();
							loadThread = new ApkInfoLoadThread(
									GameAppsFragment.this, 1);
							loadThread.start();
						}

					}
				});

				int width = (int) getActivity().getResources().getDimension(
						R.dimen.apk_classify_popup_window_width);
				classifyPopup = new PopupWindow(contentView, width,
						ViewGroup.LayoutParams.WRAP_CONTENT, true);

				classifyPopup.setBackgroundDrawable(getActivity()
						.getResources().getDrawable(R.drawable.shape_white_bg));

			}

			// Anchored below the classify label, which also shows the current choice.
			classifyPopup.showAsDropDown(tvClassify);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tv_classify:
			showClassifyPopup();
			break;

		case R.id.tv_classify_all:
			// Tapping the tab that is already selected does nothing; otherwise the three tabs are
			// made exclusive and the list reloads from page 1 with the new sortMode.
			if (!tvClassifyAll.isSelected()) {
				sortMode = 0;
				tvClassifyAll.setSelected(true);
				tvClassifyNewest.setSelected(false);
				tvClassifyLike.setSelected(false);
				cancelDownloadThread();
				loadThread = new ApkInfoLoadThread(GameAppsFragment.this, 1);
				loadThread.start();
			}
			break;

		case R.id.tv_classify_newest:
			if (!tvClassifyNewest.isSelected()) {
				sortMode = 1;
				tvClassifyAll.setSelected(false);
				tvClassifyNewest.setSelected(true);
				tvClassifyLike.setSelected(false);
				cancelDownloadThread();
				loadThread = new ApkInfoLoadThread(GameAppsFragment.this, 1);
				loadThread.start();
			}
			break;

		case R.id.tv_classify_like:
			if (!tvClassifyLike.isSelected()) {
				sortMode = 2;
				tvClassifyAll.setSelected(false);
				tvClassifyNewest.setSelected(false);
				tvClassifyLike.setSelected(true);
				cancelDownloadThread();
				loadThread = new ApkInfoLoadThread(GameAppsFragment.this, 1);
				loadThread.start();
			}
			break;

		}

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle b = getArguments();
		if (null != b) {
			// getInt returns 0 when EXTRA_TYPE is missing, so typeId then stays 0.
			typeId = b.getInt("EXTRA_TYPE");
		}

		// Needs the activity, so it is created here; it is released in onDestroy.
		appStateTracker = new AppStateTracker(this, getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DefaultServiceProvider provider = DefaultServiceProvider
				.getInstance(getActivity().getApplication());
		toolsClient = provider.getMarketService();

		View rootView = inflater.inflate(R.layout.fragment_game_apps,
				container, false);

		tvClassify = (TextView) rootView.findViewById(R.id.tv_classify);
		tvClassifyAll = (TextView) rootView.findViewById(R.id.tv_classify_all);
		tvClassifyNewest = (TextView) rootView
				.findViewById(R.id.tv_classify_newest);
		tvClassifyLike = (TextView) rootView
				.findViewById(R.id.tv_classify_like);

		tvClassifyAll.setOnClickListener(this);
		tvClassifyNewest.setOnClickListener(this);
		tvClassifyLike.setOnClickListener(this);

		// The all tab starts selected, matching sortMode 0.
		tvClassifyAll.setSelected(true);

		tvClassify.setOnClickListener(this);
		tvClassify.setText(getString(R.string.classify_all)
				+ getString(R.string.all));

		listView = (XListView) rootView.findViewById(R.id.app_list);
		listView.setXListViewListener(loadMoreListener);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.load_progressBar);
		adapter = new GameAppsAdapter(this, getActivity(), apps);
		listView.setAdapter(adapter);

		// These registrations and the content observer below are undone in onDestroy.
		DownloadTaskManager.getInstance().addListener(downloadListener);
		InstalledPackages.getInstance().addCallback(packageChangeListener);

		// 获取数据
		loadTask = new AppsLoadTask(this);
		// This task loads the first page; later loads use ApkInfoLoadThread.
		loadTask.execute();

		// Passing true also watches descendant URIs, so a change to a single download row sends
		// message 4.
		getActivity().getContentResolver().registerContentObserver(
				DownLoadManagerProvider.CONTENT_URI, true, downloadObserver);

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Background loading is stopped and the four registrations made in onCreate and
		// onCreateView are undone.
		cancelLoadTask();
		cancelDownloadThread();
		DownloadTaskManager.getInstance().removeListener(downloadListener);
		InstalledPackages.getInstance().removeCallback(packageChangeListener);
		getActivity().getContentResolver().unregisterContentObserver(
				downloadObserver);
		appStateTracker.release();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws the rows so they can reflect downloads or installs that happened while the
		// fragment was not resumed.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Rows carry their ApkInfo under R.id.action_bar; views without it are ignored.
			ApkInfo info = (ApkInfo) v.getTag(R.id.action_bar);
			if (null != info) {
				Intent intent = new Intent(getActivity(),
						AppDetailActivity.class);
				intent.putExtra(AppDetailActivity.EXTRA_APP_INFO, info);
				startActivity(intent);
			}
		}
	};

	View.OnClickListener buttonClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// The tag is the state set by updateDownloadButton; tag 1 (downloading) has no case,
			// so taps during a download do nothing.
			switch ((Integer) v.getTag(R.id.btDownload)) {
			case 0:
				// 下载
				ApkInfo fileItem = (ApkInfo) v.getTag(R.id.action_bar);
				// New download: a provider row is inserted, and the label switches to Downloading
				// at once instead of waiting for the next redraw.
				if (null != fileItem) {
					startDownload(fileItem, true);
					Button b = (Button) v;
					b.setText(R.string.downloading);
					b.setTag(R.id.btDownload, 1);
				}
				break;
			case 3:
				// 启动
				fileItem = (ApkInfo) v.getTag(R.id.action_bar);
				if (null != fileItem) {
					String pkgName = fileItem.getPackages();
					AppUtils.launchApp(getActivity(), pkgName);
				}
				break;
			// Opens the system package installer on the downloaded file, whose path comes from the
			// DownloadManager record for this URL; FLAG_ACTIVITY_NEW_TASK lets it start as a
			// separate task.
			case 2:
				// 安装
				fileItem = (ApkInfo) v.getTag(R.id.action_bar);
				if (null != fileItem) {
					InstallerAccessibilityService.nextCounter();
					FileItem dbfile = DownloadManager.getInstance().getFileItem(
							fileItem.getDownUrl());
					Intent n = new Intent();
					n.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					n.setAction(android.content.Intent.ACTION_VIEW);
					n.setDataAndType(
							Uri.fromFile(new File(dbfile.getFilePath()
									+ dbfile.getFileName())),
							"application/vnd.android.package-archive");
					startActivity(n);
				}
				break;
			case 4:
				// 继续
				fileItem = (ApkInfo) v.getTag(R.id.action_bar);
				if (null != fileItem) {
					// Resume: the existing provider row is reused, so no second row is added for
					// the same download.
					startDownload(fileItem, false);
					Button button = (Button) v;
					button.setText(R.string.downloading);
					button.setTag(R.id.btDownload, 1);
				}
				break;
			}
		}
	};
}

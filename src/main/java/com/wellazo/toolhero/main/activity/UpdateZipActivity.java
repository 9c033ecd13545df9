/*
 * Lists recovery zip packages in two tabs: one from a local file store and one from a paged online
 * service. Switching tabs runs a RomAsyncTask that loads the local entries, or handles the online
 * tab's bind prompts. Pull gestures on the online list start an UpdateThread, which reports
 * through mHandler on the main thread. mHandler either replaces the list for page 1 or appends to
 * it for later pages. At most one task and one thread are tracked at a time, and each new one
 * cancels the previous one. GuessAsyncTask fills a header with the device name and free storage.
 */
package com.wellazo.toolhero.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnolix.net.JsonHttpClient;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.FileEntryStore;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.entity.ApkFile;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.recovery.OnlineRomAdapter;
import com.wellazo.toolhero.main.recovery.ZipUpdateAdapter;
import com.wellazo.toolhero.utils.SdCardUtils;
import com.wellazo.toolhero.views.XListView;
import com.wellazo.toolhero.views.XListViewListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpdateZipActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Message codes for mHandler. A success message carries the page number in arg1 and the
	 * fetched list in obj; a failure message carries nothing.
	 */
	private static final int MSG_REFRESH_APP_SUCCESS = 0;
	private static final int MSG_REFRESH_APP_FAIL = 1;
	private static final String TAG = "UpdateZipAc";

	private ListView mLocalListView;
	ZipUpdateAdapter mRomLocalListAdapter;

	XListView mOnlineListView;
	OnlineRomAdapter mRomOnlineListAdapter;

	/**
	 * Holds the view id of the selected tab. It starts at 0, so the first switchTab call always
	 * gets past its id check.
	 */
	private int mCurrentTabId;
	TextView mOnlineTab;
	TextView mLocalTab;
	View mTabBgView;

	/**
	 * Holds the last page the handler applied, which is 0 before any page loads. onLoadMore asks
	 * for the page after it.
	 */
	int mCurPageIndex = 0;
	/**
	 * Holds the total the server reported on its last reply. UpdateThread writes it from its
	 * background thread, and onLoadMore compares the adapter size against it.
	 */
	int mTotalApkCount = 0;

	private RomAsyncTask mRomAsyncTask;
	UpdateThread mUpdateThread;

	/**
	 * Pull-down refresh always reloads page 1; pull-up load more asks for the next page.
	 */
	private XListViewListener mXListViewListener = new XListViewListener() {
		@Override
		public void onRefresh() {
			Log.d(TAG, "onRefresh");

			// The old thread is interrupted first. If its network call then returns, it sees the
			// interrupt flag and sends nothing, so its result cannot overwrite the newer request.
			cancelUpdateThread();
			// load online content
			mUpdateThread = new UpdateThread(UpdateZipActivity.this, 1);
			mUpdateThread.start();
		}

		@Override
		public void onLoadMore() {
			Log.d(TAG, "onLoadMore");
			cancelUpdateThread();
			// With 20 rows shown and a total of 20, this toasts that there is no more content and
			// resets both pull indicators without a network call.
			if (mRomOnlineListAdapter.getCount() >= mTotalApkCount) {
				Toast.makeText(UpdateZipActivity.this,
						R.string.no_more_content, Toast.LENGTH_SHORT).show();
				mOnlineListView.stopLoadMore();
				mOnlineListView.stopRefresh();
			} else {
				mUpdateThread = new UpdateThread(UpdateZipActivity.this,
						mCurPageIndex + 1);
				mUpdateThread.start();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_zip);
		initView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelMyTask();
		cancelUpdateThread();
	}

	/**
	 * AsyncTask.cancel(true) interrupts the worker and stops onPostExecute from running. Clearing
	 * the field lets the next switchTab start fresh.
	 */
	private void cancelMyTask() {
		if (mRomAsyncTask != null) {
			mRomAsyncTask.cancel(true);
			mRomAsyncTask = null;
		}
	}

	/**
	 * Interrupting only sets a flag. UpdateThread checks it once, after getRecoveryList returns.
	 */
	final void cancelUpdateThread() {
		if (mUpdateThread != null) {
			mUpdateThread.interrupt();
			mUpdateThread = null;
		}
	}

	private void initView() {
		((ImageView) findViewById(R.id.iv_step_2)).setActivated(true);

		mLocalListView = (ListView) findViewById(R.id.id_local_listview);
		mLocalListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						showDelConfigDialog(position);
						return true;
					}
				});
		mRomLocalListAdapter = new ZipUpdateAdapter(this);
		mLocalListView.setAdapter(mRomLocalListAdapter);

		mOnlineListView = (XListView) findViewById(R.id.id_online_listview);
		mOnlineListView.setXListViewListener(mXListViewListener);
		mOnlineListView.setPullLoadEnable(true);
		mOnlineListView.setPullRefreshEnable(true);

		mOnlineListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						int realPos = position
								- mOnlineListView.getHeaderViewsCount();
					}
				});
		mRomOnlineListAdapter = new OnlineRomAdapter(this);
		mOnlineListView.setAdapter(mRomOnlineListAdapter);

		mTabBgView = findViewById(R.id.id_tab_bg);
		mOnlineTab = (TextView) findViewById(R.id.tv_tab_online);
		mLocalTab = (TextView) findViewById(R.id.tv_tab_local);
		mOnlineTab.setOnClickListener(this);
		mLocalTab.setOnClickListener(this);
		// Widths are known only after layout, so sizing waits for the first pre-draw. The listener
		// removes itself so this runs once. The tab background then takes the online tab's width,
		// and the local tab is selected as the default.
		mOnlineTab.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						mOnlineTab.getViewTreeObserver()
								.removeOnPreDrawListener(this);
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTabBgView
								.getLayoutParams();
						params.width = mOnlineTab.getWidth();
						mTabBgView.setLayoutParams(params);
						switchTab(mLocalTab);
						return true;
					}
				});

		TextView titleTv = (TextView) findViewById(R.id.id_title_tv);
		titleTv.setText(R.string.main_content_item_update_zip);
		((TextView) findViewById(R.id.iv_step_2_msg))
				.setText(R.string.re_content_download_rom);

		findViewById(R.id.id_title_tv).setClickable(true);
		findViewById(R.id.id_title_tv).setOnClickListener(this);

		findViewById(R.id.id_title_right_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.id_title_right_btn).setClickable(true);
		findViewById(R.id.id_title_right_btn).setOnClickListener(this);

		View v = findViewById(R.id.id_back_btn);
		v.setClickable(true);
		v.setOnClickListener(this);

		new GuessAsyncTask(this).execute();
	}

	/**
	 * Asks for confirmation before deleting the local entry at list position i. The path and
	 * position are captured when the dialog opens, so the OK handler acts on them even if the list
	 * is reloaded while the dialog is showing.
	 */
	final void showDelConfigDialog(final int i) {
		ApkFile entry = (ApkFile) mRomLocalListAdapter.getItem(i);
		if (entry != null) {
			final String absolutePath = entry.getFile().getAbsolutePath();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.app_name);
			builder.setMessage(getString(R.string.del_config_msg, entry.getName()));
			// The neutral button serves as OK. It deletes the file on disk, then drops row i from
			// the adapter and redraws the list.
			builder.setNeutralButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							File f = new File(absolutePath);
							f.delete();
							mRomLocalListAdapter.removeItem(i);
							mRomLocalListAdapter.notifyDataSetChanged();
						}
					});

			builder.setNegativeButton(android.R.string.cancel,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					});
			builder.create().show();
		}
	}

	/**
	 * Does nothing when v is already the current tab. Otherwise it moves the highlight under v,
	 * shows the matching list, and replaces any running RomAsyncTask with one of the matching
	 * type.
	 */
	final void switchTab(View v) {
		final int id = v.getId();
		if (id != mCurrentTabId) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTabBgView
					.getLayoutParams();
			int[] location = new int[2];
			v.getLocationInWindow(location);
			// getLocationInWindow gives window coordinates. Using x as the left margin assumes the
			// bar's parent starts at the window's left edge.
			params.setMargins(location[0], 0, 0, 0);
			mTabBgView.setLayoutParams(params);

			mCurrentTabId = id;
			if (mCurrentTabId == R.id.tv_tab_local) {
				mOnlineListView.setVisibility(View.GONE);
				mLocalListView.setVisibility(View.VISIBLE);
				cancelMyTask();
				mRomAsyncTask = new RomAsyncTask(this,
						RomAsyncTask.TYPE_LOCAL);
				mRomAsyncTask.execute();
			} else {
				mLocalListView.setVisibility(View.GONE);
				mOnlineListView.setVisibility(View.VISIBLE);

				cancelMyTask();
				mRomAsyncTask = new RomAsyncTask(this,
						RomAsyncTask.TYPE_ONLINE);
				mRomAsyncTask.execute();
			}

			mLocalTab.setSelected(false);
			mOnlineTab.setSelected(false);
			v.setSelected(true);
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
		case R.id.tv_tab_online:
		case R.id.tv_tab_local:
			switchTab(v);
			break;
		case R.id.id_back_btn:
		case R.id.id_title_tv:
			finish();
			break;
		case R.id.id_title_right_btn:
			Intent intent = new Intent(this, WebViewActivtiy.class);
			intent.putExtra("EXTRA_URL",
					"http://forum.example/forum-705-1.html");
			intent.putExtra("EXTRA_TITLE",
					getString(R.string.main_content_item_recovry));
			startActivity(intent);
			break;
		}
	}

	/**
	 * Runs on the main thread, which lets UpdateThread results touch the adapter and list view.
	 * Both outcomes stop the pull indicators so the spinners do not hang.
	 */
	final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case MSG_REFRESH_APP_SUCCESS: {
				mOnlineListView.stopLoadMore();
				mOnlineListView.stopRefresh();
				mCurPageIndex = msg.arg1;
				// Page 1 comes from a refresh, so it replaces the rows. Pages 2 and up come from
				// load more, so they are appended.
				if (mCurPageIndex == 1) {
					mRomOnlineListAdapter.setItems((List) msg.obj);
				} else {
					mRomOnlineListAdapter.addItems((List) msg.obj);
				}
				mRomOnlineListAdapter.notifyDataSetChanged();
			}
				break;
			case MSG_REFRESH_APP_FAIL: {
				mOnlineListView.stopLoadMore();
				mOnlineListView.stopRefresh();
			}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Loads list data off the main thread for one tab, chosen by mType. touchModel runs first so
	 * that brandId and modelId are set before onPostExecute reads them.
	 */
	static class RomAsyncTask extends AsyncTask<Void, Void, Void> {
		private static final int TYPE_ONLINE = 0;
		private static final int TYPE_LOCAL = 1;

		final UpdateZipActivity owner;
		List mRom = null;
		int mType = TYPE_ONLINE;
		int brandId = 0;
		int modelId = 0;

		RomAsyncTask(UpdateZipActivity activity, int type) {
			owner = activity;
			mType = type;
		}

		/**
		 * Leaves brandId and modelId at 0 when no guess is available. onPostExecute treats a
		 * modelId of 0 as an unbound device.
		 */
		private void touchModel() {
			ToolsProtos.YdssNewGuessMobileRespond guess = DefaultServiceProvider
					.getInstance(owner).getMobileGuessService().getGuessRespond();
			if (guess != null) {
				brandId = guess.getBrandId();
				modelId = guess.getModelId();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			touchModel();
			FileEntryStore store = DefaultServiceProvider.getInstance(owner)
					.getFileEntryStore();
			switch (mType) {
			case TYPE_ONLINE:
				break;
			case TYPE_LOCAL: {
				//TODO: test rom.zip.
				ApkFile[] localRoms = store.getEntries();
				if(localRoms == null || localRoms.length == 0) {
					store.saveEntry(new File("/sdcard/test_update_rom.zip"), R.raw.update_binary);
					localRoms = store.getEntries();
				}
				
				// Null array slots are skipped. mRom stays null when the store has no entries, so
				// onPostExecute leaves the list unchanged.
				if (localRoms != null && localRoms.length > 0) {
					if (mRom == null) {
						mRom = new ArrayList();
					}
					final int count = localRoms.length;
					for (int i = 0; i < count; i++) {
						final ApkFile entry = localRoms[i];
						if (entry != null) {
							mRom.add(entry);
						}
					}
				}
			}
				break;
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			switch (mType) {
			// The online branch of doInBackground never fills mRom, so this case picks a dialog
			// from modelId. With modelId 0 and network up, it offers to open PhoneBindActivity.
			// With a positive modelId and network up, it shows the forward dialog. With no
			// network, nothing is shown.
			case TYPE_ONLINE: {
				if (mRom != null) {
					owner.mRomLocalListAdapter.setItems(mRom);
					owner.mRomLocalListAdapter.notifyDataSetChanged();
				} else {
					if (modelId == 0
							&& JsonHttpClient.isNetworkAvailable(owner)) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								owner);
						builder.setMessage(R.string.alert_model_not_bind_msg);
						builder.setTitle(R.string.alert_model_not_bind_title);
						builder.setPositiveButton(
								R.string.alert_model_not_bind_btn_ok,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
										Intent intent = new Intent(owner,
												PhoneBindActivity.class);
										owner.startActivity(intent);
									}
								});
						builder.setNegativeButton(
								R.string.alert_model_not_bind_btn_cancel,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					} else if (modelId > 0
							&& JsonHttpClient.isNetworkAvailable(owner)) {
						ForwardAdapterActivity.showForwardAdapterDialog(owner,
								owner.getString(R.string.main_content_item_update_zip));
					}
				}
			}
				break;
			case TYPE_LOCAL: {
				if (mRom != null) {
					owner.mRomLocalListAdapter.setItems(mRom);
					owner.mRomLocalListAdapter.notifyDataSetChanged();
				}
			}
				break;
			}
		}
	}

	/**
	 * Fetches the device guess in the background, then writes the header line. It falls back to
	 * Build.MODEL when there is no guess or the brand name is null.
	 */
	static class GuessAsyncTask extends AsyncTask<Void, Void, ToolsProtos.YdssNewGuessMobileRespond> {
		final UpdateZipActivity owner;

		GuessAsyncTask(UpdateZipActivity activity) {
			owner = activity;
		}

		@Override
		protected ToolsProtos.YdssNewGuessMobileRespond doInBackground(Void... params) {
			final ToolsProtos.YdssNewGuessMobileRespond respond = DefaultServiceProvider
					.getInstance(owner).getMobileGuessService().getGuessRespond();
			return respond;
		}

		@Override
		protected void onPostExecute(
				ToolsProtos.YdssNewGuessMobileRespond respond) {
			String name = null;
			if (respond != null && respond.getBrandName() != null) {
				name = respond.getBrandName() + " " + respond.getModelName();
			} else {
				name = Build.MODEL;
			}
			int storage = SdCardUtils.getSdCardAvailableMb();
			String storageValue = "0G";
			// For 2560 MB the result is 2560/1024f = 2.5, giving "2.5G". For 512 it gives "512M",
			// and exactly 1024 also gives "1024M". Zero or negative values keep "0G".
			if (storage > 0) {
				if (storage > 1024) {
					storageValue = String.format("%.1fG", (storage / 1024f));
				} else {
					storageValue = String.format("%dM", storage);
				}
			}
			// Eight spaces in total separate the device name from the storage label.
			name += "    ";
			name += "    "
					+ owner.getString(R.string.re_content_storage)
					+ storageValue;
			((TextView) owner.findViewById(R.id.tv_system_info)).setText(name);
		}
	}

	/**
	 * Fetches one page of online recovery packages for the guessed device and posts the outcome to
	 * owner.mHandler. Each refresh or load more creates a new instance, and cancelUpdateThread
	 * interrupts the previous one.
	 */
	static class UpdateThread extends Thread {
		private final int mPageIndex;
		final UpdateZipActivity owner;

		UpdateThread(UpdateZipActivity activity, int pageIndex) {
			owner = activity;
			mPageIndex = pageIndex;
		}

		@Override
		public void run() {
			final RecoveryService service = DefaultServiceProvider
					.getInstance(owner).getRecoveryService();
			final ToolsProtos.YdssNewGuessMobileRespond respond = DefaultServiceProvider
					.getInstance(owner).getMobileGuessService().getGuessRespond();
			if (respond != null) {// 有手机型号
				// The query key joins five tab-separated fields: the guessed brand id, the guessed
				// model id, Build.BRAND, Build.MODEL and Build.DISPLAY.
				ToolsProtos.Recoverys recoverys = service.getRecoveryList(
						respond.getBrandId() + "\t" + respond.getModelId()
								+ "\t" + Build.BRAND + "\t" + Build.MODEL
								+ "\t" + Build.DISPLAY, mPageIndex);
				// Thread.interrupted also clears the flag. Returning here sends nothing at all,
				// not even a failure, because a newer thread now owns the pull indicators.
				if (Thread.interrupted()) {
					return;
				}
				if (recoverys != null) {
					owner.mTotalApkCount = recoverys.getTotal();
					List recoveries = recoverys
							.getRecoveryList();
					// mTotalApkCount is updated even when the page is empty. An empty page still
					// falls through to the failure message.
					if (recoveries != null && recoveries.size() > 0) {
						Message msg = owner.mHandler
								.obtainMessage(MSG_REFRESH_APP_SUCCESS);
						msg.arg1 = mPageIndex;
						msg.obj = recoveries;
						owner.mHandler.sendMessage(msg);
						return;
					}
				}
			}
			// Reached when there is no device guess, no reply, or an empty list; the handler then
			// only stops the indicators.
			owner.mHandler.sendEmptyMessage(MSG_REFRESH_APP_FAIL);
		}
	}

}

/*
 * Shows one recovery image passed in the launch intent, with an introduction tab, a replies tab
 * and a single button that downloads, pauses or resumes, or flashes the image. The button's label
 * and its click behaviour both come from the download state: updateDownloadButton writes that
 * state into a view tag and DownloadClickListener reads it back. DownloadCallback filters
 * DownloadTaskManager events by URL and turns them into handler messages that refresh the button.
 * Flashing runs on flashThread while delayed handler messages drive a progress dialog; the
 * download listener lives from onCreate to onDestroy.
 */
package com.wellazo.toolhero.main.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.DialogUtils;
import com.wellazo.toolhero.common.Operation;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;
import com.wellazo.toolhero.main.fragment.RecoveryReplysFragment;
import com.wellazo.toolhero.main.recovery.LocalRecoveryHandler;
import com.wellazo.toolhero.utils.FileUtils;
import com.wellazo.toolhero.utils.ImageDisplay;

import java.io.File;

public class RecoveryDetailActivity extends FragmentActivity implements View.OnClickListener {

	private static final String TAG = "RecoveryDetailAcy";

	public static final String EXTRA_RECOVERY_INFO = "EXTRA_RECOVERY_INFO";

	/**
	 * Set in onCreate from the intent extras before initView runs; the views, the click listeners
	 * and the download callback all read it.
	 */
	ToolsProtos.Recovery mRecoveryInfo;
	TextView mTabIntroduce;
	View mTabBgIntroduce;
	TextView mTabUserReplys;
	View mTabBgUserReplys;
	View mLyIntroduce;
	View mUserReplys;
	Button mBtDownload;

	/**
	 * A view's keyed tag must use an application resource id as its key, so the button's own id
	 * serves as the key for the status stored on it.
	 */
	private static final int TAG_KEY_DOWNLOAD_STATUS = R.id.btDownload;
	/**
	 * These values are stored in the button tag and compared by DownloadClickListener, so a new
	 * state needs a branch in both updateDownloadButton and that listener.
	 */
	private static final int DOWNLOAD_STATUS_DOWNLOAD = 0;
	private static final int DOWNLOAD_STATUS_DOWNLOADING = 1;
	private static final int DOWNLOAD_STATUS_OPEN = 2;
	private static final int DOWNLOAD_STATUS_GO_ON = 4;
	private View.OnClickListener mDownloadClickListener = new DownloadClickListener(this);

	// 处理进度条
	private static final int MSG_ON_DOWNLOADED_SIZE_CHANGE = 1;
	private static final int MSG_ON_DOWNLOAD_JOB_FINISH = 2;
	private static final int MSG_UPDATE_PROGERSS_DIALOG = 3;
	/**
	 * Created during construction, so it is bound to the thread that builds the activity, and its
	 * messages are handled there.
	 */
	Handler mHandler = new ProgressHandler(this);
	/**
	 * FlashConfirmListener assigns this before posting the first progress message, and every
	 * progress tick passes it to LocalRecoveryHandler.showFlashProgress.
	 */
	Thread flashThread;
	/**
	 * Kept in a field because addListener and removeListener must receive the same instance.
	 */
	private DownloadListener mDownLoadCallback = new DownloadCallback(this);

	/**
	 * Depends on mRecoveryInfo already being set; fills the title bar, tabs, download button,
	 * texts, preview images and the replies fragment.
	 */
	private void initView() {
		((TextView) findViewById(R.id.id_title_tv)).setText(R.string.re_content_download_re);
		// The title text and the back button share the finish path in onClick.
		findViewById(R.id.id_title_tv).setClickable(true);
		findViewById(R.id.id_title_tv).setOnClickListener(this);
		findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);
		View back = findViewById(R.id.id_back_btn);
		back.setClickable(true);
		back.setOnClickListener(this);

		mLyIntroduce = findViewById(R.id.ly_introduce);
		mUserReplys = findViewById(R.id.id_user_reply);

		mTabIntroduce = (TextView) findViewById(R.id.tv_tab_introduce);
		mTabIntroduce.setSelected(true);
		mTabIntroduce.setOnClickListener(this);
		mTabUserReplys = (TextView) findViewById(R.id.tv_tab_evaluation);
		mTabUserReplys.setOnClickListener(this);
		mTabBgIntroduce = (View) findViewById(R.id.id_tab_bg_introduce);
		mTabBgUserReplys = (View) findViewById(R.id.id_tab_bg_evaluation);

		mBtDownload = (Button) findViewById(R.id.btDownload);
		mBtDownload.setOnClickListener(mDownloadClickListener);
		// Runs while the screen is being created, so the status tag is in place before the first
		// click reads it.
		updateDownloadButton(mBtDownload, mRecoveryInfo);

		((TextView) findViewById(R.id.name)).setText(mRecoveryInfo.getTitle());
		((TextView) findViewById(R.id.summary)).setText(mRecoveryInfo.getSummary());
		((TextView) findViewById(R.id.message)).setText(mRecoveryInfo.getMessage());
		// The five preview blocks differ only in their URL. Each non-empty URL adds a FIT_XY image
		// of the preview size with equal left and right margins, and empty ones are skipped; with
		// only URLs 1 and 4 set, two images appear in that order.
		ImageView block = null;
		LinearLayout.LayoutParams params = null;
		ViewGroup vg = (ViewGroup) findViewById(R.id.llPreview);
		if (!TextUtils.isEmpty(mRecoveryInfo.getImg1Url())) {
			block = new ImageView(getApplicationContext());
			params = new LinearLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width), (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
			params.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
			block.setLayoutParams(params);
			block.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageDisplay.displayImage(mRecoveryInfo.getImg1Url(), block, R.drawable.default_icon);
			vg.addView(block);
		}
		if (!TextUtils.isEmpty(mRecoveryInfo.getImg2Url())) {
			block = new ImageView(getApplicationContext());
			params = new LinearLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width), (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
			params.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
			block.setLayoutParams(params);
			block.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageDisplay.displayImage(mRecoveryInfo.getImg2Url(), block, R.drawable.default_icon);
			vg.addView(block);
		}
		if (!TextUtils.isEmpty(mRecoveryInfo.getImg3Url())) {
			block = new ImageView(getApplicationContext());
			params = new LinearLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width), (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
			params.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
			block.setLayoutParams(params);
			block.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageDisplay.displayImage(mRecoveryInfo.getImg3Url(), block, R.drawable.default_icon);
			vg.addView(block);
		}
		if (!TextUtils.isEmpty(mRecoveryInfo.getImg4Url())) {
			block = new ImageView(getApplicationContext());
			params = new LinearLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width), (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
			params.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
			block.setLayoutParams(params);
			block.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageDisplay.displayImage(mRecoveryInfo.getImg4Url(), block, R.drawable.default_icon);
			vg.addView(block);
		}
		if (!TextUtils.isEmpty(mRecoveryInfo.getImg5Url())) {
			block = new ImageView(getApplicationContext());
			params = new LinearLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width), (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
			params.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
			block.setLayoutParams(params);
			block.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageDisplay.displayImage(mRecoveryInfo.getImg5Url(), block, R.drawable.default_icon);
			vg.addView(block);
		}

		// The replies fragment is keyed by the image MD5 and sits in the container that the
		// replies tab shows or hides.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.id_user_reply, RecoveryReplysFragment.newInstance(mRecoveryInfo.getMd5()));
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.commit();
	}


	/**
	 * Names the file from the current time in milliseconds plus ".img" (1500 gives "1500.img"). It
	 * inserts the record into DownLoadManagerProvider only when insert is true, then starts the
	 * transfer to the record's path joined with that name.
	 */
	final void startDownloadRecovery(ToolsProtos.Recovery recovery, boolean insert) {
		RecoveryDownloadInfo info = new RecoveryDownloadInfo(recovery.getTitle(), recovery.getImgUrl(), recovery.getDownUrl(), String.valueOf(System.currentTimeMillis()) + ".img");
		info.setSizeByte(recovery.getSize());
		if (insert) {
			getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, info.toContentValues());
		}
		DownloadTaskManager.getInstance().startDownload(recovery.getDownUrl(), info.getFilePath() + info.getFileName(), -1L);
	}

	/**
	 * Maps the download state of the image URL to a label and a status tag; any state other than
	 * the three listed falls back to plain download.
	 */
	final void updateDownloadButton(Button btDownLoad, ToolsProtos.Recovery recovery) {
		int status = DownloadUtils.getDownloadState(recovery.getDownUrl());

		// 3: finished, 1: downloading, 2: paused
		if (3 == status) {
			btDownLoad.setText(R.string.re_content_flush_re);
			btDownLoad.setTag(TAG_KEY_DOWNLOAD_STATUS,Integer.valueOf(DOWNLOAD_STATUS_OPEN));
		} else if (1 == status) {
			// The state can already read downloading before a file item exists, and the label then
			// shows 0%.
			FileItem fileItem = DownloadManager.getInstance().getFileItem(recovery.getDownUrl());
			if (fileItem != null) {
				btDownLoad.setText(getString(R.string.downloading) + " ("+ DownloadUtils.getDownloadPercent(fileItem) + "%)");
			} else {
				btDownLoad.setText(getString(R.string.downloading) + " (0%)");
			}
			btDownLoad.setTag(TAG_KEY_DOWNLOAD_STATUS, Integer.valueOf(DOWNLOAD_STATUS_DOWNLOADING));
		} else if (2 == status) {
			btDownLoad.setText(R.string.goon);
			btDownLoad.setTag(TAG_KEY_DOWNLOAD_STATUS, Integer.valueOf(DOWNLOAD_STATUS_GO_ON));
		} else {
			btDownLoad.setText(R.string.download);
			btDownLoad.setTag(TAG_KEY_DOWNLOAD_STATUS, Integer.valueOf(DOWNLOAD_STATUS_DOWNLOAD));
		}
	}

	
	@Override
	public void onClick(View v) {
		// Switches the selection, the underline and the content panel together. Underlines use
		// INVISIBLE so the tab row keeps its space; panels use GONE.
		switch (v.getId()) {
		case R.id.tv_tab_introduce:
			mTabIntroduce.setSelected(true);
			mTabUserReplys.setSelected(false);
			mTabBgIntroduce.setVisibility(View.VISIBLE);
			mTabBgUserReplys.setVisibility(View.INVISIBLE);
			mLyIntroduce.setVisibility(View.VISIBLE);
			mUserReplys.setVisibility(View.GONE);
			break;
		case R.id.tv_tab_evaluation:
			mTabIntroduce.setSelected(false);
			mTabUserReplys.setSelected(true);
			mTabBgIntroduce.setVisibility(View.INVISIBLE);
			mTabBgUserReplys.setVisibility(View.VISIBLE);
			mLyIntroduce.setVisibility(View.GONE);
			mUserReplys.setVisibility(View.VISIBLE);
			break;
		// Both the title text and the back button close the screen.
		case R.id.id_title_tv:
		case R.id.id_back_btn:
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recovery_detail);
		Bundle data = getIntent().getExtras();
		// Read before initView, because initView and the download callback both dereference
		// mRecoveryInfo.
		mRecoveryInfo = (ToolsProtos.Recovery) data.get(EXTRA_RECOVERY_INFO);

		initView();

		// Registered after the views exist, since events refresh mBtDownload through the handler.
		DownloadTaskManager.getInstance().addListener(mDownLoadCallback);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops the task manager from calling back into this activity after it is
		// destroyed.
		DownloadTaskManager.getInstance().removeListener(mDownLoadCallback);
	}

	private static final class DownloadClickListener implements View.OnClickListener {

		final RecoveryDetailActivity activity;

		DownloadClickListener(RecoveryDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Dispatches on the tag written by updateDownloadButton.
			int downLoadStatus = ((Integer)v.getTag(TAG_KEY_DOWNLOAD_STATUS)).intValue();
			if(DOWNLOAD_STATUS_DOWNLOAD == downLoadStatus){
				if (activity.mRecoveryInfo != null) {
					// true adds a new provider row before the transfer starts.
					activity.startDownloadRecovery(activity.mRecoveryInfo, true);
				}
			} else if(DOWNLOAD_STATUS_GO_ON == downLoadStatus || DOWNLOAD_STATUS_DOWNLOADING == downLoadStatus){
					if (activity.mRecoveryInfo != null) {
						DownloadTaskManager.getInstance().toggleDownload(activity.mRecoveryInfo.getDownUrl());
					}
			} else if(DOWNLOAD_STATUS_OPEN == downLoadStatus){
				FileItem fileItem = DownloadManager.getInstance().getFileItem(activity.mRecoveryInfo.getDownUrl());
	            // Flashing is offered only when the download manager reports the item as fully
	            // downloaded; otherwise the click does nothing.
	            if (fileItem.getState() == DownloadManager.STATE_DOWNLOADED) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
					alertDialog.setTitle(android.R.string.dialog_alert_title);
					alertDialog.setMessage(activity.getString(R.string.alert_recovery_flash_msg));
					alertDialog.setPositiveButton(android.R.string.ok, new FlashConfirmListener(this,activity.mRecoveryInfo));
					alertDialog.setNegativeButton(android.R.string.no, new DismissListener());
					alertDialog.create().show();
	            }
			}
		}

	}

	private static final class FlashConfirmListener implements DialogInterface.OnClickListener {
		final DownloadClickListener clickListener;
		final ToolsProtos.Recovery info;
		FlashConfirmListener(DownloadClickListener clickListener,ToolsProtos.Recovery info){
			this.clickListener = clickListener;
			this.info = info;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The flash target is the downloaded item's path joined with its file name.
			FileItem fileItem = DownloadManager.getInstance().getFileItem(info.getDownUrl());
			String path = fileItem.getFilePath() + fileItem.getFileName();
			final File recoveryFile = new File(path);
			// The thread starts before the dialog and the first progress message, so flashThread
			// is already set when that message arrives one second later.
			clickListener.activity.flashThread = new Thread(new FlashRunnable(this,recoveryFile));
			clickListener.activity.flashThread.start();
			
			
			ProgressDialog progressDialog = new ProgressDialog(clickListener.activity);   
			// Back can cancel the dialog, but touching outside it cannot.
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false); 
			progressDialog.setMessage(clickListener.activity.getString(R.string.flashing)+"(0%)");
			progressDialog.show();
			// Carries 10 in arg1 and the dialog in obj; LocalRecoveryHandler.showFlashProgress
			// reads them together with flashThread.
			Message message = clickListener.activity.mHandler.obtainMessage(MSG_UPDATE_PROGERSS_DIALOG, 10, 0,progressDialog);
			clickListener.activity.mHandler.sendMessageDelayed(message, 1000);
		}
	}

	private static final class DismissListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Negative-button action of the flash confirmation.
			dialog.dismiss();
		}
	}

	private static final class FlashRunnable implements Runnable {
		final FlashConfirmListener listener;
		final File recoveryFile;
		FlashRunnable(FlashConfirmListener listener,File recoveryFile){
			this.listener = listener;
			this.recoveryFile = recoveryFile;
		}
		@Override
		public void run() {
			
			// Runs on flashThread, off the main thread.
			RecoveryService recoveryService = DefaultServiceProvider.getInstance(listener.clickListener.activity).getRecoveryService();
			// such paths are flashed from a temporary copy
			if (FileUtils.containsUpperCase(recoveryFile.getAbsolutePath())) {
				// Copies the file to GlobalApp.tempRecoveryImage; if the copy fails, it shows a
				// confirm dialog and returns without calling saveStream.
				File tempFile = new File(GlobalApp.tempRecoveryImage);
				if (FileUtils.copyFile(recoveryFile, tempFile, true) == false) {
					DialogUtils.showConfirmDialog(listener.clickListener.activity, listener.clickListener.activity.getResources().getString(R.string.alert_recovery_onley_english_title), listener.clickListener.activity.getResources().getString(R.string.alert_recovery_onley_english), new FlashOperation(this));
					return;
				}
				recoveryService.saveStream(listener.clickListener.activity.getApplicationContext().getResources().openRawResource(R.raw.flash_image), tempFile);
				// The temporary copy is deleted once saveStream returns.
				tempFile.delete();
			} else {
				// Paths with no upper-case letters go to saveStream directly.
				recoveryService.saveStream(listener.clickListener.activity.getApplicationContext().getResources().openRawResource(R.raw.flash_image), recoveryFile);
			}
			
		}
		
	}

	/**
	 * 1 and 2 (download progress, download finished) refresh the button; 3 drives the timed flash
	 * progress, as in the local recovery list (LocalRecoveryHandler).
	 */
	private static final class ProgressHandler extends Handler {
		final RecoveryDetailActivity activity;

		ProgressHandler(RecoveryDetailActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages 1 and 2 carry no payload, because the button re-reads the download state
			// itself.
			switch (msg.what) {
			case MSG_ON_DOWNLOADED_SIZE_CHANGE:
			case MSG_ON_DOWNLOAD_JOB_FINISH:
				activity.updateDownloadButton(activity.mBtDownload, activity.mRecoveryInfo);
				break;
			case MSG_UPDATE_PROGERSS_DIALOG:
				LocalRecoveryHandler.showFlashProgress(this, msg, activity, activity.flashThread);
				break;
			}
		}
	}

	/**
	 * Passes the download events of this screen's image on to the handler (main thread).
	 */
	private static final class DownloadCallback implements DownloadListener {
		final RecoveryDetailActivity activity;

		DownloadCallback(RecoveryDetailActivity activity) {
			this.activity = activity;
		}

		/**
		 * Events for other downloads are ignored, and a null mRecoveryInfo matches nothing.
		 */
		private boolean isMine(String url) {
			return activity.mRecoveryInfo != null && activity.mRecoveryInfo.getDownUrl().equals(url);
		}

		/**
		 * Total-size changes are ignored; only the downloaded size and job completion refresh the
		 * button.
		 */
		@Override
		public void onTotalSizeChange(String url, long totalSize) {
		}

		@Override
		public void onDownloadedSizeChange(String url, long totalSize, long downloadedSize) {
			if (isMine(url)) {
				activity.mHandler.sendEmptyMessage(MSG_ON_DOWNLOADED_SIZE_CHANGE);
			}
		}

		@Override
		public void onDownloadJobFinish(String url) {
			if (isMine(url)) {
				activity.mHandler.sendEmptyMessage(MSG_ON_DOWNLOAD_JOB_FINISH);
			}
		}
	}

	private static final class FlashOperation implements Operation{
		final FlashRunnable runnable;
		FlashOperation(FlashRunnable runnable){
			this.runnable = runnable;
		}
		@Override
		public void operate() {
			
			
		}
		
	}
}

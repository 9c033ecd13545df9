/*
 * Lists installed apps that a check service reports as updatable and lets the user download them
 * all at once. onCreate sets up the list, its adapter and a quick-return footer, shows the
 * scanning view, then starts ScanUpdateAppTask. The task fetches the check list off the main
 * thread and keeps only packages that PackageManager finds installed. On completion it hides the
 * progress view, refills mApkListItem, refreshes the adapter and reveals the footer with a count
 * on the update button. Starting a new scan or destroying the activity cancels any running task.
 */
package com.brivirix.suclean.ui;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnListViewOnScrollListener;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.fragment.SettingFragment;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.brivirix.suclean.adapter.SoftUpdateAdapter;
import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.brivirix.suclean.utils.SystemBarTintManager;
import com.brivirix.suclean.widget.textcounter.CounterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SoftUpdateActivity extends BaseSwipeBackActivity implements
		OnDismissCallback {
	/**
	 * The view fields below are assigned by SoftUpdateActivity$$ViewInjector.inject and nulled by
	 * its reset.
	 */
	ListView mListView;
	TextView mEmptyView;
	RelativeLayout header;

	CounterView textCounter;
	TextView sufix;
	Resources res;
	View mProgressBar;
	TextView mProgressBarText;
	LinearLayout bottom_lin;

	Button updateButton;
	SoftUpdateAdapter softUpdateAdapter;

	/**
	 * Handed to the adapter; the scan task clears and refills this same list object, then notifies
	 * the adapter.
	 */
	List<SoftUpdateAdapter.SoftUpdateApkItem> mApkListItem = new ArrayList<SoftUpdateAdapter.SoftUpdateApkItem>();

	/**
	 * Set by startCheckUpdate and cleared only on cancel, so it stays non-null after a scan
	 * finishes.
	 */
	ScanUpdateAppTask mScanUpdateAppTask;

	private void applyKitKatTranslucency() {
		if (Build.VERSION.SDK_INT >= 19) {
			setTranslucentStatus(true);
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setNavigationBarTintEnabled(true);
		}
	}

	/**
	 * Should be called if it is KITKAT then do transparent status bar
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * Hiding plays a fade-out animation before setting GONE, while showing just sets VISIBLE with
	 * no animation.
	 */
	final void showProgressBar(boolean isShow) {
		if (isShow) {
			mProgressBar.setVisibility(View.VISIBLE);
		} else {
			mProgressBar
					.startAnimation(AnimationUtils.loadAnimation(mContext,
							android.R.anim.fade_out));
			mProgressBar.setVisibility(View.GONE);
		}
	}

	private boolean isProgressBarVisible() {
		return mProgressBar.getVisibility() == View.VISIBLE;
	}

	/**
	 * cancel(true) may interrupt doInBackground; nulling the field makes any later call a no-op.
	 */
	private void cancelCheckUpate() {
		if (mScanUpdateAppTask != null) {
			mScanUpdateAppTask.cancel(true);
			mScanUpdateAppTask = null;
		}
	}

	/**
	 * Cancels any earlier scan first, so only the newest task delivers results.
	 */
	private void startCheckUpdate() {
		cancelCheckUpate();
		mScanUpdateAppTask = new ScanUpdateAppTask(this);
		mScanUpdateAppTask.execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_soft_update);
		res = getResources();
		// The pixel distance the quick-return listener uses for sliding the footer.
		int footerHeight = mContext.getResources().getDimensionPixelSize(
				R.dimen.footer_height) ;

		// The empty view stays visible while the scan runs and afterwards if nothing installed was
		// found.
		mListView.setEmptyView(mEmptyView);

		softUpdateAdapter = new SoftUpdateAdapter(mContext, mApkListItem,
				mListView);

		mListView.setAdapter(softUpdateAdapter);
		mListView.setOnItemClickListener(softUpdateAdapter);

		// bottom_lin hides and returns as the list scrolls; null and 0 mean there is no header.
		mListView.setOnScrollListener(new QuickReturnListViewOnScrollListener(
				QuickReturnType.FOOTER, null, 0, bottom_lin, footerHeight));
		// The progress view must be shown before the scan starts, because onPostExecute hides it.
		mProgressBarText.setText(R.string.scanning);
		showProgressBar(true);
		startCheckUpdate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelCheckUpate();
		// The task is cancelled before the adapter is torn down.
		softUpdateAdapter.deinit();
	}

	@Override
	public void onDismiss(ViewGroup listView, int[] reverseSortedPositions) {
	}

	/**
	 * Shows the installer accessibility dialog first, then asks the adapter to download every
	 * listed item.
	 */
	public void onClickUpdate() {
		SettingFragment.showInstallerAccessibilityDialog( this);
		softUpdateAdapter.downLoadAll();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home/up closes the activity; any other item falls through to the base class.
		boolean bHandled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			bHandled = super.onOptionsItemSelected(item);
			break;
		}
		return bHandled;
	}

	/**
	 * Static, holding the activity explicitly. Results go into the task's own mApkList, so the
	 * shared list is only changed in onPostExecute on the main thread.
	 */
	static class ScanUpdateAppTask extends AsyncTask<Void, Integer, Void>
	{
		SoftUpdateActivity activity;
		List<SoftUpdateAdapter.SoftUpdateApkItem> mApkList;

		@Override
		protected Void doInBackground(Void... params)
		{
			// Blocking call on the worker thread; a null or empty result leaves mApkList empty.
			ToolsProtos.CheckApks checkApks = DefaultServiceProvider.getInstance(activity).getApkCheckService().getCheckApks();
			if (checkApks != null && checkApks.getCheckApkCount() > 0)
			{
				List<ToolsProtos.CheckApk> checkApkList = checkApks.getCheckApkList();
				PackageManager packagemanager = activity.getPackageManager();
				Iterator<ToolsProtos.CheckApk> iterator = checkApkList.iterator();
				while (iterator.hasNext()) 
				{
					ToolsProtos.CheckApk checkApk = iterator.next();
					SoftUpdateAdapter.SoftUpdateApkItem softupdateapkitem = new SoftUpdateAdapter.SoftUpdateApkItem();
					softupdateapkitem.checkApk = checkApk;
					try
					{
						// Uninstalled packages throw NameNotFoundException and are skipped, so a
						// check list of 5 with 2 uninstalled yields 3 items.
						ApplicationInfo applicationInfo = packagemanager.getApplicationInfo(checkApk.getPackages(), 0);
						softupdateapkitem.mAppIcon = packagemanager.getApplicationIcon(applicationInfo);
						softupdateapkitem.mAppName = packagemanager.getApplicationLabel(applicationInfo).toString();
						mApkList.add(softupdateapkitem);
					}
					catch (PackageManager.NameNotFoundException namenotfoundexception)
					{
						namenotfoundexception.printStackTrace();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// Hidden whether or not anything was found; with no results the list and footer are
			// left untouched.
			activity.showProgressBar(false);
			if (mApkList == null || mApkList.size() == 0)
			{
				return;
			} else
			{
				activity.mApkListItem.clear();
				activity.mApkListItem.addAll(mApkList);
				activity.softUpdateAdapter.notifyDataSetChanged();
				// For 3 items the button text becomes the one-key label followed by "(3)".
				activity.updateButton.setText((new StringBuilder()).append(activity.getString(R.string.soft_update_onekey)).append("(").append(mApkList.size()).append(")").toString());
				activity.bottom_lin.setVisibility(View.VISIBLE);
				return;
			}
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		ScanUpdateAppTask(SoftUpdateActivity softupdateactivity)
		{
			// Each task starts with a fresh, empty result list.
			mApkList = new ArrayList<SoftUpdateAdapter.SoftUpdateApkItem>();
			activity = softupdateactivity;
		}
	}
}

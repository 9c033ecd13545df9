/*
 * Shows two lists of recovery packages: an online list that pages through server results with
 * pull-to-refresh and load-more, and a local list whose entries can be deleted after confirmation.
 * Switching tabs cancels any running list task and starts a new one for the chosen tab. The first
 * switch, to the local tab, runs from a one-shot pre-draw listener once the tab widths are known.
 * Later online pages are fetched on a worker thread that posts to a main-thread handler, which
 * replaces the list for page 1 and appends for other pages. The page index and total count are
 * shared fields that background code writes and the load-more check reads.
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

import cn.valnolix.tools.protos.ToolsProtos.Recovery;
import cn.valnolix.tools.protos.ToolsProtos.Recoverys;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;
import cn.valnolix.tools.service.RecoveryService;
import cn.valnolix.tools.service.ToolBox;
import cn.valnolix.net.JsonHttpClient;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.main.recovery.LocalRecoveryAdapter;
import com.wellazo.toolhero.main.recovery.OnlineRecoveryAdapter;
import com.wellazo.toolhero.utils.SdCardUtils;
import com.wellazo.toolhero.views.XListView;
import com.wellazo.toolhero.views.XListViewListener;

import java.io.File;
import java.util.List;

public class RecoveryDownloadActivity extends FragmentActivity implements
        View.OnClickListener {

    private static final String TAG = "RecoveryDownloadAc";
    XListView mOnlineListView;
    private ListView mLocalListView;
    LocalRecoveryAdapter mRecoveryLocalListAdapter;
    OnlineRecoveryAdapter mRecoveryOnlineListAdapter;
    TextView mOnlineTab;
    TextView mLocalTab;
    /**
     * Id of the selected tab view; it starts at 0, which matches no resource id, so the first
     * switchTab call always goes through.
     */
    private int mCurrentTabId;
    View mTabBgView;
    /**
     * The one list-loading task kept at a time; it is cancelled before being replaced and when the
     * activity is destroyed.
     */
    private com.wellazo.toolhero.main.activity.RecoveryAsyncTask mRecoveryAsyncTask;
    /**
     * Last online page shown: the first online load sets it to 1 and the handler sets it from
     * msg.arg1. Load-more asks for the next page, so after pages 1 and 2 it requests page 3.
     */
    int mCurPageIndex = 0;
    /**
     * Only one worker is referenced at a time; cancelUpdateThread interrupts the old one before a
     * new one starts.
     */
    com.wellazo.toolhero.main.activity.UpdateThread mUpdateThread;
    /**
     * Total reported by the server, written from background code; load-more stops once the adapter
     * holds this many items.
     */
    int mTotalApkCount = 0;
    private XListViewListener mXListViewListener = new XListViewListener() {

        @Override
        public void onRefresh() {
            // A refresh always asks for page 1, which the handler treats as replacing the whole
            // list.
            Log.d(TAG, "onRefresh");
            cancelUpdateThread();
            mUpdateThread = new com.wellazo.toolhero.main.activity.UpdateThread(RecoveryDownloadActivity.this, 1);
            mUpdateThread.start();
        }

        @Override
        public void onLoadMore() {
            Log.d(TAG, "onLoadMore");
            // With 40 items shown out of a total of 40, no request is made; both indicators are
            // stopped so the pull footer does not keep spinning.
            if (mRecoveryOnlineListAdapter.getCount() >= mTotalApkCount) {
                Toast.makeText(RecoveryDownloadActivity.this, R.string.no_more_content,
                        Toast.LENGTH_SHORT).show();
                mOnlineListView.stopRefresh();
                mOnlineListView.stopLoadMore();
                return;
            }
            // An interrupted thread that finishes its fetch sees the flag and posts nothing, so
            // results from a stale request do not reach the list.
            cancelUpdateThread();
            mUpdateThread = new com.wellazo.toolhero.main.activity.UpdateThread(RecoveryDownloadActivity.this, mCurPageIndex + 1);
            mUpdateThread.start();
        }
    };
    private static final int MSG_REFRESH_APP_SUCCESS = 0;
    private static final int MSG_REFRESH_APP_FAIL = 1;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread, where the adapter and list view may be touched.
     */
    Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH_APP_SUCCESS:
                    // 停止刷新、加载数据
                    mOnlineListView.stopRefresh();
                    mOnlineListView.stopLoadMore();
                    // arg1 is the page the thread fetched; page 1 replaces the items and any later
                    // page is appended.
                    mCurPageIndex = msg.arg1;
                    if (mCurPageIndex == 1) {
                        mRecoveryOnlineListAdapter.setItems((List<Recovery>) msg.obj);
                    } else {
                        mRecoveryOnlineListAdapter.addItems((List<Recovery>) msg.obj);
                    }
                    mRecoveryOnlineListAdapter.notifyDataSetChanged();
                    break;
                // A failure only stops the indicators; the items and page index stay as they were,
                // so the next load-more asks for the same page again.
                case MSG_REFRESH_APP_FAIL:
                    mOnlineListView.stopRefresh();
                    mOnlineListView.stopLoadMore();
                    break;
            }
        }
    };

    /**
     * Cancelling with true may interrupt doInBackground, and a cancelled AsyncTask does not run
     * onPostExecute, so the old task cannot overwrite the new tab's list.
     */
    private void cancelMyTask() {
        if (mRecoveryAsyncTask != null) {
            mRecoveryAsyncTask.cancel(true);
            mRecoveryAsyncTask = null;
        }
    }

    /**
     * interrupt only sets the thread's flag; the thread keeps running its network call and checks
     * the flag afterward.
     */
    final void cancelUpdateThread() {
        if (mUpdateThread != null) {
            mUpdateThread.interrupt();
            mUpdateThread = null;
        }
    }

    /**
     * Builds the device summary line: the phone model is guessed in the background, then on the UI
     * thread the model name and the free SD card space are written into tv_system_info.
     */
    private static class GuessAsyncTask extends AsyncTask<Void, Void, YdssNewGuessMobileRespond> {

        final RecoveryDownloadActivity activity;

        GuessAsyncTask(RecoveryDownloadActivity activity) {
            this.activity = activity;
        }

        @Override
        protected YdssNewGuessMobileRespond doInBackground(Void... params) {
            YdssNewGuessMobileRespond guessMobile = ToolBox.getInstance(activity)
                    .getGuessService().guessMobile();
            return guessMobile;
        }

        @Override
        protected void onPostExecute(YdssNewGuessMobileRespond guessMobile) {
            StringBuilder sb = new StringBuilder();
            String info = null;
            // Falls back to Build.MODEL when there is no response or no brand name.
            if (guessMobile != null && guessMobile.getBrandName() != null) {
                info = guessMobile.getBrandName() + " " + guessMobile.getModelName();
            } else {
                info = Build.MODEL;
            }
            sb.append(info).append("    ");
            // get storage info
            String storageInfo = "0G";
            int cardAvailableMb = SdCardUtils.getSdCardAvailableMb();
            // A value of 0 or below keeps "0G"; 2048 MB gives "2.0G" and 512 MB gives "512M";
            // exactly 1024 MB gives "1024M" because the test is strictly greater.
            if (cardAvailableMb > 0) {
                if (cardAvailableMb > 1024) {
                    storageInfo = String.format("%.1fG", cardAvailableMb / 1024f);
                } else {
                    storageInfo = String.format("%dM", cardAvailableMb);
                }
            }
            // Four spaces were already appended after the model, so eight spaces separate the
            // model from the storage text.
            sb.append("    ").append(activity.getString(R.string.re_content_storage) + storageInfo);
            TextView tv = (TextView) activity.findViewById(R.id.tv_system_info);
            tv.setText(sb.toString());
        }
    }

    /**
     * Loads either the first online page or the local recovery list in the background, depending
     * on mType, and gives a non-empty result to the matching adapter on the UI thread. For the
     * online type it also sets the activity's total count, and sets the page index to 1, from the
     * background thread.
     */
    private static class RecoveryAsyncTask extends AsyncTask<Void, Void, Void> {

        private static final int TYPE_ONLINE = 0;
        private static final int TYPE_LOCAL = 1;
        final RecoveryDownloadActivity activity;
        /**
         * Stays null when nothing was found; onPostExecute treats null as no result.
         */
        List mRecoverys = null;
        int mType = TYPE_ONLINE;

        RecoveryAsyncTask(RecoveryDownloadActivity activity, int type) {
            this.activity = activity;
            mType = type;
        }

        @Override
        protected Void doInBackground(Void... params) {
            RecoveryService recoveryService = ToolBox.getInstance(activity).getRecoveryService();
            if (mType == TYPE_ONLINE) {
                YdssNewGuessMobileRespond guessMobile = ToolBox.getInstance(
                        activity).getGuessService().guessMobile();
                if (guessMobile != null) {
                    StringBuilder sb = new StringBuilder();
                    // The query key is brand id, model id, Build.BRAND, Build.MODEL and
                    // Build.DISPLAY joined by tabs; UpdateThread builds the same key, so the two
                    // must stay in step.
                    sb.append(guessMobile.getBrandId()).append("\t")
                            .append(guessMobile.getModelId()).append("\t").append(Build.BRAND)
                            .append("\t").append(Build.MODEL).append("\t").append(Build.DISPLAY);
                    Recoverys recoverys = recoveryService.getOnlineRecoverys(sb.toString(), 1);
                    if (recoverys != null) {
                        activity.mTotalApkCount = recoverys.getTotal();
                        List recoveryList = recoverys.getRecoveryList();
                        if (recoveryList != null && recoveryList.size() > 0) {
                            activity.mCurPageIndex = 1;
                            mRecoverys = recoveryList;
                        }
                    }
                }
            } else {
                Recoverys recoverys = recoveryService.getLocalRecoverys();
                if (recoverys != null) {

                    List recoveryList = recoverys.getRecoveryList();
                    if (recoveryList != null && recoveryList.size() > 0) {
                        mRecoverys = recoveryList;
                    }

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (mType == TYPE_ONLINE) {
                if (mRecoverys != null) {
                    activity.mRecoveryOnlineListAdapter.setItems(mRecoverys);
                    activity.mRecoveryOnlineListAdapter.notifyDataSetChanged();
                } else {
                    // An empty online result with the network up offers the forward-adapter
                    // dialog; with no network nothing is shown.
                    if (JsonHttpClient.isNetworkAvailable(activity)) {
                        ForwardAdapterActivity.showForwardAdapterDialog(
                                activity, activity.getString(R.string.main_content_item_recovry));
                    }
                }
            } else {
                // An empty local result leaves the adapter unchanged.
                if (mRecoverys != null) {
                    activity.mRecoveryLocalListAdapter.setItems(mRecoverys);
                    activity.mRecoveryLocalListAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Binds the lists, adapters, tabs and title buttons, and starts the device-info task; the
     * first tab load is deferred to the pre-draw listener.
     */
    private void initView() {
        // step 2
        ImageView iv = (ImageView) findViewById(R.id.iv_step_2);
        // Marks the second step indicator as the active one.
        iv.setActivated(true);
        // on-line list view
        mOnlineListView = (XListView) findViewById(R.id.id_online_listview);
        mOnlineListView.setXListViewListener(mXListViewListener);
        mOnlineListView.setPullLoadEnable(true);
        mOnlineListView.setPullRefreshEnable(true);
        mOnlineListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // XListView positions count its header views; with one header, position 1 maps to
                // adapter item 0.
                int realPosition = position
                        - mOnlineListView.getHeaderViewsCount();
                Intent intent = new Intent(RecoveryDownloadActivity.this,
                        RecoveryDetailActivity.class);
                intent.putExtra("EXTRA_RECOVERY_INFO",
                        (Recovery) mRecoveryOnlineListAdapter
                                .getItem(realPosition));
                startActivity(intent);
            }
        });
        // local list view
        mLocalListView = (ListView) findViewById(R.id.id_local_listview);
        mLocalListView
                .setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent,
                                                   View view, int position, long id) {
                        // Returning true consumes the long press, so no ordinary click follows it.
                        showDelConfigDialog(position);
                        return true;
                    }
                });
        // set adapter
        mRecoveryOnlineListAdapter = new OnlineRecoveryAdapter(
                RecoveryDownloadActivity.this);
        mOnlineListView.setAdapter(mRecoveryOnlineListAdapter);
        mRecoveryLocalListAdapter = new LocalRecoveryAdapter(this);
        mLocalListView.setAdapter(mRecoveryLocalListAdapter);

        // tabs
        mTabBgView = findViewById(R.id.id_tab_bg);
        mOnlineTab = (TextView) findViewById(R.id.tv_tab_online);
        mLocalTab = (TextView) findViewById(R.id.tv_tab_local);
        mOnlineTab.setOnClickListener(this);
        mLocalTab.setOnClickListener(this);
        // At the first pre-draw the tab has a measured width; the indicator is sized to it and
        // then the local tab is selected. The listener removes itself first so this runs only
        // once, and returning true lets the frame draw.
        mOnlineTab.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mOnlineTab.getViewTreeObserver()
                                .removeOnPreDrawListener(this);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabBgView
                                .getLayoutParams();
                        lp.width = mOnlineTab.getWidth();
                        mTabBgView.setLayoutParams(lp);
                        switchTab(mLocalTab);
                        return true;
                    }
                });
        // title
        TextView tv = (TextView) findViewById(R.id.id_title_tv);
        tv.setText(R.string.re_content_download_re);
        // The title and the back button both close the activity.
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);

        findViewById(R.id.id_title_right_btn).setVisibility(View.VISIBLE);
        findViewById(R.id.id_title_right_btn).setClickable(true);
        findViewById(R.id.id_title_right_btn).setOnClickListener(this);
        // back
        View goBack = findViewById(R.id.id_back_btn);
        goBack.setClickable(true);
        goBack.setOnClickListener(this);
        // guess mobile info
        new GuessAsyncTask(this).execute();
    }

    /**
     * Asks for confirmation, then deletes the file whose path is the item's summary and, once it is
     * gone, drops the row at the position captured when the dialog opened.
     */
    final void showDelConfigDialog(final int position) {
        // A null item returns early, so no dialog is shown.
        final Recovery item = (Recovery) mRecoveryLocalListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The summary is used as the path of the file to delete.
        final String summary = item.getSummary();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(getString(R.string.del_config_msg, item.getTitle()));
        builder.setNeutralButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the delete fails, a toast is shown and the row stays in the list.
                        if (!new File(summary).delete()) {
                            Toast.makeText(RecoveryDownloadActivity.this, getString(R.string.v_del_fail, item.getTitle()),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mRecoveryLocalListAdapter.removeItem(position);
                        mRecoveryLocalListAdapter.notifyDataSetChanged();
                    }
                });
        // Cancel only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

    /**
     * Moves the highlight under the tapped tab, shows that tab's list and restarts loading: any
     * running list task is cancelled and a new one of the matching type starts. Tapping the tab
     * that is already selected returns early, so the list is not reloaded.
     */
    final void switchTab(View v) {
        int tabId = v.getId();
        if (tabId == mCurrentTabId)
            return;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabBgView
                .getLayoutParams();
        int[] location = new int[2];
        // The tab's x position in the window becomes the indicator's left margin; a tab at x=360
        // shifts it by 360 pixels.
        v.getLocationInWindow(location);
        lp.setMargins(location[0], 0, 0, 0);
        mTabBgView.setLayoutParams(lp);
        mCurrentTabId = tabId;
        if (tabId == R.id.tv_tab_local) {
            mOnlineListView.setVisibility(View.GONE);
            mLocalListView.setVisibility(View.VISIBLE);
            cancelMyTask();
            mRecoveryAsyncTask = new com.wellazo.toolhero.main.activity.RecoveryAsyncTask(this, com.wellazo.toolhero.main.activity.RecoveryAsyncTask.TYPE_LOCAL);
            mRecoveryAsyncTask.execute();
        } else {
            mLocalListView.setVisibility(View.GONE);
            mOnlineListView.setVisibility(View.VISIBLE);
            cancelMyTask();
            mRecoveryAsyncTask = new com.wellazo.toolhero.main.activity.RecoveryAsyncTask(this, com.wellazo.toolhero.main.activity.RecoveryAsyncTask.TYPE_ONLINE);
            mRecoveryAsyncTask.execute();
        }
        // Both tabs are cleared before v is selected, so exactly one tab ends up selected.
        mLocalTab.setSelected(false);
        mOnlineTab.setSelected(false);
        v.setSelected(true);
    }

    /**
     * Routes clicks: the tabs go to switchTab, the back button and the title both close the
     * activity, and the right title button opens WebViewActivtiy with a fixed URL and the recovery
     * title as extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_online:
            case R.id.tv_tab_local:
                switchTab(v);
                break;
            case R.id.id_back_btn:
            case R.id.id_title_tv:
                finish();
                break;
            case R.id.id_title_right_btn: {
                Intent intent = new Intent(RecoveryDownloadActivity.this, WebViewActivtiy.class);
                intent.putExtra("EXTRA_URL", "http://forum.example/forum-705-1.html");
                intent.putExtra("EXTRA_TITLE", getString(R.string.main_content_item_recovry));
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up every view by id.
        setContentView(R.layout.activity_recovery_download);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the list task and the worker thread; the interrupt only makes the thread skip
        // posting once its fetch returns.
        cancelMyTask();
        cancelUpdateThread();
    }

    /**
     * Fetches one online page on its own thread and reports it to the handler. Success carries the
     * page index and the items; no guess, no response or an empty list sends the failure message
     * instead. Page 1 means a refresh.
     */
    private static class UpdateThread extends Thread {

        final RecoveryDownloadActivity activity;
        // 当前页面的index，如果是1则表示刷新
        private final int mPageIndex;

        UpdateThread(RecoveryDownloadActivity activity, int pageIndex) {
            this.activity = activity;
            mPageIndex = pageIndex;
        }

        @Override
        public void run() {
            RecoveryService recoveryService = ToolBox.getInstance(activity).getRecoveryService();
            YdssNewGuessMobileRespond guessMobile = ToolBox.getInstance(activity)
                    .getGuessService().guessMobile();
            if (guessMobile != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(guessMobile.getBrandId()).append("\t")
                        .append(guessMobile.getModelId()).append("\t").append(Build.BRAND)
                        .append("\t").append(Build.MODEL).append("\t").append(Build.DISPLAY);
                Recoverys recoverys = recoveryService.getOnlineRecoverys(sb.toString(), mPageIndex);
                // 如果被取消，则直接返回
                if (Thread.interrupted()) {
                    return;
                }
                if (recoverys != null) {
                    // Written from this worker thread and read by onLoadMore on the UI thread.
                    activity.mTotalApkCount = recoverys.getTotal();
                    List recoveryList = recoverys.getRecoveryList();
                    if (recoveryList != null && recoveryList.size() > 0) {
                        Message msg = activity.mHandler.obtainMessage(MSG_REFRESH_APP_SUCCESS);
                        msg.arg1 = mPageIndex;
                        msg.obj = recoveryList;
                        activity.mHandler.sendMessage(msg);
                        return;
                    }
                }
            }
            // Reached for no guess, no response or an empty page; the list stays as it was.
            activity.mHandler.sendEmptyMessage(MSG_REFRESH_APP_FAIL);
        }
    }
}

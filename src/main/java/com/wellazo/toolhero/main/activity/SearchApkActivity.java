/*
 * Searches an app market by keyword and lists the hits in a pull-to-refresh list, where each row
 * has a download, install or open button. A keyword from the edit box, the search button or a
 * hot-keyword button starts a SearchTask, which replaces the shared mApkInfos list. Pull gestures
 * run an UpdateThread that either refetches from the start or appends more rows. InitTask fills
 * the hot-keyword buttons once at creation. Download and installed-package callbacks post to
 * mHandler, which redraws rows so each button is recomputed from install and download status.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.MarketService;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.services.MainService;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.ImageDisplay;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.InstalledPackagesCallback;
import com.wellazo.toolhero.views.XListView;
import com.wellazo.toolhero.views.XListViewListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchApkActivity extends Activity implements OnClickListener {

    private static final String TAG = "SearchApkActivity";

    /**
     * Message codes dispatched by mHandler.
     */
    private static final int MSG_REFRESH_APP_SUCCESS = 0;
    private static final int MSG_REFRESH_APP_FAIL = 1;
    private static final int MSG_ON_DOWNLOAD_JOB_FINISH = 2;
    private static final int MSG_ON_INSTALLED_PKGS_CHANGE = 3;
    /**
     * Button states stored as a view tag under TAG_KEY_DOWNLOAD_STATUS; updateDownloadButton picks
     * one per row and mDownloadClickListener switches on it.
     */
    private static final int DOWNLOAD_STATUS_DOWNLOAD = 0;
    private static final int DOWNLOAD_STATUS_DOWNLOADING = 1;
    private static final int DOWNLOAD_STATUS_INSTALL = 2;
    private static final int DOWNLOAD_STATUS_OPEN = 3;
    private static final int DOWNLOAD_STATUS_GO_ON = 4;

    /**
     * View.setTag(int, Object) only accepts application resource ids as keys, so existing ids are
     * reused as tag keys; R.id.btDownload is the same key that updateDownloadButton and the click
     * listener write directly.
     */
    private static final int TAG_KEY_DOWNLOAD_STATUS = R.id.btDownload;
    private static final int TAG_KEY_APKINFO = R.id.action_bar;
    private static final int TAG_KEY_VIEWHOLDER = R.id.header;

    XListView mAppListView;
    ListView mHotKeywordListView;
    EditText mKeyworkEditText;
    SearchAdapter mAppListApdapter;
    SearchTask mSearchTask;
    String mSearchKeyWord;
    ProgressBar load_progressBar;
    MarketService mApksApi;
    int mCurPageIndex = 0;
    int mTotalApkCount = 0;
    /**
     * The same list instance is handed to SearchAdapter, so the tasks change it in place and then
     * call notifyDataSetChanged instead of giving the adapter a new list.
     */
    List mApkInfos = new ArrayList();
    InitTask mInitTask;
    UpdateThread mUpdateThread;
    /**
     * Created on the UI thread, so every message is handled there and adapter redraws run on the
     * UI thread whatever thread delivered the event.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH_APP_SUCCESS:
                    // Both arguments zero starts a fresh search with the current keyword; any
                    // other value just redraws the rows.
                    if (msg.arg1 == 0 && msg.arg2 == 0) {
                        mSearchTask = new SearchTask();
                        mSearchTask.execute(mSearchKeyWord);
                    } else {
                        mAppListApdapter.notifyDataSetChanged();
                    }

                    break;
                case MSG_REFRESH_APP_FAIL:
                    break;
                case MSG_ON_DOWNLOAD_JOB_FINISH:
                    mAppListApdapter.notifyDataSetChanged();
                    break;
                case MSG_ON_INSTALLED_PKGS_CHANGE:
                    mAppListApdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Pull-down refresh and pull-up load-more each start a new UpdateThread; the boolean decides
     * whether the list is replaced or extended.
     */
    private XListViewListener mXListViewListener = new XListViewListener() {
        @Override
        public void onRefresh() {
            mUpdateThread = new UpdateThread(true);
            mUpdateThread.start();
        }

        @Override
        public void onLoadMore() {
            mUpdateThread = new UpdateThread(false);
            mUpdateThread.start();
        }
    };

    /**
     * AsyncTask.cancel keeps onPostExecute from running, so a superseded search cannot overwrite
     * newer results; the reference is dropped because an AsyncTask instance can execute only once.
     */
    private void cancelSearchTask() {
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
            mSearchTask = null;
        }
    }

    /**
     * Interrupts the running UpdateThread, if any, and clears the reference so a later pull starts
     * a new one.
     */
    final void cancelUpdateThread() {
        if (mUpdateThread != null) {
            mUpdateThread.interrupt();
            mUpdateThread = null;
        }
    }

    private void initView() {
        load_progressBar = (ProgressBar) findViewById(R.id.load_progressBar);
        View backView = this.findViewById(R.id.id_back_btn);
        backView.setClickable(true);
        backView.setOnClickListener(this);
        this.findViewById(R.id.btn_search_apk).setOnClickListener(this);
        mKeyworkEditText = (EditText) findViewById(R.id.search_keywork);
        mKeyworkEditText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed on ACTION_DOWN so the EditText does not handle it itself, and
                // the search runs once, on ACTION_UP; every other key falls through to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        startSearch();
                    } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                }
                return false;
            }
        });
        mHotKeywordListView = (ListView) findViewById(R.id.id_hot_keyword_listview);
        mAppListView = (XListView) findViewById(R.id.app_list);
        mAppListApdapter = new SearchAdapter(this, mApkInfos);
        mAppListView.setAdapter(mAppListApdapter);
        mAppListView.setXListViewListener(mXListViewListener);
        // Both pull gestures stay enabled; UpdateThread stops their indicators after each request.
        mAppListView.setPullLoadEnable(true);
        mAppListView.setPullRefreshEnable(true);
        mAppListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * The file name joins package and version, e.g. package a.b.c at version 12 gives
     * a.b.c_12.apk. The provider row is inserted only when the flag is true: a first download
     * passes true and a resume passes false. The transfer then starts for the full local path
     * getFilePath() + getFileName().
     */
    final void startDownloadApk(ToolsProtos.ApkInfo info, boolean isNeedInsert2Db) {
        ApkFileItem item = new ApkFileItem(info.getName(), info.getIconUrl(), info.getDownUrl(), info.getPackages() + "_"
                + info.getVersionNum() + ".apk", info.getPackages(), info.getVersionNum());
        item.setSizeByte(info.getSize());
        // 把数据库记录加到DownloadProvider中
        if (isNeedInsert2Db) {
            this.getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, item.toContentValues());
        }
        DownloadTaskManager.getInstance().startDownload(info.getDownUrl(), item.getFilePath() + item.getFileName(), -1);
    }

    final void startSearch() {
        // Trims the text and strips any CR or LF, so an input that is only blanks and line breaks
        // becomes empty and starts nothing.
        String keyword = mKeyworkEditText.getText().toString().trim();
        mSearchKeyWord = keyword.replace("\n", "").replace("\r", "");
        if (!TextUtils.isEmpty(mSearchKeyWord)) {
            // Writes the cleaned keyword back and puts the cursor at its end, then cancels any
            // running search before starting the new one.
            mKeyworkEditText.setText(mSearchKeyWord);
            mKeyworkEditText.setSelection(mSearchKeyWord.length());
            cancelSearchTask();
            mSearchTask = new SearchTask();
            mSearchTask.execute(mSearchKeyWord);
        }
    }

    /**
     * 下载监听回调 注册到 DownloadTaskManager里面
     */
    DownloadListener mDownLoadCallback = new DownloadListener() {
        public void onTotalSizeChange(String url, long totalSize) {
        }

        public void onDownloadedSizeChange(String url, long totalSize, long downloadedSize) {
        }

        // Only the finish event is acted on; the redraw recomputes each row's button from the new
        // download state.
        public void onDownloadJobFinish(String url) {
            mHandler.obtainMessage(MSG_ON_DOWNLOAD_JOB_FINISH).sendToTarget();
        }
    };

    /**
     * The handler only redraws the list.
     */
    InstalledPackagesCallback mInstalledPkgsCallback = new InstalledPackagesCallback() {

        @Override
        public void onInstalledPkgsChangeCallback() {
            mHandler.obtainMessage(MSG_ON_INSTALLED_PKGS_CHANGE).sendToTarget();
        }
    };

    /**
     * An installed version at least as new as the offered one wins over any download state:
     * installed versionCode 5 against offered 5 gives Open, while against offered 6 the download
     * state decides. For the download state, 3 gives Install, 1 Downloading, 2 Continue, and any
     * other value Download.
     */
    final void updateDownloadButton(Button button, ToolsProtos.ApkInfo info) {
        PackageInfo pkgInfo = InstalledPackages.getInstance().getPackageInfo(info.getPackages());
        int downloadState = DownloadUtils.getDownloadState(info.getDownUrl());
        // A null PackageInfo is treated as not installed.
        if (pkgInfo != null && pkgInfo.versionCode >= info.getVersionNum()) {
            // 已经安装了
            button.setText(R.string.open);
            button.setTag(R.id.btDownload, DOWNLOAD_STATUS_OPEN);
        } else if (3 == downloadState) {
            // 已经下载了
            button.setText(R.string.install);
            button.setTag(R.id.btDownload, DOWNLOAD_STATUS_INSTALL);
        } else if (1 == downloadState) {
            button.setText(R.string.downloading);
            button.setTag(R.id.btDownload, DOWNLOAD_STATUS_DOWNLOADING);
        } else if (2 == downloadState) {
            button.setText(R.string.goon);
            button.setTag(R.id.btDownload, DOWNLOAD_STATUS_GO_ON);
        } else {
            button.setText(R.string.download);
            button.setTag(R.id.btDownload, DOWNLOAD_STATUS_DOWNLOAD);
        }
    }

    View.OnClickListener mDownloadClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every branch of updateDownloadButton writes this tag during getView, before the row
            // is shown, so the Integer unboxing has a value.
            int status = (Integer) v.getTag(TAG_KEY_DOWNLOAD_STATUS);
            switch (status) {
                case DOWNLOAD_STATUS_DOWNLOAD:
                    // 立即下载
                    ToolsProtos.ApkInfo info = (ToolsProtos.ApkInfo) v.getTag(TAG_KEY_APKINFO);
                    if (info != null) {
                        // 开始下载
                        startDownloadApk(info, true);
                        // 提示下载
                        Button button = (Button) v;
                        // The label changes at once instead of waiting for a redraw; the next
                        // getView recomputes it from the download state.
                        button.setText(R.string.downloading);
                        button.setTag(R.id.btDownload, DOWNLOAD_STATUS_DOWNLOADING);
                    }
                    break;
                // A tap while downloading does nothing.
                case DOWNLOAD_STATUS_DOWNLOADING:
                    break;
                case DOWNLOAD_STATUS_GO_ON:
                    // 继续下载
                    info = (ToolsProtos.ApkInfo) v.getTag(TAG_KEY_APKINFO);
                    // Resuming passes false to startDownloadApk, so no second provider record is
                    // inserted.
                    if (info != null) {
                        // 开始下载
                        startDownloadApk(info, false);
                        // 提示下载
                        Button button = (Button) v;
                        button.setText(R.string.downloading);
                        button.setTag(R.id.btDownload, DOWNLOAD_STATUS_DOWNLOADING);
                    }
                    break;
                case DOWNLOAD_STATUS_INSTALL:
                    info = (ToolsProtos.ApkInfo) v.getTag(TAG_KEY_APKINFO);
                    if (info != null) {
                        // InstallerAccessibilityService.nextCounter() is called before each
                        // installer launch.
                        InstallerAccessibilityService.nextCounter();
                        // The local path comes from the DownloadManager entry for the download
                        // URL, not from the ApkInfo. The intent opens that file with ACTION_VIEW
                        // and the APK MIME type, and FLAG_ACTIVITY_NEW_TASK starts it in its own
                        // task.
                        FileItem file = DownloadManager.getInstance().getFileItem(info.getDownUrl());
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(file.getFilePath() + file.getFileName())), "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                    break;
                case DOWNLOAD_STATUS_OPEN:
                    // 打开
                    info = (ToolsProtos.ApkInfo) v.getTag(TAG_KEY_APKINFO);
                    if (info != null) {
                        // Open launches the installed app by its package name.
                        AppUtils.launchApp(SearchApkActivity.this, info.getPackages());
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Hot-keyword buttons carry their keyword as the plain view tag set in InitTask; a tap cancels
     * any search and runs a new one without touching the edit box.
     */
    OnClickListener mHotKeyItemClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            cancelSearchTask();
            mSearchKeyWord = (String) v.getTag();
            mSearchTask = new SearchTask();
            mSearchTask.execute(mSearchKeyWord);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_btn:
                finish();
                break;
            case R.id.btn_search_apk:
                startSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Caches one row's views so recycled rows skip findViewById; packageName and downloadUrl are
     * refreshed on each bind.
     */
    class SearchViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView apkDownCount;
        TextView apkSummary;
        TextView totalSize;
        Button downloadButton;
        String packageName;
        String downloadUrl;
    }

    /**
     * Adapts the shared mApkInfos list of ToolsProtos.ApkInfo to rows; positions double as item
     * ids.
     */
    class SearchAdapter extends BaseAdapter {
        LayoutInflater infater;
        List mApkInfos;
        Context mContext;

        public SearchAdapter(Context context, List apkInfos) {
            this.mApkInfos = apkInfos;
            infater = LayoutInflater.from(context);
            mContext = context;
        }

        @Override
        public int getCount() {
            return mApkInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return mApkInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SearchViewHolder holder;
            // A row is inflated and its holder stored under TAG_KEY_VIEWHOLDER only when there is
            // no view to recycle. The download listener is attached once here and reads everything
            // else from tags set below.
            if (null == convertView) {
                convertView = infater.inflate(R.layout.apk_list_item, null);
                holder = new SearchViewHolder();
                holder.appIcon = (ImageView) convertView.findViewById(R.id.app_icon);
                holder.appName = (TextView) convertView.findViewById(R.id.app_name);
                holder.apkSummary = (TextView) convertView.findViewById(R.id.app_summary);
                // The summary line is hidden in this list.
                holder.apkSummary.setVisibility(View.GONE);
                holder.apkDownCount = (TextView) convertView.findViewById(R.id.app_down_count);
                holder.downloadButton = (Button) convertView.findViewById(R.id.btDownload);
                holder.downloadButton.setOnClickListener(mDownloadClickListener);
                convertView.setTag(TAG_KEY_VIEWHOLDER, holder);
            } else {
                holder = (SearchViewHolder) convertView.getTag(TAG_KEY_VIEWHOLDER);
            }
            ToolsProtos.ApkInfo apkInfo = (ToolsProtos.ApkInfo) mApkInfos.get(position);
            holder.appName.setText(apkInfo.getName());
            holder.apkDownCount.setText(mContext.getResources().getString(R.string.apk_search_count_and_size, apkInfo.getDownCount(), DownloadUtils.formatSize(apkInfo.getSize())));
            ImageDisplay.displayImage(apkInfo.getIconUrl(), holder.appIcon, R.drawable.default_icon);
            holder.packageName = apkInfo.getPackages();
            // The button is re-tagged with this position's ApkInfo on every bind, so a recycled
            // button acts on the row it now shows.
            holder.downloadButton.setTag(TAG_KEY_APKINFO, apkInfo);
            holder.downloadUrl = apkInfo.getDownUrl();
            // The label and status are recomputed on each bind, so notifyDataSetChanged is enough
            // to refresh button states.
            updateDownloadButton(holder.downloadButton, apkInfo);
            return convertView;
        }
    }

    /**
     * First-page search: asks for up to 100 results from offset 0 and replaces the list on
     * success; a failure leaves the current results in place.
     */
    class SearchTask extends AsyncTask<String, Void, Object> {

        @Override
        protected Object doInBackground(String... params) {
            ToolsProtos.ListSearchRequest getRequest = MarketService.RequestHelper.createSearchApksRequest(params[0], 0, 100, MainService.getTerminalDeviceId(SearchApkActivity.this));
            try {
                ToolsProtos.SearchResultResponse response = mApksApi.getSearchApks(getRequest);
                // Only a response with code 2000 counts as success; any other code, or an
                // exception from the service call, yields null.
                if (response.getCode() == 2000) {
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object response) {
            if (response != null) {
                // mTotalApkCount records the server's total for the keyword.
                mTotalApkCount = ((ToolsProtos.SearchResultResponse) response).getTotal();
                List appItemList = ((ToolsProtos.SearchResultResponse) response).getApkInfosList();
                mApkInfos.clear();
                mApkInfos.addAll(appItemList);
                mAppListApdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Loads hot search keywords once at creation and shows them on six fixed buttons.
     */
    class InitTask extends AsyncTask<String, Void, Object> {
        InitTask() {
        }

        @Override
        protected Object doInBackground(String... params) {
            ToolsProtos.HotSearch getRequest = ToolsProtos.HotSearch.newBuilder().setKeywordAmount(-1).setTerminaldeviceId(MainService.getTerminalDeviceId(SearchApkActivity.this)).build();
            try {
                ToolsProtos.KeywordListResponse response = mApksApi.getHotSearchKeywords(getRequest);
                if (response.getCode() == 2000) {
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object response) {
            if (response != null) {
                int[] hotkeywordId = {
                        R.id.id_hot_keyword_1, R.id.id_hot_keyword_2, R.id.id_hot_keyword_3
                        , R.id.id_hot_keyword_4, R.id.id_hot_keyword_5, R.id.id_hot_keyword_6
                };
                List keywords = ((ToolsProtos.KeywordListResponse) response).getKeywordList();
                // 动态生成热词
                int count = keywords.size();
                String string;
                // Buttons are filled in pairs, and a pair is shown only if both of its keywords
                // exist. With 3 keywords, i=0 shows buttons 1 and 2 (1 < 3), while i=2 (3 < 3 is
                // false) and i=4 hide buttons 3 to 6, so the third keyword is not shown. Keywords
                // past the sixth are ignored.
                for (int i = 0; i < 6; i += 2) {
                    Button bt1 = (Button) findViewById(hotkeywordId[i]);
                    Button bt2 = (Button) findViewById(hotkeywordId[i + 1]);
                    if (i + 1 < count) {
                        bt1.setVisibility(View.VISIBLE);
                        bt2.setVisibility(View.VISIBLE);
                        string = ((ToolsProtos.Keyword) keywords.get(i)).getKeyword();
                        bt1.setText(string);
                        bt1.setTag(string);
                        bt1.setOnClickListener(mHotKeyItemClickListener);
                        string = ((ToolsProtos.Keyword) keywords.get(i + 1)).getKeyword();
                        bt2.setText(string);
                        bt2.setTag(string);
                        bt2.setOnClickListener(mHotKeyItemClickListener);
                    } else {
                        bt1.setVisibility(View.GONE);
                        bt2.setVisibility(View.GONE);
                    }
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_apk);
        // The market service must be set before InitTask runs, because the task's background step
        // calls it.
        mApksApi = DefaultServiceProvider.getInstance(getApplication()).getMarketService();
        initView();
        // Both callbacks post to mHandler to redraw the list and are removed again in onDestroy.
        DownloadTaskManager.getInstance().addListener(mDownLoadCallback);
        InstalledPackages.getInstance().addCallback(mInstalledPkgsCallback);
        mInitTask = new InitTask();
        mInitTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCreate always sets mInitTask before this runs; cancelling keeps its onPostExecute from
        // touching the views of a destroyed activity.
        mInitTask.cancel(true);
        cancelSearchTask();
        cancelUpdateThread();
        DownloadTaskManager.getInstance().removeListener(mDownLoadCallback);
        InstalledPackages.getInstance().removeCallback(mInstalledPkgsCallback);
    }

    /**
     * Background fetch for pull gestures: refresh asks for 5 results from offset 0 and replaces
     * the list, while load-more asks for 5 from the current row count and appends them. For
     * example, with 100 rows loaded the next page starts at offset 100.
     */
    class UpdateThread extends Thread {

        boolean isRefresh;

        UpdateThread(boolean refresh) {
            this.isRefresh = refresh;
        }

        @Override
        public void run() {
            try {
                ToolsProtos.ListSearchRequest getRequest = MarketService.RequestHelper.createSearchApksRequest(mSearchKeyWord, isRefresh ? 0 : mAppListApdapter.getCount(), 5, MainService.getTerminalDeviceId(SearchApkActivity.this));
                ToolsProtos.SearchResultResponse response = null;
                try {
                    response = mApksApi.getSearchApks(getRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy is needed so the UI-thread Runnable can read the result.
                final ToolsProtos.SearchResultResponse result = response;
                // The list, its adapter and views belong to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null && result.getCode() == 2000) {
                            if (isRefresh) {
                                mApkInfos.clear();
                            }
                            mApkInfos.addAll(result.getApkInfosList());
                            mAppListApdapter.notifyDataSetChanged();
                        }
                        // Both pull indicators are reset whether or not the request succeeded.
                        mAppListView.openLoadMore();
                        mAppListView.stopLoadMore();
                        mAppListView.openRefresh();
                        mAppListView.stopRefresh();
                    }
                });
            } finally {
                // Cleared in finally, so the reference is dropped even when building the request
                // throws; the posted Runnable may still run afterwards.
                mUpdateThread = null;
            }
        }
    }
}

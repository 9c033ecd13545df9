/*
 * Shows a list of apps that have updates and gives each row one action button, whose label and
 * click behaviour come from the installed version and the download state of the new APK. getView
 * binds each SoftUpdateApkItem to a recycled row. updateDownloadText works out the row's state and
 * stores it as a tag on the button's text view, and the click listener acts on that tag to start
 * or resume a download, launch the app, or open the package installer. Download-finish and
 * installed-package callbacks are posted to mHandler, which refreshes the matching visible row or
 * the whole list. The constructor registers both callbacks, and deinit must be called to remove
 * them.
 */
package com.brivirix.suclean.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.InstalledPackagesCallback;
import com.brivirix.suclean.views.RippleView;

import cn.valnolix.tools.protos.ToolsProtos.CheckApk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows each carry a RippleView update button; onItemClick is left empty, so
 * only the button reacts to taps.
 */
public class SoftUpdateAdapter extends BaseAdapter implements OnItemClickListener {
    LayoutInflater infater = null;
    /**
     * Raw list whose elements are cast to SoftUpdateApkItem in getView and downLoadAll, so any
     * other element type fails with a ClassCastException.
     */
    public List mlistAppInfo;
    ListView mListView;
    Context mContext;
    /**
     * Static list that each new adapter instance replaces with a fresh empty list.
     */
    public static List clearIds;
    /**
     * Row states stored on txUpdate under TAG_KEY_DOWNLOAD_STATUS; the click listener switches on
     * them.
     */
    private static final int DOWNLOAD_STATUS_DOWNLOAD = 0;
    private static final int DOWNLOAD_STATUS_DOWNLOADING = 1;
    private static final int DOWNLOAD_STATUS_INSTALL = 2;
    private static final int DOWNLOAD_STATUS_OPEN = 3;
    private static final int DOWNLOAD_STATUS_GO_ON = 4;

    /**
     * Resource ids are reused only as unique keys for View.setTag(int, Object), which needs ids
     * defined by the application.
     */
    private static final int TAG_KEY_DOWNLOAD_STATUS = R.id.btDownload;
    private static final int TAG_KEY_APKINFO = R.id.action_bar;
    private static final int TAG_KEY_VIEWHOLDER = R.id.header;

    private static final int MSG_ON_DOWNLOAD_JOB_FINISH = 2;
    private static final int MSG_ON_INSTALLED_PKGS_CHANGE = 3;

    /**
     * Reads the row's holder and item from the tags that getView put on the RippleView, then acts
     * on the state last set on txUpdate.
     */
    OnClickListener mOnRipleUpdateClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewHolder viewholder = (ViewHolder) v.getTag(TAG_KEY_VIEWHOLDER);
            SoftUpdateApkItem softupdate = (SoftUpdateApkItem) v.getTag(TAG_KEY_APKINFO);
            TextView tv = viewholder.txUpdate;
            // Unboxes the state tag, so it relies on getView having called updateDownloadText for
            // this row before any tap.
            switch ((Integer) tv.getTag(TAG_KEY_DOWNLOAD_STATUS)) {

                case DOWNLOAD_STATUS_DOWNLOAD:
                    if (softupdate != null) {
                        startDownloadApk(softupdate, true);
                        tv.setText(R.string.downloading);
                        // Moving to the downloading state makes further taps fall through to
                        // default until the label is recomputed.
                        tv.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOADING);
                    }
                    break;
                case DOWNLOAD_STATUS_OPEN:
                    if (softupdate != null) {
                        AppUtils.launchApp(mContext, softupdate.checkApk.getPackages());
                    }
                    break;
                case DOWNLOAD_STATUS_INSTALL:
                    if (softupdate != null) {
                        InstallerAccessibilityService.nextCounter();
                        FileItem fileitem = DownloadManager.getInstance().getFileItem(
                                softupdate.checkApk.getDownUrl());
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        // The file path is the item's directory path joined directly to its file
                        // name, the same way startDownloadApk builds the download target.
                        Uri uri = Uri.fromFile(new File(fileitem.getFilePath()
                                + fileitem.getFileName()));
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        mContext.startActivity(intent);
                    }
                    break;
                case DOWNLOAD_STATUS_GO_ON:
                    if (softupdate != null) {
                        // Passing false resumes the download without inserting a second database
                        // record, because the first download already saved one.
                        startDownloadApk(softupdate, false);
                        tv.setText(R.string.downloading);
                        tv
                                .setTag(R.id.btDownload,
                                        DOWNLOAD_STATUS_DOWNLOADING);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * A Handler built with no Looper binds to the thread that creates the adapter, so the adapter
     * has to be built on the UI thread for these view updates to be valid.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ON_DOWNLOAD_JOB_FINISH: {
                    String url = (String) msg.obj;
                    View v;
                    // Only rows currently on screen are checked; off-screen rows get the right
                    // label when getView binds them again.
                    final int itemCount = mListView.getChildCount();
                    for (int i = 0; i < itemCount; i++) {
                        v = mListView.getChildAt(i);
                        Object obj = v.getTag();
                        if (obj != null) {
                            ViewHolder holder = (ViewHolder) obj;
                            SoftUpdateApkItem apkItem = (SoftUpdateApkItem) holder.ripleUpdate
                                    .getTag(TAG_KEY_APKINFO);
                            // The finished URL is matched against each visible row's item, and the
                            // loop stops at the first match.
                            if (url.equals(apkItem.checkApk.getDownUrl())) {
                                updateDownloadText(holder.txUpdate, apkItem);
                                break;
                            }
                        }

                    }
                }
                    break;
                case MSG_ON_INSTALLED_PKGS_CHANGE:
                    // Rebinding every visible row makes updateDownloadText re-read installed
                    // versions, so a freshly installed app switches to open.
                    notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only download completion changes the label; size and progress events are ignored.
     */
    DownloadListener mDownLoadCallback = new DownloadListener() {

        @Override
        public void onDownloadJobFinish(String url) {
            // Passes the URL through the handler so the row lookup runs on the handler's thread
            // instead of the download thread.
            Message msg = mHandler.obtainMessage(MSG_ON_DOWNLOAD_JOB_FINISH, url);
            mHandler.sendMessage(msg);
        }

        @Override
        public void onDownloadedSizeChange(String url, long downLoadedSize, long totalSize) {

        }

        @Override
        public void onTotalSizeChange(String url, long totalSize) {

        }

    };

    InstalledPackagesCallback mInstalledPkgsCallback = new InstalledPackagesCallback() {

        @Override
        public void onInstalledPkgsChangeCallback() {
            mHandler.sendEmptyMessage(MSG_ON_INSTALLED_PKGS_CHANGE);

        }
    };

    /**
     * Registers the listeners with singletons that keep references to this adapter, so deinit has
     * to be called when the list is discarded.
     */
    public SoftUpdateAdapter(Context context, List list, ListView listview) {
        infater = LayoutInflater.from(context);
        this.mContext = context;
        clearIds = new ArrayList();
        mlistAppInfo = list;
        mListView = listview;

        DownloadTaskManager.getInstance().addListener(mDownLoadCallback);
        InstalledPackages.getInstance().addCallback(mInstalledPkgsCallback);

    }

    /**
     * Builds the download record and starts the transfer; the file name is package plus version,
     * so package com.a.b at version 42 downloads to com.a.b_42.apk.
     */
    final void startDownloadApk(SoftUpdateApkItem softupdate, boolean addToDb)

    {
        ApkFileItem apkItem = new ApkFileItem(softupdate.checkApk.getName(),
                softupdate.checkApk.getIconUrl(), softupdate.checkApk.getDownUrl(),
                softupdate.checkApk
                        .getPackages()
                        + "_"
                        + softupdate.checkApk.getVersionNum()
                        + ".apk",
                softupdate.checkApk.getPackages(), softupdate.checkApk
                        .getVersionNum());
        apkItem.setSizeByte(softupdate.checkApk.getSize());
        // Only first-time downloads are saved to the provider; resumed ones already have a row.
        if (addToDb)
        // 保存进入数据库
            mContext.getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI,
                    apkItem.toContentValues());
        // The target path is built the same way as in the install branches, so they later find the
        // file from the URL's FileItem.
        DownloadTaskManager.getInstance()
                .startDownload(softupdate.checkApk.getDownUrl(),
                        apkItem.getFilePath() + apkItem.getFileName(), -1);

    }

    /**
     * Decides the row state in priority order: an installed version at least as new wins, then
     * download states 3, 1 and 2, and anything else offers update.
     */
    final void updateDownloadText(TextView textView, SoftUpdateApkItem softupdate) {
        // 获取已经安装应用的信息
        PackageInfo pkgInfo = InstalledPackages.getInstance().getPackageInfo(
                softupdate.checkApk.getPackages());

        // 获取下载应用的状态
        int downloadStatus = DownloadUtils.getDownloadState(
                softupdate.checkApk.getDownUrl());

        // For example, installed versionCode 42 against a server versionNum of 42 shows open,
        // while 41 falls through to the download-state checks.
        if (pkgInfo != null && pkgInfo.versionCode >= softupdate.checkApk.getVersionNum()) {
            textView.setText(R.string.open);
            textView.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_OPEN);
        } else if (3 == downloadStatus) {
            textView.setText(R.string.install);
            textView.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_INSTALL);
        } else if (1 == downloadStatus) {
            textView.setText(R.string.downloading);
            textView
                    .setTag(TAG_KEY_DOWNLOAD_STATUS,
                            DOWNLOAD_STATUS_DOWNLOADING);
        } else if (2 == downloadStatus) {
            textView.setText(R.string.goon);
            textView.setTag(TAG_KEY_DOWNLOAD_STATUS,
                    DOWNLOAD_STATUS_GO_ON);
        } else {
            textView.setText(R.string.update);
            textView
                    .setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOAD);
        }

    }

    /**
     * Unregisters both callbacks registered in the constructor; after this, labels stop updating
     * on their own.
     */
    public void deinit() {
        DownloadTaskManager.getInstance().removeListener(mDownLoadCallback);
        InstalledPackages.getInstance().removeCallback(mInstalledPkgsCallback);
    }

    /**
     * Applies the same rules as updateDownloadText to every item without waiting for a tap, then
     * rebinds the visible rows so their labels reflect the new states.
     */
    public void downLoadAll() {
        for (Object item : mlistAppInfo) {
            SoftUpdateApkItem softupdate = (SoftUpdateApkItem) item;
            // 获取已经安装应用的信息
            PackageInfo pkgInfo = InstalledPackages.getInstance().getPackageInfo(
                    softupdate.checkApk.getPackages());

            // 获取下载应用的状态
            int downloadStatus = DownloadUtils.getDownloadState(
                    softupdate.checkApk.getDownUrl());

            // Up-to-date apps and downloads already in progress are skipped.
            if (pkgInfo != null && pkgInfo.versionCode >= softupdate.checkApk.getVersionNum()) {
                continue;
            } else if (3 == downloadStatus) {
                // A finished download opens the installer right away, so several finished items
                // start several installer activities in a row.
                InstallerAccessibilityService.nextCounter();
                FileItem fileitem = DownloadManager.getInstance().getFileItem(
                        softupdate.checkApk.getDownUrl());
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(new File(fileitem.getFilePath() + fileitem.getFileName()));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            } else if (1 == downloadStatus) {
                continue;
            } else if (2 == downloadStatus) {
                // State 2 resumes without a new database record, just as the go-on tap does.
                startDownloadApk(softupdate, false);
            } else {
                startDownloadApk(softupdate, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlistAppInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mlistAppInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row gets its views looked up once and its holder stored both on the row and on the
        // button; recycled rows reuse that holder.
        if (convertView == null) {
            convertView = infater.inflate(R.layout.listview_soft_update, parent, false);
            holder = new ViewHolder();

            holder.appIcon = (ImageView) convertView.findViewById(R.id.app_icon);
            holder.appName = (TextView) convertView.findViewById(R.id.app_name);
            holder.size = (TextView) convertView.findViewById(R.id.app_size);
            holder.versionName = (TextView) convertView.findViewById(R.id.app_versionname);
            holder.newVersionName = (TextView) convertView
                    .findViewById(R.id.app_new_versionname);
            holder.ripleUpdate =
                    (RippleView) convertView.findViewById(R.id.riple_update);
            holder.txUpdate = (TextView) convertView.findViewById(R.id.txUpdate);
            // The shared listener gets its row context from tags, so one instance serves every
            // row.
            holder.ripleUpdate.setOnClickListener(mOnRipleUpdateClickListener);
            holder.ripleUpdate.setTag(TAG_KEY_VIEWHOLDER, holder);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item leaves the recycled row showing whatever it showed before, including its old
        // button tags.
        SoftUpdateApkItem softupdate = (SoftUpdateApkItem) getItem(pos);
        if (softupdate != null) {
            holder.appIcon.setImageDrawable(softupdate.mAppIcon);
            holder.appName.setText(softupdate.mAppName);

            holder.packageName = softupdate.checkApk.getPackages();
            updateDownloadText(holder.txUpdate, softupdate);
            // The item tag is replaced on every bind, so a recycled button always acts on the item
            // it currently shows.
            holder.ripleUpdate.setTag(TAG_KEY_APKINFO, softupdate);
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Caches row views; packageName is set at bind time but not read here.
     */
    class ViewHolder {
        ImageView appIcon;
        TextView appName;
        TextView size;
        TextView versionName;
        TextView newVersionName;
        RippleView ripleUpdate;
        TextView txUpdate;
        String packageName;
    }

    /**
     * Pairs the server's CheckApk update record with the icon and name shown in the row.
     */
    public static class SoftUpdateApkItem {
        public CheckApk checkApk;
        public Drawable mAppIcon;
        public String mAppName;
    }

}

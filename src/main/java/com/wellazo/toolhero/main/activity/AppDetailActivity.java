/*
 * Shows the details of one app record passed in through the launching intent: icon, name, counts,
 * descriptions, up to five preview images, and a single action button. The button's label and a
 * status tag are recomputed from two sources: whether the package is installed at the offered
 * version, and the download state for the record's URL. The button's click handler reads that tag
 * to choose between downloading, resuming, installing the saved APK, or launching the installed
 * app. Download and installed-package callbacks do not touch views directly; they post messages to
 * a Handler, which refreshes the button. Both listeners are registered in onCreate and removed in
 * onDestroy.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.ImageDisplay;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.InstalledPackagesCallback;

import java.io.File;

public class AppDetailActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_APP_INFO = "EXTRA_APP_INFO";
    /**
     * Read from the intent extra in onCreate before initView runs; initView and the click handler
     * both read it.
     */
    ToolsProtos.ApkInfo mApkInfo;
    Button mBtDownload;
    ImageView mIvAppIcon;
    TextView mTvAppName;
    TextView mTvAppSizeAndDownloadCount;
    TextView mTvAppSummary;
    TextView mTvAppType;
    ViewGroup mLlPreview;
    /**
     * Only forwards the change to mHandler, so the button refresh runs in handleMessage rather
     * than in this callback.
     */
    InstalledPackagesCallback mInstalledPkgsCallback = new InstalledPackagesCallback() {
        @Override
        public void onInstalledPkgsChangeCallback() {
            mHandler.obtainMessage(MSG_ON_INSTALLED_PKGS_CHANGE).sendToTarget();
        }
    };
    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that constructs the activity.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ON_INSTALLED_PKGS_CHANGE:
                // Progress messages refresh the button whatever URL they carry, so progress on any
                // download triggers a recompute, not only this app's.
                case MSG_ON_DOWNLOADED_SIZE_CHANGE:
                    updateDownloadButton(mBtDownload, mApkInfo);
                    break;
                // Finished jobs and newly sized ones arrive here. The button is refreshed only when the URL
                // matches this screen's download URL.
                case MSG_ON_DOWNLOAD_JOB_FINISH:
                    String downloadObj = (String) msg.obj;
                    // Only a message whose URL equals this record's download URL refreshes the
                    // button; a null URL on either side skips the refresh.
                    if (mApkInfo != null) {
                        if (mApkInfo.getDownUrl() != null && mApkInfo.getDownUrl().equals(downloadObj)) {
                            updateDownloadButton(mBtDownload, mApkInfo);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };
    DownloadListener mDownLoadCallback = new DownloadListener() {
        @Override
        public void onDownloadedSizeChange(String url, long totalSize, long downloadedSize) {
            // The URL is attached as msg.obj, but the handler's size-change case does not read it.
            mHandler.obtainMessage(MSG_ON_DOWNLOADED_SIZE_CHANGE, url).sendToTarget();
        }

        @Override
        public void onDownloadJobFinish(String url) {
            mHandler.obtainMessage(MSG_ON_DOWNLOAD_JOB_FINISH, url).sendToTarget();
        }

        @Override
        public void onTotalSizeChange(String url, long totalSize) {
            // Uses the job-finish message code, so a new total size goes through the same URL
            // check as a finished job.
            mHandler.obtainMessage(MSG_ON_DOWNLOAD_JOB_FINISH, url).sendToTarget();
        }
    };
    /**
     * Message codes for mHandler; they are separate from the DOWNLOAD_STATUS_* values stored on
     * the button.
     */
    private static final int MSG_ON_DOWNLOADED_SIZE_CHANGE = 1;
    private static final int MSG_ON_DOWNLOAD_JOB_FINISH = 2;
    private static final int MSG_ON_INSTALLED_PKGS_CHANGE = 3;
    /**
     * View.setTag(int, Object) requires an id defined in the app's resources as its key, so the
     * button's own id is reused as the key for the status value.
     */
    private static final int TAG_KEY_DOWNLOAD_STATUS = R.id.btDownload;

    /**
     * 初始化Toolbar标题同时设置监听事件
     */
    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.id_title_tv);
        tvTitle.setText(R.string.app_detail);
        // With the title and back views wired to this activity's onClick, tapping either one
        // finishes the screen.
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        //屏蔽右按钮地方
        findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);

        View id_back_btn = findViewById(R.id.id_back_btn);
        id_back_btn.setClickable(true);
        id_back_btn.setOnClickListener(this);

        mBtDownload = (Button) findViewById(R.id.btDownload);
        mBtDownload.setOnClickListener(mDownloadClickListener);
        // Sets the button's first label and status tag. Every branch of updateDownloadButton sets
        // a tag, so the click handler always finds one.
        updateDownloadButton(mBtDownload, mApkInfo);

        mIvAppIcon = (ImageView) findViewById(R.id.app_icon);
        mTvAppName = (TextView) findViewById(R.id.app_name);
        mTvAppType = (TextView) findViewById(R.id.app_type);
        mTvAppSizeAndDownloadCount = (TextView) findViewById(R.id.app_size_and_dlcount);
        mTvAppSummary = (TextView) findViewById(R.id.app_summary);

        // The default icon is the placeholder passed to ImageDisplay for the app icon.
        ImageDisplay.displayImage(mApkInfo.getIconUrl(), mIvAppIcon, R.drawable.default_icon);
        mTvAppName.setText(mApkInfo.getName());
        // The format arguments are the download count, the size formatted by DownloadUtils, and
        // the version name, in that order.
        mTvAppSizeAndDownloadCount.setText(
                getApplicationContext().getResources().getString(R.string.dl_count_and_size,
                        mApkInfo.getDownCount(), DownloadUtils.formatSize(mApkInfo.getSize()),
                        mApkInfo.getVersionName()));

        mTvAppSummary.setText(mApkInfo.getContent());
        mTvAppType.setText(mApkInfo.getSummary());

        mLlPreview = (ViewGroup) findViewById(R.id.llPreview);
        //大图1
        if (!TextUtils.isEmpty(mApkInfo.getImg1Url())) {
            ImageView img1 = new ImageView(getApplicationContext());
            // getDimension returns pixels as a float, and the int cast truncates it; a dimension
            // that resolves to 10.5 px becomes 10.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width),
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
            // Only the left and right margins are set, which leaves the same gap on each side of
            // every preview image.
            param.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
            img1.setLayoutParams(param);
            img1.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageDisplay.displayImage(mApkInfo.getImg1Url(), img1, R.drawable.default_icon);
            mLlPreview.addView(img1);
        }
        //大图2
        if (!TextUtils.isEmpty(mApkInfo.getImg2Url())) {
            ImageView img2 = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width),
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
            param.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
            img2.setLayoutParams(param);
            img2.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageDisplay.displayImage(mApkInfo.getImg2Url(), img2, R.drawable.default_icon);
            mLlPreview.addView(img2);
        }
        //大图3
        if (!TextUtils.isEmpty(mApkInfo.getImg3Url())) {
            ImageView img3 = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width),
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
            param.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
            img3.setLayoutParams(param);
            img3.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageDisplay.displayImage(mApkInfo.getImg3Url(), img3, R.drawable.default_icon);
            mLlPreview.addView(img3);
        }
        //大图4
        if (!TextUtils.isEmpty(mApkInfo.getImg4Url())) {
            ImageView img4 = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width),
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
            param.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);

            img4.setLayoutParams(param);
            img4.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageDisplay.displayImage(mApkInfo.getImg4Url(), img4, R.drawable.default_icon);
            mLlPreview.addView(img4);
        }
        //大图5
        if (!TextUtils.isEmpty(mApkInfo.getImg5Url())) {
            ImageView img5 = new ImageView(getApplicationContext());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_width),
                    (int) getApplicationContext().getResources().getDimension(R.dimen.app_detail_preview_height));
            param.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0, (int) getApplicationContext().getResources().getDimension(R.dimen.dimens_7dp), 0);
            img5.setLayoutParams(param);
            img5.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageDisplay.displayImage(mApkInfo.getImg5Url(), img5, R.drawable.default_icon);
            mLlPreview.addView(img5);
        }
    }


    //开始下载APk
    final void startDownloadApk(ToolsProtos.ApkInfo info, boolean saveToDownList) {
        // The local file name is the package name, an underscore, then the version number; package
        // "pkg.name" at version 12 gives "pkg.name_12.apk".
        ApkFileItem fi = new ApkFileItem(
                info.getName(),
                info.getIconUrl(),
                info.getDownUrl(),
                info.getPackages() + "_" + info.getVersionNum() + ".apk",
                info.getPackages(),
                info.getVersionNum()
        );
        // Sets the item's size in bytes from the record before the item is turned into content
        // values.
        fi.setSizeByte(info.getSize());
        // Only a new download inserts a row into the download-list provider; a resume passes false
        // and adds no second row.
        if (saveToDownList) {
            getContentResolver().insert(DownLoadManagerProvider.CONTENT_URI, fi.toContentValues());
        }
        // The destination path is the item's file path joined directly to its file name, with no
        // separator added.
        DownloadTaskManager.getInstance().startDownload(info.getDownUrl(), fi.getFilePath() + fi.getFileName(), -1L);
    }

    /**
     * 更新下载按钮的状态
     *
     * @param btDownload 下载Button
     * @param info       apk的下载信息
     */
    final void updateDownloadButton(Button btDownload, ToolsProtos.ApkInfo info) {
        //获取已安装的包信息
        PackageInfo pi = InstalledPackages.getInstance().getPackageInfo(info.getPackages());
        //获取下载状态
        int downloadStatus = DownloadUtils.getDownloadState(info.getDownUrl());
        //判断手机安装
        if (pi != null && pi.versionCode >= info.getVersionNum()) {
            // Installed and up to date wins over any download state. If the installed versionCode
            // is 12 and the offered version is 12, the button reads Open; if the installed
            // versionCode is 11, the download state decides.
            btDownload.setText(R.string.open);
            btDownload.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_OPEN);
        } else if (3 == downloadStatus) {
            // These numeric states come from DownloadUtils.getDownloadState and are not the
            // DOWNLOAD_STATUS_* values. Here state 3 means the file is ready to install, while
            // DOWNLOAD_STATUS_OPEN is also 3.
            btDownload.setText(R.string.install);
            btDownload.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_INSTALL);
        } else if (1 == downloadStatus) {
            FileItem fi = DownloadManager.getInstance().getFileItem(mApkInfo.getDownUrl());
            if (fi != null) {
                // The percentage shown comes from DownloadUtils.getDownloadPercent applied to the
                // download manager's item for this URL.
                int percent = DownloadUtils.getDownloadPercent(fi);
                btDownload.setText(getString(R.string.downloading) + " (" + percent + "%)");
            } else {
                // If there is no item for the URL yet, the button shows 0%.
                btDownload.setText(getString(R.string.downloading) + " (0%)");
            }

            btDownload.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOADING);
        } else if (2 == downloadStatus) {
            // State 2 shows the continue label and DOWNLOAD_STATUS_GO_ON, which makes the next tap
            // resume the download without a new list entry.
            btDownload.setText(R.string.goon);
            btDownload.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_GO_ON);
        } else {
            // Any other state, including one for a URL never downloaded, falls back to the plain
            // download label.
            btDownload.setText(R.string.download);
            btDownload.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOAD);
        }

    }

    /**
     * 下载按钮点击事件
     */
    private View.OnClickListener mDownloadClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is unboxed to an int; it is always present because initView sets it before
            // the listener can fire.
            int status = (int) v.getTag(TAG_KEY_DOWNLOAD_STATUS);
            ToolsProtos.ApkInfo info = mApkInfo;
            switch (status) {
                case DOWNLOAD_STATUS_DOWNLOAD: { // 下载
                    if (info != null) {
                        // 开始下载
                        startDownloadApk(info, true);
                        //修改视图状态
                        Button bt = (Button) v;
                        // These provisional text and tag values are immediately replaced by the
                        // recompute on the next line, which reflects whatever state the download
                        // code now reports.
                        bt.setText(R.string.downloading);
                        bt.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOADING);
                        updateDownloadButton((Button) v, info);
                    }
                }
                break;
                // Resuming reuses startDownloadApk but passes false, so no new row is inserted
                // into the download-list provider.
                case DOWNLOAD_STATUS_GO_ON://继续下载
                    if (info != null) {
                        // 继续下载
                        startDownloadApk(info, false);
                        //修改视图状态
                        Button bt = (Button) v;
                        bt.setText(R.string.downloading);
                        bt.setTag(TAG_KEY_DOWNLOAD_STATUS, DOWNLOAD_STATUS_DOWNLOADING);
                        updateDownloadButton((Button) v, info);
                    }
                    break;
                case DOWNLOAD_STATUS_INSTALL: { //安装
                    if (info != null) {
                        FileItem fi = DownloadManager.getInstance().getFileItem(info.getDownUrl());
                        InstallerAccessibilityService.nextCounter();
                        Intent intent = new Intent();
                        // The new-task flag lets the installer open as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        // The saved APK is opened through ACTION_VIEW with a file URI, using the
                        // Android package-archive MIME type so the system installer handles it.
                        // The path is the same file path plus file name that startDownloadApk
                        // wrote to.
                        intent.setDataAndType(Uri.fromFile(new File(fi.getFilePath() + fi.getFileName())),
                                "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                }
                break;
                case DOWNLOAD_STATUS_OPEN: {  //打开
                    if (info != null) {
                        // The installed app is launched by package name through
                        // AppUtils.launchApp.
                        AppUtils.launchApp(AppDetailActivity.this, info.getPackages());
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * 事件监听处理
     */
    @Override
    public void onClick(View v) {
        // Only the title and back views are registered with this listener; both simply close the
        // screen.
        switch (v.getId()) {
            case R.id.id_title_tv:
            case R.id.id_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    //************活动生命周期*************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_detail);
        // The record must be present under EXTRA_APP_INFO, because initView reads its fields
        // without a null check.
        this.mApkInfo = (ToolsProtos.ApkInfo) getIntent().getExtras().get(EXTRA_APP_INFO);
        initView();
        // These two registrations are paired with the removals in onDestroy, so the shared
        // download and package singletons stop calling back once the activity is destroyed.
        DownloadTaskManager.getInstance().addListener(mDownLoadCallback);
        InstalledPackages.getInstance().addCallback(mInstalledPkgsCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal mirrors the registration in onCreate; without it the singletons would keep
        // references to this activity's listeners.
        DownloadTaskManager.getInstance().removeListener(mDownLoadCallback);
        InstalledPackages.getInstance().removeCallback(mInstalledPkgsCallback);
    }

    /**
     * 下载状态类型
     */
    private static final int DOWNLOAD_STATUS_DOWNLOAD = 0;//下载
    /**
     * Status values stored under TAG_KEY_DOWNLOAD_STATUS and switched on by
     * mDownloadClickListener. DOWNLOAD_STATUS_DOWNLOADING has no case there, so tapping during a
     * download does nothing.
     */
    private static final int DOWNLOAD_STATUS_DOWNLOADING = 1;//正在下载
    private static final int DOWNLOAD_STATUS_INSTALL = 2;//安装
    private static final int DOWNLOAD_STATUS_OPEN = 3;//打开
    private static final int DOWNLOAD_STATUS_GO_ON = 4;//继续下载


}

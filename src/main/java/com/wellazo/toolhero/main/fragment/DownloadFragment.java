package com.wellazo.toolhero.main.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.StartupChecker;
import com.wellazo.toolhero.downloadmanager.ApkFileItem;
import com.wellazo.toolhero.downloadmanager.DownLoadManagerProvider;
import com.wellazo.toolhero.downloadmanager.DownloadListener;
import com.wellazo.toolhero.downloadmanager.DownloadTaskManager;
import com.wellazo.toolhero.downloadmanager.DownloadUtils;
import com.wellazo.toolhero.downloadmanager.FileItem;
import com.wellazo.toolhero.downloadmanager.RecoveryDownloadInfo;
import com.wellazo.toolhero.services.InstallerAccessibilityService;
import com.wellazo.toolhero.utils.AppUtils;
import com.wellazo.toolhero.utils.InstalledPackages;
import com.wellazo.toolhero.utils.InstalledPackagesCallback;

import java.io.File;

/**
 * 下载管理
 */
public class DownloadFragment extends Fragment implements View.OnClickListener{

    private static final class EXTRA{
        private static final String EXTRA_TYPE = "EXTRA_TYPE";
    }

    ListView listView;
    DownloadAdapter adapter;
    String downloadType ="apk";

    public DownloadFragment() {
    }

    public static DownloadFragment newInstance(String type){
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA.EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null){
            downloadType = args.getString(EXTRA.EXTRA_TYPE);
        }
    }

    InstalledPackagesCallback downloadListener = new DownloadFragment$5(this);


    // 刷新ProgressBarView
    Handler handler = new DownloadFragment$6(this);

    // The running flash, and whether its image could not be copied; the reboot prompt waits for it.
    Thread flashThread;
    boolean flashFailed;

    DownloadListener progressListener = new DownloadFragment$7(this);


    private String getApkActionText(ApkFileItem task){
        String text = "";
        PackageInfo packageInfo = InstalledPackages.getInstance().getPackageInfo(task.getPackageName());
        // download states: 1 running, 2 paused, 3 complete
        int downloadState = DownloadUtils.getDownloadState(task.getUrl());
        if (packageInfo != null){
            if (packageInfo.versionCode >= task.getVersionCode()){
                text = getString(R.string.open);
            }else if (3 == downloadState){
                text = getString(R.string.install);
            }else if (1 == downloadState){
                text = getString(R.string.pause);
            }else if (2 == downloadState) {
                text = getString(R.string.goon);
            }else {
                text = getString(R.string.open);
            }
        }else {
            if (3 == downloadState){
                text = getString(R.string.install);
            }else if (1 == downloadState){
                text = getString(R.string.pause);
            }else if (2 == downloadState) {
                text = getString(R.string.goon);
            }else {
                text = getString(R.string.open);
            }
        }
        return text;
    }

    private String getRecoveryActionText(RecoveryDownloadInfo task){
        String text = "";
        RecoveryDownloadInfo item = task;
        int downloadState = DownloadUtils.getDownloadState(item.getUrl());
        if (3 == downloadState) {
            text = getString(R.string.re_content_flush_re);
        } else if (1 == downloadState) {
            text = getString(R.string.pause);
        } else if (2 == downloadState) {
            text = getString(R.string.goon);
        }else {
            text = getString(R.string.re_content_flush_re);
        }
        return text;
    }


    View.OnClickListener buttonClickListener = new DownloadFragment$8(this);




    final void onApkButtonClick(Button button){
        Button b = button;
        int action = (int)b.getTag(R.id.btDownload);
        ApkFileItem task = (ApkFileItem)b.getTag(R.id.action_bar);
        if (task == null){
            return;
        }
        switch (action){
            case 0:
                //暂停
                DownloadTaskManager.getInstance().removePending(task.getUrl());
                b.setText(R.string.goon);
                b.setTag(R.id.btDownload, 1);
                break;
            case 1:
                //继续
                if(task!=null) {
                    resumeDownload(task);
                    b.setText(R.string.pause);
                    b.setTag(R.id.btDownload, 0);
                }
                break;
            case 2:
                //安装
                if (task != null){
                    InstallerAccessibilityService.nextCounter();
                    Intent install = new Intent();
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setAction(android.content.Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(new File(task.getFilePath() + task.getFileName())), "application/vnd.android.package-archive");
                    startActivity(install);
                }
                break;
            case 3:
                //打开
                if (task != null){
                    AppUtils.launchApp(getActivity(), task.getPackageName());
                }
                break;
        }
    }

    private void showItemActions(View root){
        Button b = (Button)root.findViewById(R.id.btDownload);
        int action = (Integer)b.getTag(R.id.btDownload);
        FileItem task = (FileItem) b.getTag(R.id.action_bar);
        if (task == null){
            return;
        }
        CharSequence[] actions = new CharSequence[2];
        switch (downloadType){
            case "apk":
                actions[0] = getApkActionText((ApkFileItem)task);
                break;
            case "recovery":
                actions[0] = getRecoveryActionText((RecoveryDownloadInfo)task);
                break;
        }
        actions[1] = getString(R.string.delete);
        new AlertDialog.Builder(getActivity())
                .setItems(actions, new DownloadFragment$4(this, b, task))
                .create()
                .show();
    }

    static void access$4900(DownloadFragment fragment, View root) {
        fragment.showItemActions(root);
    }

    private void onRecoveryButtonClick(Button button){
        Button b = button;
        int action = (int)b.getTag(R.id.btDownload);
        RecoveryDownloadInfo task = (RecoveryDownloadInfo)b.getTag(R.id.action_bar);
        if (task == null){
            return;
        }
        switch (action){
            case 0:
                //暂停
                DownloadTaskManager.getInstance().removePending(task.getUrl());
                b.setText(R.string.goon);
                b.setTag(R.id.btDownload, 1);
                break;
            case 1:
                //继续
                if(task!=null) {
                    resumeDownload(task);
                    b.setText(R.string.pause);
                    b.setTag(R.id.btDownload, 0);
                }
                break;
            case 2:
                //刷机
                if (StartupChecker.checkAndStart(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.flash_to_recovery_tipp)
                            .setCancelable(false)
                            .setOnKeyListener(new DownloadFragment$2(this))
                            .setPositiveButton(android.R.string.ok, new DownloadFragment$10(this, task))
                            .setNegativeButton(android.R.string.cancel, new DownloadFragment$9(this))
                            .create().show();
                }
                break;
        }
    }

    static void access$6500(DownloadFragment fragment, Button button) {
        fragment.onRecoveryButtonClick(button);
    }


    private void resumeDownload(FileItem task){
        DownloadTaskManager.getInstance().startDownload(task.getUrl(),
                task.getFilePath()+task.getFileName(), -1);
    }

    void bindApkItem(DownloadViewHolder holder, ApkFileItem task){
        // no state yet (file not started): the button continues the download
        holder.downloadButton.setText(R.string.goon);
        holder.downloadButton.setTag(R.id.btDownload, 1);
        PackageInfo packageInfo = InstalledPackages.getInstance().getPackageInfo(task.getPackageName());
        int downloadState = DownloadUtils.getDownloadState(task.getUrl());

        if (packageInfo != null){
            if (packageInfo.versionCode >= task.getVersionCode()){
                holder.downloadButton.setText(R.string.open);
                holder.downloadButton.setTag(R.id.btDownload, 3);
                holder.summary1.setText(R.string.complete_already);
            }else if (3 == downloadState){
                holder.downloadButton.setText(R.string.install);
                holder.downloadButton.setTag(R.id.btDownload, 2);
                holder.summary1.setText(R.string.complete_already);
            }else if (1 == downloadState){
                holder.downloadButton.setText(R.string.pause);
                holder.downloadButton.setTag(R.id.btDownload, 0);
                holder.summary1.setText(R.string.downloading);
            }else if (2 == downloadState) {
                holder.downloadButton.setText(R.string.goon);
                holder.downloadButton.setTag(R.id.btDownload, 1);
                holder.summary1.setText(R.string.pause_already);
            }
        }else {
            if (3 == downloadState){
                holder.downloadButton.setText(R.string.install);
                holder.downloadButton.setTag(R.id.btDownload, 2);
                holder.summary1.setText(R.string.complete_already);
            }else if (1 == downloadState){
                holder.downloadButton.setText(R.string.pause);
                holder.downloadButton.setTag(R.id.btDownload, 0);
                holder.summary1.setText(R.string.downloading);
            }else if (2 == downloadState) {
                holder.downloadButton.setText(R.string.goon);
                holder.downloadButton.setTag(R.id.btDownload, 1);
                holder.summary1.setText(R.string.pause_already);
            }
        }
    }

    static void access$5800(DownloadFragment fragment, DownloadViewHolder holder, ApkFileItem task) {
        fragment.bindApkItem(holder, task);
    }

    void bindRecoveryItem(DownloadViewHolder holder, RecoveryDownloadInfo task){
        holder.downloadButton.setText(R.string.goon);
        holder.downloadButton.setTag(R.id.btDownload, 1);
        RecoveryDownloadInfo item = task;
        int downloadState = DownloadUtils.getDownloadState(item.getUrl());
        if (3 == downloadState) {
            holder.downloadButton.setText(R.string.re_content_flush_re);
            holder.downloadButton.setTag(R.id.btDownload, 2);
            holder.summary1.setText(R.string.complete_already);
        } else if (1 == downloadState) {
            holder.downloadButton.setText(R.string.pause);
            holder.downloadButton.setTag(R.id.btDownload, 0);
            holder.summary1.setText(R.string.downloading);
        } else if (2 == downloadState) {
            holder.downloadButton.setText(R.string.goon);
            holder.downloadButton.setTag(R.id.btDownload, 1);
            holder.summary1.setText(R.string.pause_already);
        }
    }

    static void access$6200(DownloadFragment fragment, DownloadViewHolder holder, RecoveryDownloadInfo task) {
        fragment.bindRecoveryItem(holder, task);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download, container, false);
        listView = (ListView)root.findViewById(R.id.list_view);
        Cursor cursor = getActivity().getContentResolver().query(DownLoadManagerProvider.CONTENT_URI, null,
                "type='"+downloadType+"'", null, null);

        adapter = new DownloadAdapter(this, getActivity(), R.layout.download_list_item, cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DownloadFragment$1(this));
        listView.setOnItemLongClickListener(new DownloadFragment$3(this));


        DownloadTaskManager.getInstance().addListener(progressListener);
        InstalledPackages.getInstance().addCallback(downloadListener);
        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadTaskManager.getInstance().removeListener(progressListener);
        InstalledPackages.getInstance().removeCallback(downloadListener);
    }

}

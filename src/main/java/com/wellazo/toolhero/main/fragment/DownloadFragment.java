/*
 * Lists the download records of one type, apk or recovery, read from the download content
 * provider, and drives each row's single action button through pause, continue, install, open or
 * flash. Each button carries two tags: under R.id.btDownload an action code (0 pause, 1 continue,
 * 2 install or flash, 3 open) and under R.id.action_bar its FileItem. The bind methods set the
 * code, and the click handlers read it and move it on. Download and package callbacks are turned
 * into Handler messages 1 to 4, so row updates run on the handler's thread. A flash runs on its
 * own thread while message 4 ticks a progress dialog, which ends in a reboot prompt.
 */
package com.wellazo.toolhero.main.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.DialogUtils;
import com.wellazo.toolhero.common.Operation;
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
import com.wellazo.toolhero.utils.FileUtils;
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
    /**
     * Defaults to apk until onCreate reads the argument. The value picks both the provider query
     * and which bind and click methods run; any other value makes every click switch do nothing.
     */
    String downloadType ="apk";

    public DownloadFragment() {
    }

    /**
     * The type is kept in the arguments bundle so that a copy rebuilt by the framework through the
     * empty constructor reads it again in onCreate.
     */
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

    /**
     * Registered in onCreateView and removed in onDestroy; it only posts message 3 so the list
     * redraws with fresh install states.
     */
    InstalledPackagesCallback packagesCallback = new InstalledPackagesListener(this);


    // 刷新ProgressBarView
    Handler handler = new ProgressHandler(this);

    // The running flash, and whether its image could not be copied; the reboot prompt waits for it.
    Thread flashThread;
    boolean flashFailed;

    /**
     * Turns download callbacks into handler messages: 1 with a percentage and 2 when a job
     * finishes.
     */
    DownloadListener progressListener = new DownloadProgressListener(this);


    /**
     * Labels the first entry of the long-press menu using the same order of checks as bindApkItem.
     * An installed version at least as new as the item gives open; otherwise the download state
     * picks install, pause or continue, and an unknown state gives open. Example: installed
     * versionCode 5, item versionCode 7, state 2 gives continue.
     */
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

    /**
     * Same scheme for recovery images, with flash in place of install; an unknown state also reads
     * as flash.
     */
    private String getRecoveryActionText(RecoveryDownloadInfo task){
        String text = "";
        int downloadState = DownloadUtils.getDownloadState(task.getUrl());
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


    View.OnClickListener buttonClickListener = new ButtonClickListener(this);




    /**
     * Acts on the code stored in the button, then rewrites the button's text and code so the next
     * tap does the opposite. Pause and continue toggle between 0 and 1 without a rebind. Nothing
     * happens when the button carries no task.
     */
    final void onApkButtonClick(Button b){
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
                    // The path is the stored directory and the file name joined with no separator,
                    // so getFilePath must already end with one.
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

    /**
     * Builds a two-entry menu for a row. The first entry repeats the button's action but is
     * labelled from the live state, not the button text; the second deletes the download. Rows
     * whose button has no task get no menu.
     */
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
                .setItems(actions, new ItemActionListener(this, b, task))
                .create()
                .show();
    }

    /**
     * Mirrors onApkButtonClick for recovery images, with code 2 starting a flash instead of an
     * install; bindRecoveryItem sets only codes 0 to 2.
     */
    private void onRecoveryButtonClick(Button b){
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
                            .setOnKeyListener(new SearchKeyBlocker(this))
                            .setPositiveButton(android.R.string.ok, new FlashConfirmListener(this, task))
                            .setNegativeButton(android.R.string.cancel, new FlashCancelListener(this))
                            .create().show();
                }
                break;
        }
    }


    /**
     * Shared by both types; the target path is the directory and name joined as in the install
     * step.
     */
    private void resumeDownload(FileItem task){
        DownloadTaskManager.getInstance().startDownload(task.getUrl(),
                task.getFilePath()+task.getFileName(), -1);
    }

    /**
     * Sets the button code, its label and the first summary line from the install state and
     * download state. Continue with code 1 is written first as a default, and the branches
     * overwrite it. When no branch matches (installed but older with no state, or no state at all)
     * that default stays. Example: not installed and state 1 gives pause, code 0 and the
     * downloading summary.
     */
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

    /**
     * Recovery rows skip the installed-package check; state 3 offers flash under code 2.
     */
    void bindRecoveryItem(DownloadViewHolder holder, RecoveryDownloadInfo task){
        holder.downloadButton.setText(R.string.goon);
        holder.downloadButton.setTag(R.id.btDownload, 1);
        int downloadState = DownloadUtils.getDownloadState(task.getUrl());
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download, container, false);
        listView = (ListView)root.findViewById(R.id.list_view);
        // Selects only records whose type column equals downloadType; the cursor goes to
        // DownloadAdapter, which builds the rows.
        Cursor cursor = getActivity().getContentResolver().query(DownLoadManagerProvider.CONTENT_URI, null,
                "type='"+downloadType+"'", null, null);

        adapter = new DownloadAdapter(this, getActivity(), R.layout.download_list_item, cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));


        // Both registrations are undone in onDestroy, so the singletons stop calling into this
        // fragment once it is destroyed.
        DownloadTaskManager.getInstance().addListener(progressListener);
        InstalledPackages.getInstance().addCallback(packagesCallback);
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
        InstalledPackages.getInstance().removeCallback(packagesCallback);
    }

    /**
     * A tap anywhere on a row acts like a tap on its action button, routed by downloadType.
     */
    static class ItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
    {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id)
        {
            Button button = (Button)view.findViewById(R.id.btDownload);
            switch(fragment.downloadType)
            {
            case "apk":
                fragment.onApkButtonClick(button);
                break;

            case "recovery":
                fragment.onRecoveryButtonClick(button);
                break;

            default:
                break;
            }
        }

        final DownloadFragment fragment;

        ItemClickListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    /**
     * Returns true only for the search key, so that key is consumed and every other key goes on to
     * the dialog.
     */
    static class SearchKeyBlocker
        implements android.content.DialogInterface.OnKeyListener
    {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            return keyCode == KeyEvent.KEYCODE_SEARCH;
        }

        final DownloadFragment fragment;

        SearchKeyBlocker(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    /**
     * Returning true marks the long press as handled, so the list does not also report an item
     * click.
     */
    static class ItemLongClickListener
        implements android.widget.AdapterView.OnItemLongClickListener
    {

        @Override
        public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
        {
            fragment.showItemActions(view);
            return true;
        }

        final DownloadFragment fragment;

        ItemLongClickListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    static class ItemActionListener
        implements android.content.DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            // Index 0 is the action entry and runs the same handler as a tap; index 1 deletes.
            switch(i)
            {
            case 0:
                switch(fragment.downloadType)
                {
                case "apk":
                    fragment.onApkButtonClick(button);
                    return;

                case "recovery":
                    fragment.onRecoveryButtonClick(button);
                    return;

                default:
                    return;
                }

            // Deletion stops the job, removes the file if it exists, deletes the provider rows for
            // this URL, then asks the adapter to redraw.
            case 1:
                String url = task.getUrl();
                DownloadTaskManager.getInstance().removePending(url);
                String file = (new StringBuilder()).append(task.getFilePath()).append(task.getFileName()).toString();
                File f = new File(file);
                if(f.exists())
                    f.delete();
                // The URL is passed as a selection argument, so every record with that URL is
                // removed.
                fragment.getActivity().getContentResolver().delete(DownLoadManagerProvider.CONTENT_URI, "url=?", new String[] {
                    url
                });
                fragment.adapter.notifyDataSetChanged();
                break;

            default:
                break;
            }
        }

        final DownloadFragment fragment;
        final Button button;
        final FileItem task;

        ItemActionListener(DownloadFragment fragment, Button button, FileItem task)
        {
            this.fragment = fragment;
            this.button = button;
            this.task = task;
        }
    }

    static class InstalledPackagesListener
        implements InstalledPackagesCallback
    {

        @Override
        public void onInstalledPkgsChangeCallback()
        {
            // Only posts to the handler, so the adapter is touched on the handler's thread and not
            // on the caller's.
            fragment.handler.sendEmptyMessage(3);
        }

        final DownloadFragment fragment;

        InstalledPackagesListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    /**
     * Handles the fragment's messages: 1 a progress percentage for a URL, 2 a finished job, 3
     * redraw every row, 4 one tick of the flash dialog. Its implicit no-argument Handler
     * constructor binds it to the looper of the thread that builds the fragment.
     */
    static class ProgressHandler extends Handler
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch(msg.what)
            {
            case 1:
            {
                String downloadUrl = (String)msg.obj;
                int progress = msg.arg1;
                if(progress >= 0 && progress <= 100)
                {
                    // Only rows currently attached to the ListView are searched. Each row finds
                    // its holder under the R.id.header tag and is matched by URL. The second
                    // summary line is worked out again from the task stored on the button.
                    int childViewCount = fragment.listView.getChildCount();
                    int i = 0;
                    while(i < childViewCount)
                    {
                        View childView = fragment.listView.getChildAt(i);
                        Object childViewTag = childView.getTag(R.id.header);
                        if(childViewTag != null)
                        {
                            DownloadViewHolder holder = (DownloadViewHolder)childViewTag;
                            if(downloadUrl.equals(holder.downloadUrl))
                            {
                                holder.progressBar.setProgress(progress);
                                FileItem task = (FileItem)holder.downloadButton.getTag(R.id.action_bar);
                                holder.summary2.setText(DownloadUtils.formatProgress(task));
                            }
                        }
                        i++;
                    }
                }
                break;
            }

            case 2:
            {
                String url = (String)msg.obj;
                // Rebinds the matching visible row so its button and summary follow the new state,
                // for example pause turning into install once the state reaches 3.
                int childViewCount2 = fragment.listView.getChildCount();
                for(int i = 0; i < childViewCount2; i++)
                {
                    View childView = fragment.listView.getChildAt(i);
                    Object childViewTag = childView.getTag(R.id.header);
                    if(childViewTag != null)
                    {
                        DownloadViewHolder holder = (DownloadViewHolder)childViewTag;
                        if(url.equals(holder.downloadUrl))
                        {
                            FileItem task = (FileItem)holder.downloadButton.getTag(R.id.action_bar);
                            switch(fragment.downloadType)
                            {
                            case "apk":
                                fragment.bindApkItem(holder, (ApkFileItem)task);
                                break;

                            case "recovery":
                                fragment.bindRecoveryItem(holder, (RecoveryDownloadInfo)task);
                                break;

                            default:
                                break;
                            }
                        }
                    }
                }
                break;
            }

            case 3:
                // Redraws all rows so the open and install labels follow changes to installed
                // packages.
                fragment.adapter.notifyDataSetChanged();
                break;

            // arg1 is the percentage to show. Each tick shows i% and posts the next tick with i +
            // 10 one second later. Starting at 10, ticks show 10% through 100% over ten seconds,
            // and the 110 tick then waits for the flash thread.
            case 4:
            {
                ProgressDialog mDialog = (ProgressDialog)msg.obj;
                int i = msg.arg1;
                // the chain ends once the dialog is closed or the screen is gone
                if(!mDialog.isShowing() || !fragment.isAdded() || fragment.getActivity().isFinishing())
                    break;
                if(i > 100)
                {
                    // waits for the flash to end; a failed one offers no reboot
                    if(fragment.flashThread.isAlive())
                    {
                        // Retries each second with the same value until the thread ends. Once
                        // isAlive returns false, the Java memory model makes the thread's write to
                        // flashFailed visible here.
                        fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(4, i, 0, mDialog), 1000L);
                        break;
                    }
                    mDialog.dismiss();
                    if(fragment.flashFailed)
                        break;
                    (new AlertDialog.Builder(fragment.getActivity())).setTitle(R.string.app_name).setMessage(R.string.reboot_to_recovery_tipp).setPositiveButton(android.R.string.ok, new RebootToRecoveryListener(this)).setNegativeButton(android.R.string.cancel, new RebootCancelListener(this)).create().show();
                    break;
                }
                // The first tick replaces the 0% written when the dialog opened.
                mDialog.setMessage((new StringBuilder()).append(fragment.getString(R.string.flashing)).append("(").append(i).append("%)").toString());
                Message msg2 = fragment.handler.obtainMessage(4, i + 10, 0, mDialog);
                fragment.handler.sendMessageDelayed(msg2, 1000L);
                break;
            }

            default:
                break;
            }
        }

        final DownloadFragment fragment;

        ProgressHandler(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    /**
     * The dialog closes on its own when a button is pressed; cancel takes no further step.
     */
    static class RebootCancelListener
        implements android.content.DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
        }

        final ProgressHandler handler;

        RebootCancelListener(ProgressHandler handler)
        {
            this.handler = handler;
        }
    }

    static class RebootToRecoveryListener
        implements android.content.DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            DefaultServiceProvider.getInstance(handler.fragment.getActivity()).getFileManager().rebootToRecovery();
        }

        final ProgressHandler handler;

        RebootToRecoveryListener(ProgressHandler handler)
        {
            this.handler = handler;
        }
    }

    static class DownloadProgressListener
        implements DownloadListener
    {

        @Override
        public void onTotalSizeChange(String url, long totalSize)
        {
        }

        @Override
        public void onDownloadedSizeChange(String url, long totalSize, long downloadedSize)
        {
            // A zero or unknown total is skipped, which also avoids dividing by zero. The
            // percentage uses long arithmetic before the int cast: 512 of 2048 bytes gives 51200 /
            // 2048 = 25.
            if(totalSize > 0L)
                fragment.handler.obtainMessage(1, (int)(downloadedSize * 100L / totalSize), 0, url).sendToTarget();
        }

        @Override
        public void onDownloadJobFinish(String url)
        {
            // Sends only the URL; the row reads the state again when it is rebound.
            fragment.handler.obtainMessage(2, url).sendToTarget();
        }

        final DownloadFragment fragment;

        DownloadProgressListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    static class ButtonClickListener
        implements android.view.View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            switch(fragment.downloadType)
            {
            case "apk":
                fragment.onApkButtonClick((Button)v);
                break;

            case "recovery":
                fragment.onRecoveryButtonClick((Button)v);
                break;

            default:
                break;
            }
        }

        final DownloadFragment fragment;

        ButtonClickListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    static class FlashCancelListener
        implements android.content.DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
        }

        final DownloadFragment fragment;

        FlashCancelListener(DownloadFragment fragment)
        {
            this.fragment = fragment;
        }
    }

    static class FlashConfirmListener
        implements android.content.DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            // The flag is reset and the thread started before the dialog opens, so an earlier
            // failure cannot suppress this prompt and the first tick finds flashThread set.
            File flashFile = new File((new StringBuilder()).append(recoveryTask.getFilePath()).append(recoveryTask.getFileName()).toString());
            fragment.flashFailed = false;
            fragment.flashThread = new Thread(new FlashRunnable(this, flashFile));
            fragment.flashThread.start();
            ProgressDialog mDialog = new ProgressDialog(fragment.getActivity());
            // Cancelling the dialog ends the tick chain, so no reboot prompt follows, while the
            // flash thread keeps running.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setMessage((new StringBuilder()).append(fragment.getString(R.string.flashing)).append("(0%)").toString());
            mDialog.show();
            // The first tick carries 10 and fires after one second.
            Message msg = fragment.handler.obtainMessage(4, 10, 0, mDialog);
            fragment.handler.sendMessageDelayed(msg, 1000L);
        }

        final DownloadFragment fragment;
        final RecoveryDownloadInfo recoveryTask;

        FlashConfirmListener(DownloadFragment fragment, RecoveryDownloadInfo recoveryTask)
        {
            this.fragment = fragment;
            this.recoveryTask = recoveryTask;
        }
    }

    static class FlashRunnable
        implements Runnable
    {

        @Override
        public void run()
        {
            // Runs on the flash thread, not on the handler's thread.
            RecoveryService recovery = DefaultServiceProvider.getInstance(listener.fragment.getActivity()).getRecoveryService();
            // such paths are first copied to a temporary image file
            if(FileUtils.containsUpperCase(flashFile.getAbsolutePath()))
            {
                File recoveryFile = new File(GlobalApp.tempRecoveryImage);
                if(FileUtils.copyFile(flashFile, recoveryFile, true))
                {
                    // After a good copy, the raw resource stream and the temporary file go to
                    // saveStream, and the temporary file is deleted once that call returns.
                    recovery.saveStream(listener.fragment.getActivity().getApplicationContext().getResources().openRawResource(R.raw.flash_image), recoveryFile);
                    recoveryFile.delete();
                } else
                {
                    // The flag is set before the dialog so that the handler, which reads it only
                    // after this thread ends, skips the reboot prompt.
                    listener.fragment.flashFailed = true;
                    DialogUtils.showConfirmDialog(listener.fragment.getActivity(), listener.fragment.getActivity().getResources().getString(R.string.alert_recovery_onley_english_title), listener.fragment.getActivity().getResources().getString(R.string.alert_recovery_onley_english), new CopyFailedOperation(this));
                }
            } else
            {
                // Paths without upper case go to saveStream as they are.
                recovery.saveStream(listener.fragment.getActivity().getApplicationContext().getResources().openRawResource(R.raw.flash_image), flashFile);
            }
        }

        final FlashConfirmListener listener;
        final File flashFile;

        FlashRunnable(FlashConfirmListener listener, File flashFile)
        {
            this.listener = listener;
            this.flashFile = flashFile;
        }
    }

    static class CopyFailedOperation
        implements Operation
    {

        @Override
        public void operate()
        {
        }

        final FlashRunnable flashTask;

        CopyFailedOperation(FlashRunnable flashTask)
        {
            this.flashTask = flashTask;
        }
    }
}

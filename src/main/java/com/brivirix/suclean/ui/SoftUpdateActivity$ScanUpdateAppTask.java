package com.brivirix.suclean.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;
import com.brivirix.suclean.adapter.SoftUpdateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Takes the check service's app list, keeps only packages installed on this device, and delivers
 * them to the activity on the UI thread.
 */
class SoftUpdateActivity$ScanUpdateAppTask extends AsyncTask<Void, Integer, Void>
{
    SoftUpdateActivity activity;
    /**
     * Filled off the UI thread and copied into the activity's list only in onPostExecute, so the
     * adapter never reads a list that is still being filled.
     */
    List<SoftUpdateAdapter.SoftUpdateApkItem> mApkList;

    @Override
    protected Void doInBackground(Void... params)
    {
        ToolsProtos.CheckApks checkApks = DefaultServiceProvider.getInstance(activity).getApkCheckService().getCheckApks();
        // A null result or zero entries leaves mApkList empty.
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
                    // A package that is not installed throws NameNotFoundException and is dropped,
                    // so every kept item has an icon and a label.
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
    protected void onPostExecute(Void void1)
    {
        activity.showProgressBar(false);
        // An empty result only hides the progress bar, and the list, button text and footer are
        // left as they were.
        if (mApkList == null || mApkList.size() == 0)
        {
            return;
        } else
        {
            activity.mApkListItem.clear();
            activity.mApkListItem.addAll(mApkList);
            activity.softUpdateAdapter.notifyDataSetChanged();
            // The label is followed by the count, e.g. 3 items give "<label>(3)".
            activity.updateButton.setText((new StringBuilder()).append(activity.getString(R.string.soft_update_onekey)).append("(").append(mApkList.size()).append(")").toString());
            // 0 is View.VISIBLE.
            activity.bottom_lin.setVisibility(0);
            return;
        }
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    SoftUpdateActivity$ScanUpdateAppTask(SoftUpdateActivity softupdateactivity)
    {
        mApkList = new ArrayList<SoftUpdateAdapter.SoftUpdateApkItem>();
        activity = softupdateactivity;
    }
}

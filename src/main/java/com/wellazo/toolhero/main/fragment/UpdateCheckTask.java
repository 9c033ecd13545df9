/*
 * Fetches the apps that the check service reports as updatable, keeps those installed on this
 * device, and shows a summary row in the tools fragment. doInBackground builds SoftUpdateApkItem
 * entries, with the installed app's icon and label, into updateApks. onPostExecute hands that list
 * to the fragment as apkList and shows the count and up to four icons. When no entries remain, the
 * summary row is hidden instead.
 */
package com.wellazo.toolhero.main.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.protos.ToolsProtos;

import com.wellazo.toolhero.R;
import com.brivirix.suclean.adapter.SoftUpdateAdapter.SoftUpdateApkItem;

import java.util.ArrayList;
import java.util.List;

class UpdateCheckTask extends AsyncTask<Object, Object, Object> {
    final ToolsFragment fragment;
    UpdateCheckTask(ToolsFragment fragment){
        this.fragment=fragment;
    }
    /**
     * The list is filled on the worker thread and read on the UI thread. AsyncTask runs
     * onPostExecute only after doInBackground returns, which orders the two.
     */
    List updateApks = new ArrayList();
    
    @SuppressWarnings("unchecked")
    @Override
    protected Object doInBackground(Object... params) {
        ToolsProtos.CheckApks apks = DefaultServiceProvider.getInstance(
                fragment.getActivity()).getApkCheckService().getCheckApks();
        if (apks != null) {
            List<ToolsProtos.CheckApk> checkApks = apks.getCheckApkList();
            PackageManager packageManager = fragment.getActivity().getPackageManager();
            if (checkApks.size() > 0) {
                for (ToolsProtos.CheckApk checkApk : checkApks) {
                    SoftUpdateApkItem item = new SoftUpdateApkItem();
                    item.checkApk = checkApk;
                    try {
                        // A package that is not installed throws NameNotFoundException and is
                        // skipped, so only installed apps reach the list. For example, three
                        // reported packages with one missing give two items.
                        ApplicationInfo localApplicationInfo  = packageManager.getApplicationInfo(checkApk.getPackages(), 0);
                        item.mAppIcon = packageManager.getApplicationIcon(localApplicationInfo);
                        item.mAppName = packageManager.getApplicationLabel(localApplicationInfo).toString();
                        updateApks.add(item);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onPostExecute(Object result) {
        if (updateApks==null || updateApks.size() == 0) {
            fragment.appUpdateLayout.setVisibility(View.GONE);
            return;
        } else {
            // The fragment receives this same list object, not a copy.
            fragment.apkList = updateApks;
            fragment.appUpdateLayout.setVisibility(View.VISIBLE);
            fragment.updateAppCountText.setVisibility(View.VISIBLE);
            // The count text is formatted from the update_app_count string, with the list size as
            // its argument.
            fragment.updateAppCountText.setText(fragment.getString(R.string.update_app_count, updateApks.size()));
            // The icons are filled from the first four entries in order, icon N showing entry N-1,
            // and an icon is hidden when the list is shorter. With two items, icons 1 and 2 are
            // shown and icons 3 and 4 are hidden. Entries past the fourth are counted in the text
            // but get no icon.
            if (updateApks.size() >= 4) {
                fragment.updateAppIcon4.setVisibility(View.VISIBLE);
                fragment.updateAppIcon4.setImageDrawable(((SoftUpdateApkItem) updateApks.get(3)).mAppIcon);
            } else {
                fragment.updateAppIcon4.setVisibility(View.GONE);
            }
            
            if (updateApks.size() >= 3) {
                fragment.updateAppIcon3.setVisibility(View.VISIBLE);
                fragment.updateAppIcon3.setImageDrawable(((SoftUpdateApkItem) updateApks.get(2)).mAppIcon);
            } else {
                fragment.updateAppIcon3.setVisibility(View.GONE);
            }
            
            if (updateApks.size() >= 2) {
                fragment.updateAppIcon2.setVisibility(View.VISIBLE);
                fragment.updateAppIcon2.setImageDrawable(((SoftUpdateApkItem) updateApks.get(1)).mAppIcon);
            } else {
                fragment.updateAppIcon2.setVisibility(View.GONE);
            }
            
            if (updateApks.size() >= 1) {
                fragment.updateAppIcon1.setVisibility(View.VISIBLE);
                fragment.updateAppIcon1.setImageDrawable(((SoftUpdateApkItem) updateApks.get(0)).mAppIcon);
            } else {
                fragment.updateAppIcon1.setVisibility(View.GONE);
            }
        }
    }
}

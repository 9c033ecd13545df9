/*
 * Loads one page of APK entries for the owning fragment. The fragment's list is cleared and the
 * loading view shown on the UI thread. The service call is then picked from listMode and category
 * on the worker thread, and the results are appended to the list and shown when at least one entry
 * came back. Results go through the result field, not the String value, which is always null.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;

class ApkListLoadTask extends AsyncTask<String, Integer, String> {
    final GameAppsFragment owner;
    ApkInfos result = null;
    LayoutInflater inflater = null;

    ApkListLoadTask(GameAppsFragment owner) {
        this.owner = owner;
    }

    /**
     * listMode 0 selects the "new" queries and any other value the "hot" ones. A category other
     * than 0, 1 or 2 leaves result null, but resultCount is still read from the service. This runs
     * off the UI thread, so only the service and the fragment's counters are touched here.
     */
    protected String loadInBackground(String... params) {
        if (owner.listMode == 0) {
            if (owner.category == 0) {
                result = owner.apkService.getNewGames(owner.page, 1);
            } else if (owner.category == 1) {
                result = owner.apkService.getNewApps(owner.page, 1);
            } else if (owner.category == 2) {
                result = owner.apkService.getNewUpdates(owner.page, 1);
            }
            owner.resultCount = owner.apkService.getNewResultCount();
        } else {
            if (owner.category == 0) {
                result = owner.apkService.getHotGames(owner.page, 1);
            } else if (owner.category == 1) {
                result = owner.apkService.getHotApps(owner.page, 1);
            } else if (owner.category == 2) {
                result = owner.apkService.getHotUpdates(owner.page, 1);
            }
            owner.resultCount = owner.apkService.getHotResultCount();
        }
        return null;
    }

    /**
     * The String parameter is not used. With a null or empty result nothing changes, so the list
     * stays hidden and the loading view stays visible.
     */
    protected void showResult(String result) {
        super.onPostExecute(result);
        if (this.result != null && this.result.getApkInfoCount() > 0) {
            owner.loaded = 1;
            owner.totalCount = this.result.getTotal();
            // Entries are appended, and the list was cleared in onPreExecute, so it holds exactly
            // this page after the load.
            owner.apkInfoList.addAll(this.result.getApkInfoList());
            owner.adapter.notifyDataSetChanged();
            owner.listView.setVisibility(View.VISIBLE);
            owner.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        return loadInBackground(params);
    }

    protected void onPostExecute(String result) {
        showResult(result);
    }

    /**
     * Runs on the UI thread before the background work. It empties the list and notifies the
     * adapter first, so the list view never binds rows for data that is gone.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.apkInfoList.clear();
        owner.adapter.notifyDataSetChanged();
        owner.listView.setVisibility(View.GONE);
        owner.loadingView.setVisibility(View.VISIBLE);
    }
}

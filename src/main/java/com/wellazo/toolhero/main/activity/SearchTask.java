/*
 * Runs one keyword search for the first result page and switches the activity between its result
 * list and its hot-keyword list. onPreExecute clears the old results and shows the progress bar,
 * doInBackground fetches page 1 for params[0], and onPostExecute appends the results and records
 * paging state, or falls back to the keyword list when nothing came back.
 */
package com.wellazo.toolhero.main.activity;

import android.os.AsyncTask;
import android.view.View;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;

class SearchTask extends AsyncTask<String, Void, String> {

    final SearchApkActivity activity;

    ApkInfos mApks = null;

    SearchTask(SearchApkActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Callers must pass the keyword as the first parameter, and the second argument always
        // asks for page 1.
        mApks = activity.mApksApi.searchApks(params[0], 1);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        if ((mApks != null) && (mApks.getApkInfoCount() > 0)) {
            activity.mCurPageIndex = 1; // 设置当前页面为第一页
            activity.mTotalApkCount = mApks.getTotal();
            // Appending works as a replacement because onPreExecute emptied the list before the
            // request.
            activity.mApkInfos.addAll(mApks.getApkInfoList());
            activity.mAppListApdapter.notifyDataSetChanged();
            activity.mAppListView.setVisibility(View.VISIBLE);
            activity.mHotKeywordListView.setVisibility(View.GONE);
            activity.load_progressBar.setVisibility(View.GONE);
        } else {
            activity.mHotKeywordListView.setVisibility(View.VISIBLE);
            activity.mAppListView.setVisibility(View.GONE);
            activity.load_progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The adapter is notified right after clearing so the list does not show rows the data no
        // longer holds.
        activity.mApkInfos.clear();
        activity.mAppListApdapter.notifyDataSetChanged();
        activity.mHotKeywordListView.setVisibility(View.GONE);

        activity.load_progressBar.setVisibility(View.VISIBLE);
    }
}

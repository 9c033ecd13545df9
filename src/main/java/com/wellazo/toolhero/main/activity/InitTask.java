/*
 * Fetches the hot search keywords off the main thread, then puts them on the activity's keyword
 * list on the main thread. doInBackground copies the response values into mHotKeywords, and
 * onPostExecute reads that field after the background work has finished. If the response is null
 * or has no values, the field stays null and no adapter is set.
 */
package com.wellazo.toolhero.main.activity;

import android.os.AsyncTask;

import cn.valnolix.tools.protos.ToolsProtos;

/**
 * 初始化任务
 */
class InitTask extends AsyncTask<String, Void, String> {

    final SearchApkActivity activity;
    String[] mHotKeywords = null;

    InitTask(SearchApkActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        ToolsProtos.Strings stringsResponse = activity.mApksApi.getHotKeywords();
        if ((stringsResponse != null) && (stringsResponse.getValueCount() > 0)) {
            mHotKeywords = new String[stringsResponse.getValueCount()];
            for (int i = 0; i < stringsResponse.getValueCount(); i++) {
                mHotKeywords[i] = stringsResponse.getValue(i);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Skipping a null array keeps HotKeyAdapter from failing on mWords.length.
        if (mHotKeywords != null) {
            activity.mHotKeywordListView.setAdapter(new HotKeyAdapter(activity, activity,
                    mHotKeywords));
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

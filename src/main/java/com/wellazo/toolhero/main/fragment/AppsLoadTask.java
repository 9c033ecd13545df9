/*
 * Loads the first page of an app list for GameAppsFragment on a background thread and fills the
 * fragment's fields with it. onPreExecute clears the fragment's apps and swaps the list view for
 * the progress bar. doInBackground picks a server query from the fragment's typeId and sortMode
 * and also refreshes the fragment's apkTypes. onPostExecute copies a non-empty result into the
 * fragment and shows the list again. The fragment's fields are read and written directly, so
 * typeId, sortMode and apkTypeId must be set before execute is called.
 */
package com.wellazo.toolhero.main.fragment;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import cn.valnolix.tools.protos.ToolsProtos.ApkInfos;

class AppsLoadTask extends AsyncTask<String, Object, String> {
	final GameAppsFragment fragment;

	ApkInfos apkInfos = null;
	LayoutInflater inflater = null;

	AppsLoadTask(GameAppsFragment f) {
		fragment = f;
	}

	/**
	 * Runs off the main thread. typeId 0 selects the getApks* queries and getApkTypes, and any
	 * other value selects the getOtherApks* ones. sortMode 0, 1 or 2 picks the query; any other
	 * sortMode leaves apkInfos null, which applyResult treats as an empty first page. Page 1 is
	 * always the one requested, and the returned String is always null.
	 */
	protected String loadApps(String... params) {
		if (fragment.typeId == 0) {
			if (fragment.sortMode == 0) {
				apkInfos = fragment.toolsClient.getApksByDownCount(fragment.apkTypeId, 1);
			} else if (fragment.sortMode == 1) {
				apkInfos = fragment.toolsClient.getApksByNew(fragment.apkTypeId, 1);
			} else if (fragment.sortMode == 2) {
				apkInfos = fragment.toolsClient.getApksByScore(fragment.apkTypeId, 1);
			}
			fragment.apkTypes = fragment.toolsClient.getApkTypes();
		} else {
			if (fragment.sortMode == 0) {
				apkInfos = fragment.toolsClient.getOtherApksByDownCount(fragment.apkTypeId, 1);
			} else if (fragment.sortMode == 1) {
				apkInfos = fragment.toolsClient.getOtherApksByNew(fragment.apkTypeId, 1);
			} else if (fragment.sortMode == 2) {
				apkInfos = fragment.toolsClient.getOtherApksByScore(fragment.apkTypeId, 1);
			}
			fragment.apkTypes = fragment.toolsClient.getOtherApkTypes();
		}

		return null;
	}

	/**
	 * Runs on the main thread. With at least one entry, it sets currentPage to 1 and pageCount to
	 * the server total, appends the entries and reveals the list. Otherwise it only sets
	 * firstPageEmpty, and the progress bar from onPreExecute stays visible.
	 */
	protected void applyResult(String result) {
		super.onPostExecute(result);

		if (this.apkInfos != null && apkInfos.getApkInfoCount() > 0) {
			fragment.firstPageEmpty = false;
			fragment.currentPage = 1;
			fragment.pageCount = apkInfos.getTotal();
			fragment.apps.addAll(apkInfos.getApkInfoList());
			fragment.adapter.notifyDataSetChanged();
			fragment.listView.setVisibility(View.VISIBLE);
			fragment.progressBar.setVisibility(View.GONE);
		} else {
			fragment.firstPageEmpty = true;
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return loadApps(params);
	}

	@Override
	protected void onPostExecute(String result) {
		applyResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		fragment.apps.clear();
		fragment.adapter.notifyDataSetChanged();
		fragment.listView.setVisibility(View.GONE);
		fragment.progressBar.setVisibility(View.VISIBLE);
	}
}

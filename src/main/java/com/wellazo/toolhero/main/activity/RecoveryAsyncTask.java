/*
 * Loads recovery image entries off the main thread and hands them to one of the download
 * activity's two list adapters. In online mode it queries the recovery list for the guessed device
 * and records the total count and page index on the activity. In local mode it reads the stored
 * entries and replaces their titles with those of online entries that share an MD5. doInBackground
 * fills mRecoverys and brandId/modelId, and onPostExecute reads them on the main thread. When
 * online mode finds nothing, modelId decides which prompt is shown.
 */
package com.wellazo.toolhero.main.activity;

import android.app.AlertDialog;
import android.os.AsyncTask;

import cn.valnolix.net.JsonHttpClient;
import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;

import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RecoveryAsyncTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Selects the branch in both doInBackground and onPostExecute; any value other than
	 * TYPE_ONLINE takes the local branch.
	 */
	static final int TYPE_ONLINE = 0;
	static final int TYPE_LOCAL = 1;
	final RecoveryDownloadActivity activity;
	int brandId;
	int modelId;
	/**
	 * Stays null when nothing was found, and onPostExecute treats null as "no data" and leaves the
	 * adapter as it is.
	 */
	List mRecoverys = null;
	int mType = TYPE_ONLINE;

	RecoveryAsyncTask(RecoveryDownloadActivity activity,int type){
		this.activity = activity;
		mType = type;
		// Zero means an unknown model; it stays 0 when the device guess is unavailable, which
		// sends onPostExecute to the binding prompt.
		brandId = modelId = 0;
	}

	/**
	 * Returns null without calling the recovery service when the guess service has no response.
	 * Otherwise it requests page 1 with a tab-separated key: brand id, model id, build brand,
	 * model, display, device and hardware, each followed by a tab.
	 */
	private ToolsProtos.Recoverys getOnlineRecovery() {
		ToolsProtos.Recoverys brushRecoverys = null;
		RecoveryService recoveryService = DefaultServiceProvider.getInstance(activity).getRecoveryService();
		YdssNewGuessMobileRespond ydssNewGuessMobileRespond = DefaultServiceProvider.getInstance(activity).getMobileGuessService().getRespond();
		if (ydssNewGuessMobileRespond != null){
			brandId = ydssNewGuessMobileRespond.getBrandId();
			modelId = ydssNewGuessMobileRespond.getModelId();
			Map<String, String> info = cn.valnolix.tools.root.SystemInfo.getInfo();
			// Falls back to "Unknow" both when the system info map is missing and when it has no
			// Hardware entry.
			String hardware = "Unknow";
			if (info != null) {
				hardware = info.get("Hardware") != null ? info.get("Hardware") : "Unknow";
			}

			brushRecoverys = recoveryService.getRecoveryList(brandId + "\t" + modelId + "\t" + android.os.Build.BRAND + "\t" + android.os.Build.MODEL + "\t" + android.os.Build.DISPLAY + "\t" + android.os.Build.DEVICE + "\t" + hardware + "\t", 1);
		}
		return brushRecoverys;
	}
	@Override
	protected Void doInBackground(Void... params) {
		RecoveryService recoveryService = DefaultServiceProvider.getInstance(activity).getRecoveryService();
		if (mType == TYPE_ONLINE) {
			ToolsProtos.Recoverys brushRecoverys = getOnlineRecovery();

			if (brushRecoverys != null) {
				// The total is taken whenever a response arrives, even an empty one; the page
				// index is reset to 1 only when this first page has entries.
				activity.mTotalApkCount = brushRecoverys.getTotal();
				List recoveryList = brushRecoverys.getRecoveryList();
				if (recoveryList != null && recoveryList.size() > 0) {
					activity.mCurPageIndex = 1;
					mRecoverys = recoveryList;
				}
			}
		} else {
			ToolsProtos.Recoverys localRecoverys = recoveryService.getRecoveries();
			ToolsProtos.Recoverys brushRecoverys = getOnlineRecovery();
			// The map stays null when the online query fails, and local entries are then used as
			// they are.
			Map<String, ToolsProtos.Recovery> brushRecoverysMap = null;
			if(brushRecoverys != null){
				brushRecoverysMap = new HashMap<String, ToolsProtos.Recovery>();
				// Keyed by MD5, so with duplicate MD5s the last online entry wins.
				for (ToolsProtos.Recovery recovery : (List<ToolsProtos.Recovery>)brushRecoverys.getRecoveryList()) {
					brushRecoverysMap.put(recovery.getMd5(), recovery);
				}
			}
			if (localRecoverys != null) {
				List recoveryList = localRecoverys.getRecoveryList();
				if (recoveryList != null && recoveryList.size() > 0) {
					if(brushRecoverysMap != null){
						List<ToolsProtos.Recovery> newRecoverys = new ArrayList<ToolsProtos.Recovery>();
						// Example: a local entry with MD5 m titled "a" and an online entry with
						// MD5 m titled "B" yield a copy titled "B". Unmatched local entries are
						// copied unchanged, so the order and count follow the local list.
						for (ToolsProtos.Recovery recovery : (List<ToolsProtos.Recovery>)recoveryList) {
							ToolsProtos.Recovery recovery2 = brushRecoverysMap.get(recovery.getMd5());
							ToolsProtos.Recovery newRecovery = null;
							if (recovery2 != null) {
								newRecovery = ToolsProtos.Recovery.newBuilder(recovery).setTitle(recovery2.getTitle()).build();
							} else {
								newRecovery = ToolsProtos.Recovery.newBuilder(recovery).build();
							}
							newRecoverys.add(newRecovery);
						}
						mRecoverys = newRecoverys;
					}else{
						mRecoverys = recoveryList;
					}
				}
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if (mType == TYPE_ONLINE) {
			if (mRecoverys != null) {
				activity.mRecoveryOnlineListAdapter.setItems(mRecoverys);
				activity.mRecoveryOnlineListAdapter.notifyDataSetChanged();
			} else {
				// Acts only when the network is up: a zero model id asks the user to bind the
				// phone, and a positive one offers the forward dialog. Offline, nothing is shown.
				if(modelId == 0 && JsonHttpClient.isNetworkAvailable(activity)){
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
					alertDialog.setMessage(R.string.alert_model_not_bind_msg);
					alertDialog.setTitle(R.string.alert_model_not_bind_title);
					alertDialog.setPositiveButton(R.string.alert_model_not_bind_btn_ok, new BindPositiveListener(this));
					alertDialog.setNegativeButton(R.string.alert_model_not_bind_btn_cancel, new DismissListener(this));
					AlertDialog dialog = alertDialog.create();
					dialog.show();
				}else if(modelId > 0 && JsonHttpClient.isNetworkAvailable(activity)){
					ForwardAdapterActivity.showForwardAdapterDialog(activity, activity.getString(R.string.main_content_item_recovry));
				}
			}
		} else {
			if (mRecoverys != null) {
				activity.mRecoveryLocalListAdapter.setItems(mRecoverys);
				activity.mRecoveryLocalListAdapter.notifyDataSetChanged();
			}
		}
	}

}

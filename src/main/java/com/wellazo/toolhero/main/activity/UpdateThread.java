/*
 * Fetches one page of online recovery entries on its own thread and reports the result to the
 * download activity's handler. It queries with a five-field tab-separated key built from the guess
 * response and the build info, and sets the activity's total count. A non-empty page is posted as
 * message 0; any other outcome, including a missing guess response, posts message 1.
 */
package com.wellazo.toolhero.main.activity;

import android.os.Message;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.RecoveryService;
import cn.valnolix.tools.protos.ToolsProtos;
import cn.valnolix.tools.protos.ToolsProtos.YdssNewGuessMobileRespond;

import java.util.List;

class UpdateThread extends Thread {
	private final int mPageIndex;
	final RecoveryDownloadActivity activity;
	UpdateThread(RecoveryDownloadActivity activity,int pageIndex){
		this.activity = activity;
		this.mPageIndex = pageIndex;
	}
	@Override
	public void run() {
		RecoveryService recoveryService = DefaultServiceProvider.getInstance(activity).getRecoveryService();
		YdssNewGuessMobileRespond ydssNewGuessMobileRespond = DefaultServiceProvider.getInstance(activity).getMobileGuessService().getRespond();
		if (ydssNewGuessMobileRespond != null){
			ToolsProtos.Recoverys brushRecoverys = recoveryService.getRecoveryList(ydssNewGuessMobileRespond.getBrandId() + "\t" + ydssNewGuessMobileRespond.getModelId() + "\t" + android.os.Build.BRAND + "\t" + android.os.Build.MODEL + "\t" + android.os.Build.DISPLAY, mPageIndex);

			// Checked after the blocking query, so a thread interrupted while waiting drops its
			// result and posts nothing; the check also clears the interrupt flag.
			if(Thread.interrupted()){
				return;
			}
			
			if (brushRecoverys != null) {
				activity.mTotalApkCount = brushRecoverys.getTotal();
				List recoveryList = brushRecoverys.getRecoveryList();
				if (recoveryList != null && recoveryList.size() > 0) {
					// 0: list loaded, 1: query failed
					Message message = activity.mHandler.obtainMessage(0);
					// arg1 tells the handler which page the list in obj belongs to.
					message.arg1 = mPageIndex;
					message.obj = recoveryList;
					activity.mHandler.sendMessage( message);
					return;
				}
			}
			
		}
		activity.mHandler.sendEmptyMessage(1);
	}
	
}

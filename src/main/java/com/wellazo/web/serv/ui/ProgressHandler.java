/*
 * Turns download progress callbacks into messages for the activity's handler: a byte-count message
 * when the total size is unknown (-1 or 0), and a percentage message otherwise, both carrying step
 * counts.
 */
package com.wellazo.web.serv.ui;

import android.os.Message;

import com.wellazo.web.serv.util.ProgressListener;

class ProgressHandler implements ProgressListener {
		final MainActivity activity;

		ProgressHandler(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onProgress(int totalSteps, int completedSteps,
				long fileSize, long completeSize) {
			Message msg;
			if (fileSize == -1 || fileSize == 0) {
				// 总大小未知时发送已下载的字节数
				msg = activity.handler.obtainMessage(MainActivity.MSG_UPDATE_PROGRESS_BYTES);
				msg.obj = completeSize;
			} else {
				// 总大小已知时发送百分比
				msg = activity.handler.obtainMessage(MainActivity.MSG_UPDATE_PROGRESS);
				// The multiply comes before the divide so integer math keeps precision, for
				// example 512 of 2048 bytes gives 51200 / 2048 = 25.
				msg.obj = completeSize * 100 / fileSize;
			}
			msg.arg1 = totalSteps;
			msg.arg2 = completedSteps;
			activity.handler.sendMessage(msg);
		}

	}

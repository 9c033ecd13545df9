/*
 * Shows a splash screen and then opens MainActivity after a two-second delay. Before anything
 * else, onCreate compares the MD5 of the app's package name with a stored digest and throws if
 * they differ. A background runnable submits a startup stat and starts ToolHeroService, in
 * parallel with the timer. onDestroy drops the pending message, so leaving early does not open
 * MainActivity.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import lib.core.astat.StatManager;
import astat.util.PrefsStore;

import cn.valnolix.digest.AuthEncoder;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.astat.ToolHeroService;
import com.wellazo.toolhero.utils.SignatureUtils;

public class WelcomeActivity extends Activity {

	private Handler mHandler;
	private static final char[] SIGNATURE_MD5_FLAG = { '4', 'f', 'a', 'd',
			'b', 'e', '7', '2', 'a', 'b', 'b', '3', '3', '9', 'd', '5', 'b',
			'1', '7', '8', '0', '3', 'c', 'e', '4', '3', 'd', '3', '1', 'b',
			'c', 'e' };
	private static final char[] PACKAGE_NAME_MD5_FLAG = { '1', '0', 'b', '4',
			'6', '1', '8', 'b', '1', '5', '9', '7', 'b', '9', 'd', '9', 'f',
			'e', '6', '7', '0', '2', '6', '7', '7', 'b', '7', 'a', '9', '0',
			'4', 'e' };

	private boolean checkSignature() {
		final String signMd5 = AuthEncoder.md5(SignatureUtils
				.getSignature(this));
		return signMd5.equals(new String(SIGNATURE_MD5_FLAG));
	}

	/**
	 * Compares digests as strings, so the case of the hex from AuthEncoder.md5 must match the
	 * stored characters.
	 */
	private boolean checkPackageName() {
		final String packageName = getApplication().getPackageName();
		final String packageMd5 = AuthEncoder.md5(packageName);
		return packageMd5.equals(new String(PACKAGE_NAME_MD5_FLAG));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// A mismatch crashes the activity with the package name and its digest in the message,
		// before any thread or timer starts.
		if (!checkPackageName()) {
			String md5 = AuthEncoder.md5(SignatureUtils
					.getSignature(this));
			String pkgName = getApplication().getPackageName();
			final String pkgMd5 = AuthEncoder.md5(pkgName);
			throw new RuntimeException("CheckFail:" + pkgName + " " + pkgMd5);
		}

		Runnable r = new ToolheroThread(this);
		Thread t = new Thread(r);
		t.start();
		initView();
	}
	
	/**
	 * Runs off the main thread with a strong reference to the activity, and does not stop if the
	 * activity is destroyed.
	 */
	static class ToolheroThread implements Runnable {
		final WelcomeActivity owner;
		ToolheroThread(WelcomeActivity activity) {
			owner = activity;
		}
		
		@Override
		public void run() {
			// A first run submits the "TimerNull" stat right away. Otherwise, the "First" stat is
			// submitted only while the stored success count is 0. ToolHeroService is started in
			// either case.
			if (PrefsStore.isFirstTime(owner)) {
				// 计时器为空
				StatManager.submitStatNow("TimerNull", owner, R.raw.conf);
			} else if (PrefsStore.getSuccessCount(owner) == 0) {
				// 从未成功设置
				StatManager.submitStat("First", owner, R.raw.conf);
			}
			owner.startService(new Intent(owner,
					ToolHeroService.class));
		}
	}

	/**
	 * finish() takes the splash screen off the back stack, so pressing Back in MainActivity does
	 * not return here.
	 */
	final void enterMainActivity() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	@SuppressWarnings("unused")
	private void enterSwitchActivity() {
		startActivity(new Intent(this, SwitchActivity.class));
		finish();
	}

	private void initView() {
		mHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				enterMainActivity();
				return true;
			}
		});
		// Any message opens MainActivity, so the what value 0 is not checked. The handler is bound
		// to the main looper, which runs the navigation on the UI thread after 2000 ms.
		mHandler.sendEmptyMessageDelayed(0, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending message and callback, so the delayed navigation is
		// cancelled.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
	}
}

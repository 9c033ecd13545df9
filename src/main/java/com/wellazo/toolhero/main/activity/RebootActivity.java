/*
 * Screen offering reboot, recovery, fastboot and shutdown buttons. Each button first needs
 * RootRequester.ensureRootAccess to return true. It then opens a DialogUtils confirmation dialog,
 * whose OperateCallback performs the action through ToolBox's power control. If root access is
 * refused, nothing is shown for that tap. The nested Operation classes perform the same kinds of
 * actions through DefaultServiceProvider's file manager instead, and they take the activity as
 * their context.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.core.ToolBox;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.common.Operation;
import com.wellazo.toolhero.root.DialogUtils;
import com.wellazo.toolhero.root.OperateCallback;
import com.wellazo.toolhero.root.RootRequester;

public class RebootActivity extends Activity implements View.OnClickListener {

	/**
	 * INVISIBLE hides the right title button but keeps its space in the layout. The four action
	 * buttons share this activity's onClick.
	 */
	private void initView() {
	
		((TextView) findViewById(R.id.id_title_tv)).setText(R.string.main_content_item_reboot);
        findViewById(R.id.id_title_tv).setClickable(true);
        findViewById(R.id.id_title_tv).setOnClickListener(this);
        findViewById(R.id.id_title_right_btn).setVisibility(View.INVISIBLE);
        View backBtn = findViewById(R.id.id_back_btn);
        backBtn.setClickable(true);
        backBtn.setOnClickListener(this);
		
		findViewById(R.id.btn_reboot).setOnClickListener(this);
		findViewById(R.id.btn_recovery).setOnClickListener(this);
		findViewById(R.id.btn_fastboot).setOnClickListener(this);
		findViewById(R.id.btn_shutdown).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		   // The back button and the title both close the screen. Every power action follows the
		   // same pattern: a root check, then a confirmation dialog using the matching title and
		   // message strings, with the action running only inside operate().
		   switch (v.getId()) {
	        case R.id.id_back_btn:
	        case R.id.id_title_tv:
	            finish();
	            break;
			case R.id.btn_reboot:
				if (RootRequester.ensureRootAccess(this)) {
					DialogUtils.showDialog(this, getResources().getString(R.string.reboot_btn_reboot_system), getResources().getString(R.string.reboot_btn_reboot_system_msg),
							new OperateCallback() {
								@Override
								public void operate() {
									// ToolBox.getInstance is called with the activity when the
									// callback runs, not when the dialog is built.
									ToolBox.getInstance(RebootActivity.this).getPowerControl().rebootSystem();
								}
							});
				}
				break;
			case R.id.btn_recovery:
				if (RootRequester.ensureRootAccess(this)) {
					DialogUtils.showDialog(this, getResources().getString(R.string.reboot_btn_reboot_recovery), getResources().getString(R.string.reboot_btn_reboot_recovery_msg),
							new OperateCallback() {
								@Override
								public void operate() {
									ToolBox.getInstance(RebootActivity.this).getPowerControl().rebootRecovery();
								}
							});
				}
				break;
			case R.id.btn_fastboot:
				if (RootRequester.ensureRootAccess(this)) {
					DialogUtils.showDialog(this, getResources().getString(R.string.reboot_btn_reboot_fastboot), getResources().getString(R.string.reboot_btn_reboot_fastboot_msg),
							new OperateCallback() {
								@Override
								public void operate() {
									ToolBox.getInstance(RebootActivity.this).getPowerControl().rebootFastboot();
								}
							});
				}
				break;
			case R.id.btn_shutdown:
				if (RootRequester.ensureRootAccess(this)) {
					DialogUtils.showDialog(this, getResources().getString(R.string.reboot_btn_reboot_shutdown), getResources().getString(R.string.reboot_btn_reboot_shutdown_msg),
							new OperateCallback() {
								@Override
								public void operate() {
									ToolBox.getInstance(RebootActivity.this).getPowerControl().shutdown();
								}
							});
				}
				break;

			default:
				break;
			}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reboot);
		
		initView();
	}

	/**
	 * This Operation reboots the device through DefaultServiceProvider's file manager, using the
	 * activity as the context.
	 */
	static class RebootOperation implements Operation
	{
		/**
		 * Kept so that operate() can pass it as the context to DefaultServiceProvider.getInstance
		 * each time it runs.
		 */
		final RebootActivity activity;

		RebootOperation(RebootActivity rebootactivity)
		{
			activity = rebootactivity;
		}

		@Override
		public void operate()
		{
			DefaultServiceProvider.getInstance(activity).getFileManager().reboot();
		}
	}

	/**
	 * This Operation reboots into recovery through DefaultServiceProvider's file manager, using the
	 * activity as the context.
	 */
	static class RecoveryRebootOperation implements Operation
	{
		/**
		 * Kept so that operate() can pass it as the context to DefaultServiceProvider.getInstance.
		 */
		final RebootActivity activity;

		RecoveryRebootOperation(RebootActivity rebootactivity)
		{
			activity = rebootactivity;
		}

		@Override
		public void operate()
		{
			DefaultServiceProvider.getInstance(activity).getFileManager().rebootToRecovery();
		}
	}

	/**
	 * This Operation reboots into the bootloader through DefaultServiceProvider's file manager, using
	 * the activity as the context.
	 */
	static class BootloaderRebootOperation implements Operation
	{
		/**
		 * Kept so that operate() can pass it as the context to DefaultServiceProvider.getInstance.
		 */
		final RebootActivity activity;

		BootloaderRebootOperation(RebootActivity rebootactivity)
		{
			activity = rebootactivity;
		}

		@Override
		public void operate()
		{
			DefaultServiceProvider.getInstance(activity).getFileManager().rebootToBootloader();
		}
	}

	/**
	 * This Operation shuts the device down through DefaultServiceProvider's file manager, using the
	 * activity as the context.
	 */
	static class ShutdownOperation implements Operation
	{
		/**
		 * Kept so that operate() can pass it as the context to DefaultServiceProvider.getInstance.
		 */
		final RebootActivity activity;

		ShutdownOperation(RebootActivity rebootactivity)
		{
			activity = rebootactivity;
		}

		@Override
		public void operate()
		{
			DefaultServiceProvider.getInstance(activity).getFileManager().shutdown();
		}
	}
}

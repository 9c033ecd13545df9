/*
 * Presents three buttons that each ask the ToolBox mode launcher to start a device mode: super
 * factory, normal factory or test. A failed launch, reported as false, shows a short error toast
 * and then the forward adapter dialog labelled with that button's string. The title bar's back
 * button and title close the screen, and its right button opens a web page in WebViewActivtiy.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.valnolix.tools.core.ToolBox;

import com.wellazo.toolhero.R;

public class FactoryModeActivity extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_factory_mode);
		initView();
	}

	private void initView() {
		TextView title = (TextView) findViewById(R.id.id_title_tv);
		title.setText(R.string.main_content_item_factory_mode);
		// The title text doubles as a back control: it is made clickable and routed to onClick,
		// where it finishes the screen just like the back button.
		findViewById(R.id.id_title_tv).setClickable(true);
		findViewById(R.id.id_title_tv).setOnClickListener(this);
		// The right button is shown and wired to onClick, which opens the web page.
		findViewById(R.id.id_title_right_btn).setVisibility(View.VISIBLE);
		findViewById(R.id.id_title_right_btn).setClickable(true);
		findViewById(R.id.id_title_right_btn).setOnClickListener(this);
		View view = findViewById(R.id.id_back_btn);
		view.setClickable(true);
		view.setOnClickListener(this);

		findViewById(R.id.launch_super_factory_mode).setOnClickListener(this);
		findViewById(R.id.launch_normal_factory_mode).setOnClickListener(this);
		findViewById(R.id.launch_normal_test_mode).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.id_back_btn:
			case R.id.id_title_tv:
				finish();
				break;
			case R.id.id_title_right_btn: {
				// Passes the page address and the screen title as string extras under the keys
				// EXTRA_URL and EXTRA_TITLE.
				Intent intent = new Intent(this, WebViewActivtiy.class);
				intent.putExtra("EXTRA_URL", "http://forum.example/forum-704-1.html");
				intent.putExtra("EXTRA_TITLE", getString(R.string.main_content_item_factory_mode));
				startActivity(intent);
				break;
			}
			case R.id.launch_super_factory_mode: {
				// Only a false result from the launcher leads to the toast and the forward adapter
				// dialog, and the dialog text is this button's own label.
				if (!ToolBox.getInstance(this).getModeLauncher().launchSuperFactoryMode()) {
					Toast.makeText(this, R.string.alert_factorymode_error_open_superfactory, Toast.LENGTH_SHORT).show();
					ForwardAdapterActivity.showForwardAdapterDialog(this, getString(R.string.launch_super_factory_mode));
				}

				break;
			}
			case R.id.launch_normal_factory_mode: {
				if (!ToolBox.getInstance(this).getModeLauncher().launchFactoryMode()) {
					Toast.makeText(this, R.string.alert_factorymode_error_open_factory, Toast.LENGTH_SHORT).show();
					ForwardAdapterActivity.showForwardAdapterDialog(this, getString(R.string.launch_normal_factory_mode));
				}

				break;
			}
			case R.id.launch_normal_test_mode: {
				if (!ToolBox.getInstance(this).getModeLauncher().launchTestMode()) {
					Toast.makeText(this, R.string.alert_factorymode_error_open_factory, Toast.LENGTH_SHORT).show();
					ForwardAdapterActivity.showForwardAdapterDialog(this, getString(R.string.launch_normal_test_mode));
				}

				break;
			}
		}
	}

}

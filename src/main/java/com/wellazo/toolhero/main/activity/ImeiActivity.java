/*
 * Collects the phone's per-SIM info and device ids into one map and lists each as key: value lines
 * in a text view; title and back both close the screen.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.valnolix.tools.root.SystemInfoReader;

import com.wellazo.toolhero.R;

import java.util.Iterator;
import java.util.Map;

/**
 * Shows the phone's IMEI of every SIM slot and its other device ids.
 */
public class ImeiActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imei);
		((TextView) findViewById(R.id.id_title_tv)).setText("IMEI");
		findViewById(R.id.id_title_tv).setOnClickListener(this);
		findViewById(R.id.id_back_btn).setOnClickListener(this);

		StringBuilder sb = new StringBuilder();
		Map ids = SystemInfoReader.getDualSimInfo(this);
		// Device ids overwrite per-SIM entries with the same key, and the returned map must accept
		// putAll.
		ids.putAll(SystemInfoReader.getDeviceIds(this));
		Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			// Line order follows the map's own iteration order.
			sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
		}
		((TextView) findViewById(R.id.tv_imei)).setText(sb.toString());
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}

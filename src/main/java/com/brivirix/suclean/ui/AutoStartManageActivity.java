/*
 * Finds boot receivers through the package manager, groups them by package, and shows one row per
 * app through RowAdapter. load builds the groups and their state. onItemClick runs the root
 * command off the main thread and then calls load again, so the rows show what the system now
 * reports. Each row's tag carries that app's receiver list, which the click handler reads back.
 */
package com.brivirix.suclean.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.valnolix.tools.root.RootUtils;

import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Auto-start manager: lists the apps that start at boot (receivers of BOOT_COMPLETED), checked
 * while any of their boot receivers is enabled. A tap disables or enables all of an app's boot
 * receivers through root ("pm disable|enable package/receiver"); without root the list only shows.
 */
public class AutoStartManageActivity extends BaseSwipeBackActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * load refills this list in place; the adapter holds the same list.
	 */
	List<RowAdapter.Row> rows = new ArrayList<RowAdapter.Row>();
	RowAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auto_start_manage);
		adapter = new RowAdapter(this, rows);
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The first load runs on the main thread during onCreate; the package queries inside it
		// are synchronous.
		load();
	}

	void load() {
		PackageManager pm = getPackageManager();
		// Both maps are keyed by package and keep the order in which packages were first met,
		// which becomes the row order.
		Map<String, List<ComponentName>> receivers = new LinkedHashMap<String, List<ComponentName>>();
		Map<String, Boolean> enabled = new LinkedHashMap<String, Boolean>();
		// GET_DISABLED_COMPONENTS also returns disabled receivers, so an app switched off here
		// stays in the list and can be switched back on.
		for (ResolveInfo info : pm.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED),
				PackageManager.GET_DISABLED_COMPONENTS)) {
			ActivityInfo receiver = info.activityInfo;
			ComponentName component = new ComponentName(receiver.packageName, receiver.name);
			// A package's first receiver creates its list and marks it off; any enabled receiver
			// found afterwards turns it on.
			if (!receivers.containsKey(receiver.packageName)) {
				receivers.put(receiver.packageName, new ArrayList<ComponentName>());
				enabled.put(receiver.packageName, false);
			}
			receivers.get(receiver.packageName).add(component);
			int state = pm.getComponentEnabledSetting(component);
			// A receiver counts as enabled when its setting is explicitly enabled, or when the
			// setting is default and the manifest flag is true (&& binds tighter than ||). Default
			// with the flag false stays off, and disabled stays off either way.
			if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
					|| state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && receiver.enabled) {
				enabled.put(receiver.packageName, true);
			}
		}
		rows.clear();
		for (Map.Entry<String, List<ComponentName>> entry : receivers.entrySet()) {
			String label = entry.getKey();
			android.graphics.drawable.Drawable icon = null;
			try {
				// If the package can't be found, the row keeps the package name as its label and a
				// null icon.
				label = pm.getApplicationLabel(pm.getApplicationInfo(entry.getKey(), 0)).toString();
				icon = pm.getApplicationIcon(entry.getKey());
			} catch (PackageManager.NameNotFoundException e) {
				// listed by its package name
			}
			rows.add(new RowAdapter.Row(icon, label, entry.getKey(), enabled.get(entry.getKey()),
					entry.getValue()));
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Final so that the background task reads the row tapped at that moment.
		final RowAdapter.Row row = rows.get(position);
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected Boolean doInBackground(Void... params) {
				// The tag is stored untyped, so the receiver list set in load is cast back here.
				@SuppressWarnings("unchecked")
				List<ComponentName> components = (List<ComponentName>) row.tag;
				StringBuilder command = new StringBuilder();
				for (ComponentName component : components) {
					// Joins one pm command per receiver with ; so a single root run handles them
					// all; a checked row gets disable, an unchecked one enable. E.g. two receivers
					// on a checked row give pm disable p/p.A;pm disable p/p.B.
					command.append(command.length() == 0 ? "" : ";")
							.append(row.checked ? "pm disable " : "pm enable ")
							.append(component.flattenToString());
				}
				// Exit code 0 counts as success; any other code gives false.
				return RootUtils.runRootSilent(command.toString()) == 0;
			}

			@Override
			protected void onPostExecute(Boolean done) {
				// Any failure shows the no-root message, whatever its cause.
				if (!done) {
					Toast.makeText(AutoStartManageActivity.this, R.string.auto_start_no_root,
							Toast.LENGTH_SHORT).show();
				}
				// Reloads in every case, so the checks show the state the package manager reports
				// after the attempt.
				load();
			}
		}.execute();
	}
}

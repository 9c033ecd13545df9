/*
 * load reads memory info and the running processes, puts one row per third-party package into
 * rows, and shows the used memory in the counter. clean records the available memory, asks the
 * system to kill each listed package's background processes, then after RECLAIM_DELAY reloads and
 * compares. The Handler runs that delayed step on the main thread, and onDestroy drops it so it
 * cannot run after the screen is gone.
 */
package com.brivirix.suclean.ui;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.brivirix.suclean.model.StorageSize;
import com.brivirix.suclean.utils.StorageUtil;
import com.brivirix.suclean.widget.textcounter.CounterView;
import com.wellazo.toolhero.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Memory cleaner: shows the memory in use and the installed, non-system apps running in the
 * background; Clean ends their background processes and, once the system has had a second to
 * reclaim it, shows how much memory came free.
 */
public class MemoryCleanActivity extends BaseSwipeBackActivity {

	/**
	 * Milliseconds between killing the processes and measuring again.
	 */
	static final long RECLAIM_DELAY = 1000;
	ActivityManager activityManager;
	CounterView textCounter;
	TextView sufix;
	TextView summary;
	List<RowAdapter.Row> rows = new ArrayList<RowAdapter.Row>();
	RowAdapter adapter;
	/**
	 * Created on the main thread, so the posted reload runs there and may touch views.
	 */
	final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_memory_clean);
		activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		textCounter = (CounterView) findViewById(R.id.textCounter);
		sufix = (TextView) findViewById(R.id.sufix);
		summary = (TextView) findViewById(R.id.clean_summary);
		adapter = new RowAdapter(this, rows);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		findViewById(R.id.clean_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clean();
			}
		});
		load();
	}

	/** Counts up to bytes in the counter, with the unit beside it. */
	static void showSize(CounterView counter, TextView suffix, long bytes) {
		// The increment is a twentieth of the target value, e.g. a value of 1.5 counts up in steps
		// of 0.075 every 30 ms.
		StorageSize size = StorageUtil.convertStorageSize(bytes);
		counter.setStartValue(0);
		counter.setEndValue(size.value);
		counter.setIncrement(size.value / 20);
		counter.setTimeInterval(30);
		counter.start();
		suffix.setText(size.suffix);
	}

	ActivityManager.MemoryInfo memoryInfo() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(info);
		return info;
	}

	void load() {
		ActivityManager.MemoryInfo info = memoryInfo();
		// Used is total minus available; e.g. 3000 MB total and 1200 MB available shows 1800 MB.
		long used = info.totalMem - info.availMem;
		showSize(textCounter, sufix, used);

		rows.clear();
		// A package can run in several processes, and one process can hold several packages; seen
		// keeps each package to one row.
		Set<String> seen = new HashSet<String>();
		PackageManager pm = getPackageManager();
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
		// getRunningAppProcesses can return null, which is treated as no processes; a null pkgList
		// is treated the same way below.
		for (ActivityManager.RunningAppProcessInfo process : processes == null
				? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
			for (String pkg : process.pkgList == null ? new String[0] : process.pkgList) {
				try {
					ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
					// System apps and this app itself are left out, so clean never targets them;
					// seen.add comes last, so skipped packages are never marked as seen.
					if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !pkg.equals(getPackageName())
							&& seen.add(pkg)) {
						// The package name is the tag that clean later passes to
						// killBackgroundProcesses.
						rows.add(new RowAdapter.Row(pm.getApplicationIcon(app),
								pm.getApplicationLabel(app).toString(), pkg, null, pkg));
					}
				} catch (PackageManager.NameNotFoundException e) {
					// gone meanwhile
				}
			}
		}
		adapter.notifyDataSetChanged();
		// The summary shows used and total memory and how many apps are listed.
		summary.setText(getString(R.string.memory_in_use, StorageUtil.convertStorage(used),
				StorageUtil.convertStorage(info.totalMem), rows.size()));
	}

	void clean() {
		// Available memory before the kill, the base for the freed amount.
		final long availBefore = memoryInfo().availMem;
		for (RowAdapter.Row row : rows) {
			// killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and affects
			// only processes the system treats as background.
			activityManager.killBackgroundProcesses((String) row.tag);
		}
		// Measured a second later rather than at once, so the ended processes have time to release
		// their memory.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				load();
				// Clamped at 0 because other apps may take memory meanwhile. E.g. 900 MB before
				// and 1100 MB after shows 200 MB; 1000 before and 950 after shows 0.
				long freed = Math.max(0, memoryInfo().availMem - availBefore);
				Toast.makeText(MemoryCleanActivity.this,
						getString(R.string.clean_freed, StorageUtil.convertStorage(freed)),
						Toast.LENGTH_SHORT).show();
			}
		}, RECLAIM_DELAY);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending reload so it cannot call load on a destroyed activity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}

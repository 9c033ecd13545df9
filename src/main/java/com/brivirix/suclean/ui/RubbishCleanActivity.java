/*
 * Finds junk with a background ScanTask started in onCreate, lists each item with its size, and
 * deletes everything listed once the user confirms. The scan walks the app's internal and external
 * cache folders first, where every file counts, then mounted shared storage, where only isJunk
 * entries count. onPostExecute rebuilds rows and total on the main thread. confirmClean deletes
 * each row's File, keeps the old total in freedBefore and scans again, so that scan can report the
 * difference as space freed.
 */
package com.brivirix.suclean.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivirix.suclean.base.BaseSwipeBackActivity;
import com.brivirix.suclean.utils.StorageUtil;
import com.brivirix.suclean.widget.textcounter.CounterView;
import com.wellazo.toolhero.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Junk cleaner: scans shared storage for leftover apks, logs, temporary files and empty folders,
 * and this app's own caches; Clean deletes them after a confirmation and shows the space freed.
 */
public class RubbishCleanActivity extends BaseSwipeBackActivity {

	CounterView textCounter;
	TextView sufix;
	TextView summary;
	List<RowAdapter.Row> rows = new ArrayList<RowAdapter.Row>();
	RowAdapter adapter;
	long total;
	/**
	 * -1 means no clean is pending; after a clean it holds the total from before the clean until
	 * the next scan reports it and resets it.
	 */
	long freedBefore = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rubbish_clean);
		textCounter = (CounterView) findViewById(R.id.textCounter);
		sufix = (TextView) findViewById(R.id.sufix);
		summary = (TextView) findViewById(R.id.clean_summary);
		adapter = new RowAdapter(this, rows);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		findViewById(R.id.clean_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				confirmClean();
			}
		});
		new ScanTask().execute();
	}

	/**
	 * A file is junk by its lower-cased extension (.apk, .log or .tmp). A folder is junk only when
	 * its listing is an empty array, so a folder that can't be listed (list() is null) is never
	 * junk.
	 */
	static boolean isJunk(File file) {
		String name = file.getName().toLowerCase();
		return file.isFile() ? name.endsWith(".apk") || name.endsWith(".log") || name.endsWith(".tmp")
				: file.isDirectory() && file.list() != null && file.list().length == 0;
	}

	/**
	 * Takes a file's own length, or for a folder the recursive sum of its children; a folder whose
	 * listing fails keeps its own length().
	 */
	static long sizeOf(File file) {
		long size = file.length();
		File[] children = file.isDirectory() ? file.listFiles() : null;
		if (children != null) {
			size = 0;
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	/**
	 * Children are deleted before their folder because a folder can only be removed once it is
	 * empty. The result of each delete() is ignored, so a file that stays behind shows up again in
	 * the next scan.
	 */
	static void delete(File file) {
		File[] children = file.isDirectory() ? file.listFiles() : null;
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/** Adds the junk under dir; under a cache folder every file is junk. */
	void scan(File dir, List<File> found, boolean cache) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// The storage walk passes over the external cache folder because the cache pass has
			// already collected its files; without this they would be listed twice.
			if (file.equals(getExternalCacheDir())) {
				continue;
			} else if (cache ? file.isFile() : isJunk(file)) {
				found.add(file);
			} else if (file.isDirectory()) {
				scan(file, found, cache);
			}
		}
	}

	class ScanTask extends AsyncTask<Void, Void, List<File>> {

		@Override
		protected List<File> doInBackground(Void... params) {
			List<File> found = new ArrayList<File>();
			for (File cache : new File[] { getCacheDir(), getExternalCacheDir() }) {
				if (cache != null) {
					scan(cache, found, true);
				}
			}
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				scan(Environment.getExternalStorageDirectory(), found, false);
			}
			return found;
		}

		@Override
		protected void onPostExecute(List<File> found) {
			rows.clear();
			total = 0;
			for (File file : found) {
				long size = sizeOf(file);
				total += size;
				rows.add(new RowAdapter.Row(null, file.getName(), StorageUtil.convertStorage(size), null, file));
			}
			adapter.notifyDataSetChanged();
			MemoryCleanActivity.showSize(textCounter, sufix, total);
			summary.setText(getString(R.string.rubbish_found, rows.size()));
			// Only the scan that follows a clean shows the toast. For example, 50 MB before and 2
			// MB found again gives 48 MB freed, and Math.max stops the figure from going below 0
			// if more is found.
			if (freedBefore >= 0) {
				Toast.makeText(RubbishCleanActivity.this, getString(R.string.clean_freed,
						StorageUtil.convertStorage(Math.max(0, freedBefore - total))), Toast.LENGTH_SHORT).show();
				freedBefore = -1;
			}
		}
	}

	void confirmClean() {
		if (rows.isEmpty()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.rubbish_confirm, rows.size(), StorageUtil.convertStorage(total)))
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						for (RowAdapter.Row row : rows) {
							delete((File) row.tag);
						}
						freedBefore = total;
						new ScanTask().execute();
					}
				}).show();
	}
}

/*
 * Keeps the shown folder's rows in fileList, which FileBrowserAdapter reads, and refreshes the
 * adapter after each browseTo. onItemClick maps a tapped position back to fileList. Files go to
 * onFileSelected. Folders and the parent row are browsed into and reported through
 * onDirectorySelected with the new path. The icon ids, label and extension map are package fields
 * so the adapter can read them.
 */
package org.lorrenia.ws.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.valnolix.res.DrawableRes;
import cn.valnolix.res.StringRes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists one folder through FileBrowserAdapter: the parent row (null) first, then the entries by
 * name. A tap on a folder or the parent row opens it and tells the listener; a tap on a file tells
 * the listener.
 */
public class FileBrowser extends ListView implements AdapterView.OnItemClickListener {
	/**
	 * The list order matches adapter positions, and index 0 is null when a parent row is shown.
	 */
	final List<File> fileList = new ArrayList<File>();
	int folderIconId = DrawableRes.folder_def;
	int parentDirIconId = DrawableRes.folder_parent;
	int fileIconId = DrawableRes.file_def;
	String parentDirLabel;
	Map<String, Integer> extensionIconMap = new HashMap<String, Integer>();
	private File currentDir;
	private OnFileActionListener listener;

	public FileBrowser(Context context, AttributeSet attrs) {
		super(context, attrs);
		parentDirLabel = context.getString(StringRes.v_parent);
		setAdapter(new FileBrowserAdapter(this, context));
		setOnItemClickListener(this);
	}

	public void setOnFileActionListener(OnFileActionListener listener) {
		this.listener = listener;
	}

	public void browseTo(File dir) {
		currentDir = dir;
		fileList.clear();
		// The filesystem root has no parent, so it gets no parent row.
		if (dir.getParentFile() != null) {
			fileList.add(null);
		}
		File[] files = dir.listFiles();
		// An unreadable folder gives null and leaves only the parent row.
		if (files != null) {
			Arrays.sort(files);
			fileList.addAll(Arrays.asList(files));
		}
		((BaseAdapter) getAdapter()).notifyDataSetChanged();
	}

	String getFileExtension(String name) {
		int dot = name.lastIndexOf('.');
		// Returns the text after the last dot, lower-cased with a fixed locale. "Photo.JPG" gives
		// "jpg", and "README" gives "".
		return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		File file = fileList.get(position);
		if (file != null && !file.isDirectory()) {
			if (listener != null) {
				listener.onFileSelected(file.getPath());
			}
			return;
		}
		// browseTo runs before the listener, so currentDir already holds the new folder when its
		// path is reported.
		browseTo(file == null ? currentDir.getParentFile() : file);
		if (listener != null) {
			listener.onDirectorySelected(currentDir.getPath());
		}
	}
}

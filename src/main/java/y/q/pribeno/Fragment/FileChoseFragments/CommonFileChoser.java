/*
 * Lets the user browse external storage folder by folder and tick plain files for sending.
 * refreshEntries lists currentPath into entries, sorted folder names first and sorted file names
 * after, and sets dirCount to the number of folders. onItemClick and CommonListAdapter both use
 * dirCount to tell folders from files. Ticked files are kept as absolute paths in selectedPaths
 * across folder changes and view recreation, and getSelectedFiles turns them into file-type
 * SendFileInfo entries. The switch button moves between the primary root and a secondary storage
 * found at view creation.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;
import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.FileChoseChangedReciver;

/**
 * 普通的文件分享
 */
public class CommonFileChoser extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, SelectedFilesSource {

	private String rootPath;
	/**
	 * Folder being shown; package-private because the adapter builds full paths from it.
	 */
	String currentPath;

	/**
	 * Bare names, not paths: folders fill positions 0 to dirCount-1 and files follow. Example:
	 * folders DCIM and Music plus file a.txt give [DCIM, Music, a.txt] with dirCount 2.
	 */
	ArrayList entries = new ArrayList();

	// 文件夹的数量，用以区分文件和一般目录
	int dirCount = 0;

	private String secondaryStorage;
	Button switchButton;
	Button upButton;
	TextView pathView;
	ListView listView;
	private boolean usePrimaryStorage = true;
	private CommonListAdapter adapter;
	private HashSet fileSet = new HashSet();

	/**
	 * Absolute paths built as currentPath plus separator plus name, which the adapter rebuilds the
	 * same way to show marks.
	 */
	HashSet selectedPaths = new HashSet();

	public CommonFileChoser() {
		super();
		rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * Uses adapter and pathView, so it may run only after onCreateView has created them.
	 */
	private void refreshEntries() {
		entries.clear();

		// 文件夹数量
		File[] dirs = new File(currentPath).listFiles(new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				if (pathname.isDirectory()) {
					return true;
				} else {
					return false;
				}
			}
		});
		// listFiles gives null when the path is not a readable directory; an empty array then
		// shows an empty folder instead of failing.
		if (dirs == null) {
			dirs = new File[0];
		}
		// Taken before files are added, so it counts folders only.
		dirCount = dirs.length;
		if (dirs != null && dirs.length > 1) {
			// String.compareTo is case-sensitive, so a folder named Zeta sorts before alpha
			// because uppercase letters have lower code points.
			Arrays.sort(dirs, new Comparator<File>() {
				@Override
				public int compare(File o1, File o2) {
					return o1.getName().compareTo(o2.getName());
				}
			});
		}

		for (File dir : dirs) {
			entries.add(dir.getName());
		}

		// 文件列表
		File[] files = new File(currentPath).listFiles(new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				if (pathname.isFile()) {
					return true;
				} else {
					return false;
				}
			}
		});
		if (files == null) {
			files = new File[0];
		}
		if (files != null && files.length > 1) {
			Arrays.sort(files, new Comparator<File>() {
				@Override
				public int compare(File o1, File o2) {
					return o1.getName().compareTo(o2.getName());
				}
			});
		}

		for (File file : files) {
			entries.add(file.getName());
		}

		// The adapter reads entries and dirCount directly, so it is told to redraw once both lists
		// are in place.
		adapter.notifyDataSetChanged();

		pathView.setText(currentPath);

	}

	/**
	 * Returns the first listed candidate that exists as a directory, else the SECONDARY_STORAGE
	 * environment value, which may be null; once found, the storage found before.
	 */
	public String findSecondaryStorage() {
		// Checked in this order; the first that exists as a directory is returned.
		String[] candidates = new String[] { "/storage/sdcard1",
				"/storage/extsdcard",
				"/storage/sdcard0/external_sdcard", "/mnt/extsdcard",
				"/mnt/sdcard/external_sd",
				"/mnt/external_sd", "/mnt/media_rw/sdcard1",
				"/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1",
				"/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/storage/sdcard0" };

		String path = System.getenv("SECONDARY_STORAGE");
		// The scan runs only while the field is unset, as on the first call from onCreateView.
		// Once it is set, it is returned again.
		if (secondaryStorage == null)
			for (String folder : candidates) {
				if (new File(folder).exists()
						&& new File(folder).isDirectory()) {
					return folder;
				}
			}
		return secondaryStorage != null ? secondaryStorage : path;
	}

	/**
	 * 获取被选取项（绝对路径）
	 */
	@Override
	public Collection getSelectedFiles() {
		List files = new LinkedList();

		for (String selected : (HashSet<String>) selectedPaths) {

			SendFileInfo info = new SendFileInfo();

			info.setFileType(FileType.file);
			info.setFilepath(selected);
			info.setTransRange(Range.getByPath(selected));
			info.setSendStatu(SendStatus.SenddingBegin);
			String name = ProtocolUtil.getFileName(selected);
			info.setFileDesc(name);
			info.setSendPercent(0);

			files.add(info);

		}
		return files;
	}

	@Override
	public void onClick(View v) {
		// The switch gets this listener only when secondaryStorage is non-empty, so toggling here
		// has a second root to move to.
		if (ViewIds.switchStorage == v.getId()) {
			// 切换目录
			usePrimaryStorage = !usePrimaryStorage;

			// 设置新的目录
			currentPath = usePrimaryStorage ? rootPath : secondaryStorage;

			// 重新刷新文件列表
			refreshEntries();
		} else if (ViewIds.upDir == v.getId()) {
			// Going up stops at either storage root. Example: from rootPath/DCIM/Camera, taps lead
			// to rootPath/DCIM, then rootPath, then nothing happens.
			if (!currentPath.equals(rootPath)
					&& !currentPath.equals(secondaryStorage)) {
				// 当前路径不为根路径（如果存在两个磁盘，则两个都不能退
				currentPath = new File(currentPath).getParentFile().getPath();
				refreshEntries();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutIds.common_file_choser_fragment,
				container, false);

		switchButton = (Button) root.findViewById(ViewIds.switchStorage);
		upButton = (Button) root.findViewById(ViewIds.upDir);

		upButton.setOnClickListener(this);

		pathView = (TextView) root.findViewById(ViewIds.curPath);
		listView = (ListView) root.findViewById(ViewIds.listView);

		// There is no view cache here: each view creation keeps the storage once found and
		// restarts at rootPath on primary storage, while selectedPaths is kept.
		secondaryStorage = findSecondaryStorage();

		// 当前路径为根目录
		currentPath = rootPath;
		usePrimaryStorage = true;

		// 是否能够使用第二存储空间
		if (TextUtils.isEmpty(secondaryStorage)) {
			// TextUtils.isEmpty covers both null and an empty string, so either disables the
			// switch.
			switchButton.setEnabled(false);
		} else {
			switchButton.setEnabled(true);
			switchButton.setOnClickListener(this);
		}

		// The adapter calls getActivity, so it is built here after attachment, and refreshEntries
		// comes last because it needs both the adapter and pathView.
		adapter = new CommonListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshEntries();

		return root;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// 选种某项，仅文件
		String entryPath = currentPath + File.separator + entries.get(position);
		// Positions below dirCount are folders and open them, leaving the selection untouched.
		// Example: with dirCount 2, position 1 opens the second folder and position 2 toggles the
		// first file.
		if (position < dirCount) {
			// 某个文件夹
			currentPath = entryPath;
			pathView.setText(currentPath);
			refreshEntries();
		} else if (selectedPaths.contains(entryPath)) {
			// 已经选择过，此时去除选择
			this.selectedPaths.remove(entryPath);
			// 发送选择改变的消息
			FileChoseChangedReciver.broadcastChange(false);
			// The adapter derives marks from selectedPaths, so it must redraw after each change.
			adapter.notifyDataSetChanged();
		} else {
			// 添加到选取
			this.selectedPaths.add(entryPath);
			// 发送选择改变的消息
			FileChoseChangedReciver.broadcastChange(true);
			adapter.notifyDataSetChanged();
		}
	}

}

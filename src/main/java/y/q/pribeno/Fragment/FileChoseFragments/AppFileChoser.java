/*
 * Shows installed non-system packages in a four-column grid and lets the user tick them for
 * sending. The grid is built on the first onCreateView and cached, so later calls return the same
 * view and package list instead of reloading. A tap flips the cell's check mark, adds or removes
 * the package's APK path in selectedPaths and broadcasts the change. AppListAdapter reads that set
 * when binding cells, and getSelectedFiles turns it into app-type SendFileInfo entries.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import com.dalderen.resources.DimenIds;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.FileChoseChangedReciver;
import app.pribeno.util.ApkLabels;

/**
 * 应用程序分享
 */
public class AppFileChoser extends BaseFragment implements AdapterView.OnItemClickListener, SelectedFilesSource {

	private static final FileType appType = FileType.app;
	/**
	 * Source APK paths of ticked packages, each held once; package-private because AppListAdapter
	 * reads it when binding cells.
	 */
	HashSet selectedPaths = new HashSet();
	private Context context;
	private View cachedView;
	private GridView gridView;
	private List installedApps;

	/**
	 * Keeps a package when the FLAG_SYSTEM bit of its flags is clear: flags without that bit give
	 * 0 and pass, flags with it give a positive value and are dropped.
	 */
	public static List getUserApps() {
		PackageManager packageManager = AppContext.getInstance()
				.getPackageManager();
		List<PackageInfo> packages = packageManager.getInstalledPackages(0);
		List<PackageInfo> userApps = new LinkedList<PackageInfo>();

		for (PackageInfo info : packages) {
			if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
				userApps.add(info);
			}
		}
		return userApps;
	}

	@Override
	public Collection getSelectedFiles() {
		List files = new LinkedList();

		for (String selected : (HashSet<String>) selectedPaths) {

			SendFileInfo info = new SendFileInfo();
			// The description is the label read from the APK, while the path is what gets sent.
			String label = ApkLabels.getApkLabel(selected);
			info.setFileDesc(label);
			info.setTransRange(Range.getByPath(selected));
			info.setSendPercent(0);
			info.setSendStatu(SendStatus.SenddingBegin);
			info.setFileType(FileType.app);
			info.setFilepath(selected);
			files.add(info);

		}
		return files;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view can have only one parent, so the cached grid is detached before it is handed back
		// for the new container.
		if (cachedView != null) {
			ViewGroup parent = (ViewGroup) cachedView.getParent();

			if (parent != null) {
				parent.removeView(cachedView);
			}

			return cachedView;
		}

		context = inflater.getContext();
		gridView = new GridView(context);
		gridView.setNumColumns(4);
		gridView.setVerticalSpacing(getResources().getDimensionPixelSize(
				DimenIds.dimens_10dp));

		if (installedApps == null) {
			installedApps = getUserApps();
		}

		AppListAdapter adapter = new AppListAdapter(this, inflater,
				installedApps);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		cachedView = gridView;
		return cachedView;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// 设置选中状态的变化
		AppViewHolder holder = (AppViewHolder) view.getTag();

		// The check mark's visibility is the selection state, so a visible mark means this tap
		// deselects.
		if (holder.checkView.getVisibility() == View.VISIBLE) {
			holder.checkView.setVisibility(View.GONE);
			FileChoseChangedReciver.broadcastChange(false);
			selectedPaths.remove(holder.path);
		} else {
			holder.checkView.setVisibility(View.VISIBLE);
			FileChoseChangedReciver.broadcastChange(true);
			selectedPaths.add(holder.path);
		}
	}

}

/*
 * Fills one list tab from the package manager. onResume filters the installed packages by the
 * tab's position into apps, the adapter made in onCreateView renders them, and onItemClick picks
 * an intent by the same position. onCreateView must run before onResume, since onResume notifies
 * the adapter created there.
 */
package com.brivirix.suclean.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivirix.suclean.utils.StorageUtil;
import com.wellazo.toolhero.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the app manager, by argument "position": 0 user apps, 1 system apps, 2 disabled
 * apps; each row shows name, version and size. A tap on a user app asks to uninstall it, on the
 * others opens its system settings page. The list is read again whenever the tab shows.
 */
public class SoftwareManageFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
	 * always sees the same object.
	 */
	final List<PackageInfo> apps = new ArrayList<PackageInfo>();
	ArrayAdapter<PackageInfo> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = (ListView) inflater.inflate(R.layout.fragment_software_manage, container, false);
		// Layout resource 0 is never used, because getView inflates its own row layout.
		adapter = new ArrayAdapter<PackageInfo>(getActivity(), 0, apps) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_manage_list_item, parent, false);
					// The switch is hidden once, when the row is inflated; recycled rows keep it
					// hidden.
					convertView.findViewById(R.id.app_switch).setVisibility(View.GONE);
				}
				// Icon, label and size are looked up again each time a row is bound. The size is
				// the length of the APK at sourceDir, or 0 when there is none, formatted by
				// StorageUtil.convertStorage.
				PackageInfo info = getItem(position);
				PackageManager pm = getContext().getPackageManager();
				((ImageView) convertView.findViewById(R.id.app_icon)).setImageDrawable(info.applicationInfo.loadIcon(pm));
				((TextView) convertView.findViewById(R.id.app_name)).setText(info.applicationInfo.loadLabel(pm));
				((TextView) convertView.findViewById(R.id.app_size)).setText(getString(R.string.app_version_size,
						info.versionName, StorageUtil.convertStorage(info.applicationInfo.sourceDir == null ? 0
								: new File(info.applicationInfo.sourceDir).length())));
				return convertView;
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return listView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The creator of the fragment must supply the position argument; a missing key reads as 0,
		// the user-apps tab.
		int position = getArguments().getInt("position");
		apps.clear();
		// GET_DISABLED_COMPONENTS is passed so that disabled packages are returned too, for tab 2.
		for (PackageInfo info : getActivity().getPackageManager().getInstalledPackages(
				PackageManager.GET_DISABLED_COMPONENTS)) {
			ApplicationInfo app = info.applicationInfo;
			// Packages without applicationInfo can't be classified or shown, so they are skipped.
			if (app == null) {
				continue;
			}
			boolean system = (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			// Tab 2 takes every disabled app, system or not. Tabs 0 and 1 take enabled apps only,
			// split by the system flag. For example, an enabled system app is added at position 1
			// (system == true) and dropped at position 0.
			if (position == 2 ? !app.enabled : app.enabled && system == (position == 1)) {
				apps.add(info);
			}
		}
		// Tells the list that the backing data changed, so rows are rebuilt.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Uri uri = Uri.fromParts("package", apps.get(position).packageName, null);
		// Position 0 opens the uninstall prompt for the package; tabs 1 and 2 open its app details
		// page in settings.
		startActivity(new Intent(getArguments().getInt("position") == 0 ? Intent.ACTION_DELETE
				: Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
	}
}

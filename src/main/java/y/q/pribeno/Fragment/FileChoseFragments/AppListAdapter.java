/*
 * Binds each PackageInfo to a grid cell with icon, label, APK size and check mark, reusing cells
 * through an AppViewHolder kept as the view tag. Each bind rewrites the holder's path from the
 * package's sourceDir and sets the mark from the fragment's selectedPaths, so a recycled cell
 * never keeps the previous package's mark.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;
import y.q.pribeno.Base.AppContext;
import app.pribeno.util.FileSizeFormat;

class AppListAdapter extends BaseAdapter {

	final AppFileChoser choser;
	private LayoutInflater inflater;
	private PackageManager packageManager;

	private List items;

	public AppListAdapter(AppFileChoser choser, LayoutInflater inflater,
			List items) {
		super();
		this.choser = choser;
		this.inflater = inflater;
		this.items = items;
		packageManager = AppContext.getInstance().getPackageManager();
	}

	@Override
	public int getCount() {
		// A null list shows an empty grid.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PackageInfo info = (PackageInfo) items.get(position);
		AppViewHolder holder;

		// Views are looked up once, when a cell is first inflated; reused cells skip this step.
		if (convertView == null) {
			holder = new AppViewHolder(choser);
			convertView = inflater
					.inflate(LayoutIds.app_choser_item, null);
			holder.icon = (ImageView) convertView.findViewById(ViewIds.appIcon);
			holder.nameView = (TextView) convertView
					.findViewById(ViewIds.appName);
			holder.sizeView = (TextView) convertView
					.findViewById(ViewIds.appSize);
			holder.checkView = (ImageView) convertView
					.findViewById(ViewIds.iv_checked);
			convertView.setTag(holder);
		}

		holder = (AppViewHolder) convertView.getTag();
		Drawable drawable = info.applicationInfo.loadIcon(packageManager);
		holder.icon.setImageDrawable(drawable.getCurrent());
		holder.nameView.setText(info.applicationInfo.loadLabel(packageManager));
		// Set before the mark test below and read by the fragment's onItemClick as the path to add
		// or remove.
		holder.path = info.applicationInfo.sourceDir;
		holder.checkView
				.setVisibility(choser.selectedPaths.contains(holder.path) ? View.VISIBLE
						: View.GONE);
		// File.length gives 0 when the APK is missing or unreadable, so that case formats a size
		// of 0.
		long length = new File(info.applicationInfo.sourceDir).length();
		holder.sizeView.setText(FileSizeFormat.format(length));
		return convertView;
	}
}

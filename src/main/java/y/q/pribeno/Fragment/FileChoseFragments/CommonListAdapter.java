/*
 * Draws CommonFileChoser's entries as list rows, reading entries, dirCount, currentPath and
 * selectedPaths from the fragment on each bind instead of keeping a copy, so the fragment must
 * call notifyDataSetChanged after changing them.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import com.dalderen.resources.DrawableIds;
import com.dalderen.resources.FileIconIds;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

class CommonListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	final CommonFileChoser choser;

	CommonListAdapter(CommonFileChoser choser) {
		super();
		this.choser = choser;
		// getActivity must be non-null here, so the adapter can only be built while the fragment
		// is attached.
		this.inflater = choser.getActivity().getLayoutInflater();
	}

	@Override
	public int getCount() {
		return choser.entries.size();
	}

	@Override
	public Object getItem(int position) {
		return choser.entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonFileHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.common_choser_item,
					null);
			holder = new CommonFileHolder(choser);
			holder.thumbnail = (ImageView) convertView.findViewById(ViewIds.img);
			holder.name = (TextView) convertView.findViewById(ViewIds.fileName);
			holder.check = (ImageView) convertView.findViewById(ViewIds.check);
			convertView.setTag(holder);
		} else {
			holder = (CommonFileHolder) convertView.getTag();
		}
		// Every branch sets the check mark's visibility, so a recycled row never keeps a stale
		// mark.
		if (position < choser.dirCount) {
			// 设置为文件夹
			holder.thumbnail.setImageResource(DrawableIds.folder);
			holder.check.setVisibility(View.GONE);
		} else {
			holder.thumbnail.setImageResource(DrawableIds.document_gray);
			// Built exactly as in the fragment's onItemClick; any other form would never match a
			// stored path.
			String selectedPath = choser.currentPath + File.separator
					+ choser.entries.get(position);
			if (choser.selectedPaths.contains(selectedPath)) {
				holder.check.setVisibility(View.VISIBLE);
				holder.check.setImageResource(FileIconIds.check_on);
			} else {
				holder.check.setVisibility(View.GONE);
			}
		}

		// Cast needed because entries is a raw list holding name strings.
		holder.name.setText((CharSequence) choser.entries.get(position));

		return convertView;
	}

}

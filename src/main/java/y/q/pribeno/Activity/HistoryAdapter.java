/*
 * Feeds a ListView with received-file records, one row per record, in the order of the list given
 * to the constructor. getView reuses row views through a HistoryViewHolder stored as the view tag.
 * It fills the icon, relative path, description and formatted size from the record, and checks on
 * disk whether the file still exists. The result is written into the record's exists flag, which
 * the history screen reads on item click, so a row's flag is only current after that row has been
 * drawn.
 */
package y.q.pribeno.Activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

import java.io.File;
import java.util.List;

import y.q.Transfer.TransferPaths;
import y.q.pribeno.Entry.FileRecord;
import y.q.pribeno.Entry.FileType;
import app.pribeno.util.FileIcons;
import app.pribeno.util.FileSizeFormat;

class HistoryAdapter extends BaseAdapter {
	final ReciveHistoryActivity activity;
	/**
	 * A null list gives a count of zero, so no rows are requested.
	 */
	private List records = null;
	private LayoutInflater inflater;

	public HistoryAdapter(ReciveHistoryActivity activity, List records) {
		super();
		this.activity = activity;
		this.records = records;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return this.records == null ? 0 : this.records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryViewHolder holder;
		if (convertView == null) {
			holder = new HistoryViewHolder(activity);
			// A new row is built and its views cached only when no recycled view is offered;
			// recycled views already carry their holder in the tag.
			convertView = inflater.inflate(LayoutIds.recive_history_list_item, null);
			holder.icon = (ImageView) convertView.findViewById(ViewIds.ico);
			holder.desc = (TextView) convertView.findViewById(ViewIds.desc);
			holder.path = (TextView) convertView.findViewById(ViewIds.path);
			convertView.setTag(holder);
		}

		holder = (HistoryViewHolder) convertView.getTag();
		holder.record = (FileRecord) records.get(position);
		holder.size = (TextView) convertView.findViewById(ViewIds.size);
		holder.icon.setImageDrawable(FileIcons.getIcon(FileType.valueOf(holder.record.getFileType()), holder.record.getFilepath()));
		// Strips rootPath and the separator after it. With root "/x" (length 2), "/x/a.jpg"
		// becomes "a.jpg". The path must be longer than the root plus one character, or substring
		// throws.
		holder.path.setText(holder.record.getFilepath().substring(TransferPaths.rootPath.length() + 1));
		holder.desc.setText(holder.record.getFileDesc());
		holder.size.setText(FileSizeFormat.format(holder.record.getSize()));

        // Recomputed on every bind, so a file deleted after the list opened shows as missing once
        // its row is redrawn.
        holder.record.exists = new File(holder.record.getFilepath()).exists();
		// Missing files are shown in red and struck through
		if (holder.record.exists) {
            holder.desc.setTextColor(holder.size.getCurrentTextColor());
			holder.desc.getPaint().setFlags(Paint.DEV_KERN_TEXT_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else {
			holder.desc.setTextColor(Color.RED);
			holder.desc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
		return convertView;
	}
}

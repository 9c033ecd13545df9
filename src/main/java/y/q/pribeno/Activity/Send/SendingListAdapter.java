/*
 * Binds each SendFileInfo of the send list to a row showing icon, size, name, percentage and a
 * progress bar. A SendItemHolder is made once per inflated row and kept as its tag. This lets
 * recycled rows skip findViewById and lets SendingActivity find a file's row through the tag.
 */
package y.q.pribeno.Activity.Send;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

import java.util.ArrayList;

import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import app.pribeno.util.FileIcons;
import app.pribeno.util.FileSizeFormat;

class SendingListAdapter extends BaseAdapter {

	final SendingActivity activity ;
	private LayoutInflater inflater;
	private ArrayList items;

	public SendingListAdapter(SendingActivity act, LayoutInflater inflater,ArrayList files) {
		super();
		 this.activity=act;
		this.inflater = inflater;
		this.items = files;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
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
		
		if (convertView == null) {
			convertView = inflater.inflate(LayoutIds.send_recive_list_item,null);
			SendItemHolder holder = new SendItemHolder(activity);
			convertView.setTag(holder);
			holder.icon = (ImageView) convertView.findViewById(ViewIds.iv_sendImg);
			holder.sizeText = (TextView) convertView.findViewById(ViewIds.tv_sendSize);
			holder.percentText = (TextView) convertView.findViewById(ViewIds.tv_sendPercent);
			holder.nameText = (TextView) convertView.findViewById(ViewIds.tv_sendFileName);
			holder.progressBar = (ProgressBar) convertView.findViewById(ViewIds.pb_sendProgress);
			// The bar runs from 0 to 100, matching the percent times 100 that both this adapter
			// and onProgress write.
			holder.progressBar.setMax(100);
		}

		SendItemHolder holder  = (SendItemHolder) convertView.getTag();
		// Every field is rebound on each call, because a recycled row may still hold another
		// file's entry and progress.
		holder.fileInfo = (SendFileInfo) items.get(position);
		int type =holder.fileInfo.getFileType();
		String path = holder.fileInfo.getFilepath();
		Drawable drawable =  FileIcons.getIcon(FileType.valueOf(type), path);
		holder.icon.setImageDrawable(drawable);
		
		// The size shown is the length of the transfer range. For example, begin 0 and end 2048
		// gives 2048 bytes before formatting.
		holder.sizeText.setText(FileSizeFormat.format(holder.fileInfo.getTransRange().getEndByte()-holder.fileInfo.getTransRange().getBeginByte()));
		// The float is printed as it is, so 0.5 shows as 50.0%, while onProgress writes whole
		// numbers.
		holder.percentText.setText(holder.fileInfo.getSendPercent()*100+"%");
		holder.nameText.setText(holder.fileInfo.getFileDesc());
		holder.progressBar.setProgress((int) (holder.fileInfo.getSendPercent()*100));//reuse the convertview ,the progressbar shoul been set
		return convertView;
	}

}

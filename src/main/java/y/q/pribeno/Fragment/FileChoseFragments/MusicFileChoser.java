/*
 * Shows MediaStore audio tracks, most recently modified first, in a list and lets the user tick
 * them for sending. The list is built on the first onCreateView and returned from cache
 * afterwards. Unlike the other tabs, the selection maps each file path to the track title, so
 * getSelectedFiles can give each audio-type SendFileInfo the title as its description.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.FileChoseChangedReciver;

/**
 * 音乐
 * 
 */
public class MusicFileChoser extends BaseFragment implements
		AdapterView.OnItemClickListener, SelectedFilesSource {

	private Context context;
	private View cachedView;
	private ListView listView;

	/**
	 * The projection gives each track's id, album id, path, title, artist and size, newest
	 * modified first.
	 */
	private Cursor queryMusic(Context context) {
		Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

		// search with the content resolver.
		return context.getContentResolver().query(
				queryUri,
				new String[] { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID,
						MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
						MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.SIZE }, null, null,
				MediaStore.Audio.Media.DATE_MODIFIED + " desc");
	}

	/**
	 * Maps path to title; keys are paths, so one track appears at most once.
	 */
	HashMap selectedMusic = new HashMap();

	@Override
	public Collection getSelectedFiles() {
		List files = new LinkedList();

		// The file path and transfer range come from the map key, the description from its title.
		for (Map.Entry entry : (Set<Map.Entry>) selectedMusic.entrySet()) {

			String path = (String) entry.getKey();
			String title = (String) entry.getValue();
			SendFileInfo info = new SendFileInfo();
			info.setFileType(FileType.audio);
			info.setFilepath(path);
			info.setTransRange(Range.getByPath(path));
			info.setSendStatu(SendStatus.SenddingBegin);
			info.setFileDesc(title);
			info.setSendPercent(0.0f);

			files.add(info);

		}
		return files;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view can have only one parent, so the cached list is detached before it is returned.
		if (cachedView != null) {
			ViewGroup parent = (ViewGroup) cachedView.getParent();

			if (parent != null) {
				parent.removeView(cachedView);
			}

			return cachedView;
		}

		context = inflater.getContext();

		listView = new ListView(context);
		listView.setAdapter(new MusicFileAdapter(this, context,
				queryMusic(context), false));
		listView.setOnItemClickListener(this);
		cachedView = listView;
		return cachedView;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// 设置选中状态的变化

		MusicHolder holder = (MusicHolder) view.getTag();
		// The holder's info carries both the path and the title that the map needs.
		if (holder.check.getVisibility() == View.VISIBLE) {
			holder.check.setVisibility(View.GONE);
			selectedMusic.remove(holder.info.path);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(false);
		} else {

			holder.check.setVisibility(View.VISIBLE);
			// 把路径和标题加到选择集之中
			selectedMusic.put(holder.info.path, holder.info.title);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(true);
		}
	}

}

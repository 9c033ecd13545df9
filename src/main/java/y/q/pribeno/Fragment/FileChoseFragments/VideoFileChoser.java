/*
 * Shows MediaStore videos, most recently modified first, in a three-column grid and lets the user
 * tick them for sending. The grid and its cursor-backed adapter are created on the first
 * onCreateView and reused after, and onDestroy releases the cursor with the fragment. A tap flips
 * the cell's mark, updates selectedVideos with the holder's path and broadcasts the change.
 * getSelectedFiles turns each path into a video-type SendFileInfo named after its file.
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
import android.widget.CursorAdapter;
import android.widget.GridView;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import com.dalderen.resources.DimenIds;
import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.FileChoseChangedReciver;

/**
 * 视频分享
 *
 */
public class VideoFileChoser extends BaseFragment implements
		AdapterView.OnItemClickListener, SelectedFilesSource {

	private View cachedView;
	private Context context;
	private GridView gridView;

	/**
	 * Requests only _ID, required by a CursorAdapter, and DATA, the file path, newest modified
	 * first.
	 */
	private Cursor queryVideos(Context context) {

		Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

		// search with the content resolver.
		return context.getContentResolver().query(

				queryUri, new String[] { MediaStore.Video.Media._ID,
						MediaStore.Video.Media.DATA }, null, null,
				MediaStore.Video.Media.DATE_MODIFIED + " desc");
	}

	/**
	 * Paths of ticked videos, each held once.
	 */
	HashSet selectedVideos = new HashSet();

	@Override
	public Collection getSelectedFiles() {
		List files = new LinkedList();

		for (String selected : (HashSet<String>) selectedVideos) {

			SendFileInfo info = new SendFileInfo();
			info.setFileType(FileType.video);
			info.setFilepath(selected);
			info.setTransRange(Range.getByPath(selected));
			info.setSendStatu(SendStatus.SenddingBegin);
			// The description is the file name from the path; each entry starts at zero percent
			// with status SenddingBegin.
			info.setFileDesc(ProtocolUtil.getFileName(selected));
			info.setSendPercent(0);
			files.add(info);

		}
		return files;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Detached from its old parent first, because a view can belong to only one parent.
		if (cachedView != null) {
			ViewGroup parent = (ViewGroup) cachedView.getParent();

			if (parent != null) {
				parent.removeView(cachedView);
			}

			return cachedView;
		}

		context = inflater.getContext();
		gridView = new GridView(context);
		gridView.setNumColumns(3);
		gridView.setAdapter(new VideoFileAdapter(this, context,
				queryVideos(context), false));
		gridView.setOnItemClickListener(this);
		// Spacing comes from dimension resources in pixels, so it scales with screen density.
		gridView.setVerticalSpacing(getResources().getDimensionPixelSize(
				DimenIds.dimens_10dp));
		gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(
				DimenIds.dimens_3dp));
		cachedView = gridView;
		return cachedView;
	}

	@Override
	public void onDestroy() {
		// the grid is kept across views, so its media cursor is closed with the fragment
		if (gridView != null) ((CursorAdapter) gridView.getAdapter()).changeCursor(null);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// 设置选中状态的变化

		VideoFileHolder holder = (VideoFileHolder) view.getTag();
		// The holder from the cell's tag gives the path; a visible mark means this tap deselects.
		if (holder.check.getVisibility() == View.VISIBLE) {
			holder.check.setVisibility(View.GONE);
			selectedVideos.remove(holder.path);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(false);
		} else {

			// 选择框可见
			holder.check.setVisibility(View.VISIBLE);
			// 把路径加到选择集之中
			selectedVideos.add(holder.path);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(true);
		}
	}
}

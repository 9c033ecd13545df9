/*
 * Shows MediaStore images, most recently modified first, in a three-column grid and lets the user
 * tick them for sending. The grid and its cursor-backed adapter are made on the first onCreateView
 * and returned from cache afterwards, and onDestroy hands the adapter a null cursor. A tap flips
 * the cell's check mark, updates selectedPaths with the holder's path and broadcasts the change.
 * getSelectedFiles turns each path into an image-type SendFileInfo named after its file.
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

import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Base.BaseFragment;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.FileChoseChangedReciver;

/**
 * 图片分享
 *
 */
public class ImageFileChoser extends BaseFragment implements AdapterView.OnItemClickListener, SelectedFilesSource {

	HashSet selectedPaths = new HashSet();
	private Context context;
	private View cachedView;
	private GridView gridView;

	/**
	 * Asks only for _ID, which a CursorAdapter needs, and DATA, the file path.
	 */
	private Cursor queryImages(Context context) {
		Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		// search with the content resolver.
		return context.getContentResolver().query(queryUri,
				new String[] { MediaStore.Images.Media._ID,
						MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " desc");
	}

	@Override
	public Collection getSelectedFiles() {
		List files = new LinkedList();

		for (String selected : (HashSet<String>) selectedPaths) {

			SendFileInfo info = new SendFileInfo();
			info.setFileType(FileType.image);
			// The path is the send target and its file name the description; every entry starts at
			// zero percent with status SenddingBegin.
			info.setFilepath(selected);
			info.setTransRange(Range.getByPath(selected));
			info.setSendStatu(SendStatus.SenddingBegin);

			info.setFileDesc(ProtocolUtil.getFileName(selected));
			info.setSendPercent(0);
			files.add(info);

		}
		return files;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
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
		gridView.setAdapter(new ImageFileAdapter(this, context,
				queryImages(context), false));
		gridView.setOnItemClickListener(this);
		// Spacing is in raw pixels, not density-scaled like the video grid.
		gridView.setVerticalSpacing(10);
		gridView.setHorizontalSpacing(10);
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

		ImageFileHolder holder = (ImageFileHolder) view.getTag();
		// The holder comes from the cell's tag; the mark's visibility is the selection state, so a
		// visible mark means this tap deselects.
		if (holder.check.getVisibility() == View.VISIBLE) {
			holder.check.setVisibility(View.GONE);
			selectedPaths.remove(holder.path);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(false);
		} else {

			// 选择框可见
			holder.check.setVisibility(View.VISIBLE);
			// 把路径加到选择集之中
			selectedPaths.add(holder.path);
			// 发送选择改变的广播
			FileChoseChangedReciver.broadcastChange(true);
		}
	}

}

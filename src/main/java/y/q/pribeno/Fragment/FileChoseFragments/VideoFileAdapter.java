/*
 * Adapts a media-store video cursor to list rows showing a file name, a thumbnail and a selection
 * check mark. newView creates a VideoFileHolder, reads the row's _ID and DATA path, finds the item
 * views and keeps the holder as the view's tag. bindView refreshes the id, path, name and check
 * state on reused views. A row is checked when the chooser's selectedVideos contains its path.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.pribeno.util.ImageDisplayHelper;
import com.dalderen.resources.FileIconIds;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;
import y.q.Transfer.Services.Tran.ProtocolUtil;

class VideoFileAdapter extends CursorAdapter {
    final VideoFileChoser chooser;
    LayoutInflater inflater;

    public VideoFileAdapter(VideoFileChoser chooser, Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.chooser=chooser;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // CursorAdapter calls bindView right after newView as well, so the check mark's visibility
        // is set only here.
        VideoFileHolder holder=(VideoFileHolder)view.getTag();

        holder.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        holder.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        holder.check.setVisibility(chooser.selectedVideos.contains(holder.path)?View.VISIBLE:View.GONE);
        // The label is the name that ProtocolUtil.getFileName derives from the full path.
        holder.name.setText(ProtocolUtil.getFileName(holder.path));

        // The thumbnail view is tagged with the path it now stands for before the helper is asked
        // to show it. The video file icon is passed alongside.
        holder.thumbnail.setTag(holder.path);
        ImageDisplayHelper.show(holder.path,holder.thumbnail,FileIconIds.video);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        VideoFileHolder holder = new VideoFileHolder(chooser);

        holder.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        holder.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

        View view = inflater.inflate(LayoutIds.video_choser_item, null);

        holder.thumbnail=(ImageView)view.findViewById(ViewIds.img);
        holder.check=(ImageView)view.findViewById(ViewIds.check);
        holder.name = (TextView)view.findViewById(ViewIds.fileName);
        view.setTag(holder);

        holder.name.setText(ProtocolUtil.getFileName(holder.path));
        holder.thumbnail.setTag(holder.path);
        ImageDisplayHelper.show(holder.path, holder.thumbnail,FileIconIds.video);

        return view;
    }
}

/*
 * Adapts a media-store image cursor to item views. newView inflates an item, caches its thumbnail
 * and check views in an ImageFileHolder and stores that holder as the view's tag. bindView reuses
 * the holder on recycled views. Each bind reads the DATA column as a file path, shows the check
 * mark only when the chooser's selectedPaths contains that path, and passes a file URI to the
 * shared ImageLoader.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

class ImageFileAdapter extends CursorAdapter {

    final ImageFileChoser chooser;
    LayoutInflater inflater;

    public ImageFileAdapter(ImageFileChoser chooser, Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.chooser=chooser;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // CursorAdapter also calls bindView right after newView, so fresh views get their
        // check-mark visibility here.
        ImageFileHolder holder=(ImageFileHolder)view.getTag();
        holder.path=cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        // Selection state lives in the chooser rather than the holder, so every bind must re-read
        // it for the current path.
        holder.check.setVisibility(chooser.selectedPaths.contains(holder.path)?View.VISIBLE:View.GONE);

        ImageLoader.getInstance().displayImage("file://" + holder.path, holder.thumbnail);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        ImageFileHolder holder = new ImageFileHolder(chooser);
        holder.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        View view = inflater.inflate(LayoutIds.image_choser_item, null);
        holder.thumbnail=(ImageView)view.findViewById(ViewIds.img);
        holder.check=(ImageView)view.findViewById(ViewIds.check);
        view.setTag(holder);

        ImageLoader.getInstance().displayImage("file://" + holder.path, holder.thumbnail);
        return view;
    }
}

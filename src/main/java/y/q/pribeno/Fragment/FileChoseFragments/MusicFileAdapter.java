/*
 * Adapts a media-store audio cursor to list rows that show the title, artist, formatted size,
 * album art and a selection check mark. newView builds a MusicHolder and copies the row's id,
 * path, title, artist, size and album id into its MusicInfo. It then looks up the item views and
 * stores the holder as the view's tag. bindView refreshes the same fields on recycled views.
 * Selection is read from the chooser's selectedMusic map, whose keys are file paths.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.pribeno.util.AlbumArt;
import app.pribeno.util.FileSizeFormat;
import com.dalderen.resources.LayoutIds;
import com.dalderen.resources.ViewIds;

class MusicFileAdapter extends CursorAdapter {
    final MusicFileChoser chooser;

    LayoutInflater inflater;

    public MusicFileAdapter(MusicFileChoser chooser, Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.chooser=chooser;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // The tag is set in newView, so every view this adapter creates carries a MusicHolder.
        MusicHolder holder=(MusicHolder)view.getTag();

        // Columns are looked up by name on every row, so the cursor must include _ID, DATA, TITLE,
        // ARTIST, SIZE and ALBUM_ID; otherwise getColumnIndex returns -1.
        holder.info.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
        holder.info.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        holder.info.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
        holder.info.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        holder.info.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
        holder.info.albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));


        // Only the keys of selectedMusic matter here: a row is checked when its path is one of
        // them.
        holder.check.setVisibility(chooser.selectedMusic.keySet().contains(holder.info.path )?View.VISIBLE:View.GONE);

        holder.name.setText(holder.info.title);
        // The SIZE column holds bytes, and FileSizeFormat turns that number into the label text.
        holder.size.setText(FileSizeFormat.format(holder.info.size));
        holder.artist.setText(holder.info.artist);

        // The bitmap returned for this song id and album id is wrapped as a drawable using the
        // context's resources before it is shown.
        holder.thumbnail.setImageDrawable(new BitmapDrawable(context.getResources(), AlbumArt.getAlbumArt(context,holder.info.id,holder.info.albumId,true)));

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        MusicHolder holder=new MusicHolder(chooser);

        holder.info.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
        holder.info.path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
        holder.info.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
        holder.info.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        holder.info.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
        holder.info.albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));


        View view = inflater.inflate(LayoutIds.audio_choser_item, null);

        holder.thumbnail=(ImageView)view.findViewById(ViewIds.img);
        holder.check=(ImageView)view.findViewById(ViewIds.check);
        holder.name=(TextView)view.findViewById(ViewIds.audioName);
        holder.artist=(TextView)view.findViewById(ViewIds.artile);
        holder.size=(TextView)view.findViewById(ViewIds.size);
        // CursorAdapter follows newView with bindView on the same row, which sets the check state
        // and texts again.
        holder.check.setVisibility(chooser.selectedMusic.keySet().contains(holder.info.path )?View.VISIBLE:View.GONE);

        holder.name.setText(holder.info.title);
        holder.size.setText(FileSizeFormat.format(holder.info.size));
        holder.artist.setText(holder.info.artist);

        view.setTag(holder);

        holder.thumbnail.setImageDrawable(new BitmapDrawable(context.getResources(), AlbumArt.getAlbumArt(context,holder.info.id,holder.info.albumId,true)));

        return view;
    }
}

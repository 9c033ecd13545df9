/*
 * Gets a thumbnail for a video file path. It prefers the mini thumbnail the media store already
 * holds and decodes a frame from the file with ThumbnailUtils only when the store gives none.
 * ImageLoader2 calls getThumbnail from its worker threads.
 */
package app.pribeno.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class VideoThumbnails {
	public static Bitmap getThumbnail(Context ctx, String path) {
		Bitmap bm = queryThumbnail(ctx, path);
		if (bm == null) {
			bm = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
		}
		
		return bm;
	}
	
	// Looks up the MediaStore id of the video at the path and fetches its mini thumbnail.
	private static Bitmap queryThumbnail(Context ctx, String path) {
		Bitmap bm = null;
		ContentResolver cr =  ctx.getContentResolver();
		String[] projects = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
		String select = MediaStore.Video.Media.DATA + " = ?";
		// Matches rows whose DATA column equals the path exactly, so the path must be written as
		// the media store recorded it.
		Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projects, select, new String[] { path }, null);
		if (cursor != null) {
			if (cursor.getCount() != 0) {
				int id = 0;
				
				if (cursor.moveToFirst()) {
					int idIdx = cursor.getColumnIndex(MediaStore.Video.Media._ID);
					// Walks every row, so if several rows share the path, the last id wins.
					do {
						id = cursor.getInt(idIdx);
					} while(cursor.moveToNext());
				}
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inDither = false;
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				// RGB_565 without dither halves the bitmap's memory compared with a four-byte
				// config.
				bm = MediaStore.Video.Thumbnails.getThumbnail(cr, 
						id, 
						MediaStore.Images.Thumbnails.MINI_KIND, 
						options);
			}
			// The cursor is closed whether or not a row was found.
			cursor.close();
				
		}

		return bm;
	}
}

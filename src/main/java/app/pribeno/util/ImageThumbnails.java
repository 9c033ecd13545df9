/*
 * Makes image thumbnails either from the media store by id or by decoding the file itself.
 * getFileThumbnail reads only the image bounds first and picks a subsample factor from them, so
 * the full-size image is not decoded. It then center-crops and scales the result to the target
 * size.
 */
package app.pribeno.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import y.q.pribeno.Base.AppContext;

public class ImageThumbnails {
	public static Bitmap getMediaThumbnail(long id, int type, BitmapFactory.Options options) {
		return MediaStore.Images.Thumbnails.getThumbnail(AppContext.get().getContentResolver(), id, type, options);
	}
	
	public static Bitmap getFileThumbnail(String name, int type) {
        BitmapFactory.Options opts;

        int thumb_width;
        int thumb_height;
        // MINI_KIND targets 512x384; any other kind, such as MICRO_KIND, gets 96x96.
        if (type == MediaStore.Images.Thumbnails.MINI_KIND) {
            thumb_width = 512;
            thumb_height = 384;
        } else {
            thumb_width = 96;
            thumb_height = 96;
        }

        opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated.
        BitmapFactory.decodeFile(name, opts);
        
        opts.inJustDecodeBounds = false;

        int actual_width = opts.outWidth;
        int actual_height = opts.outHeight;

        // Scale down the bitmap if it's too large.
        int scale_width = actual_width / thumb_width;
        int scale_height = actual_height / thumb_height;
        int scale;
        // The smaller ratio keeps the decoded image at least as large as the target on both sides;
        // a 2048x1536 image for a 96x96 target gives 21 and 16, so scale 16.
        if (scale_width >= scale_height) {
        	scale = scale_height;
        } else {
        	scale = scale_width;
        }
        // An image smaller than the target gives a ratio of 0, which becomes 1.
        opts.inSampleSize = scale > 0 ? scale : 1;
        
        Bitmap tmp = BitmapFactory.decodeFile(name, opts);
		// OPTIONS_RECYCLE_INPUT frees the intermediate bitmap once the cropped thumbnail is made.
		return ThumbnailUtils.extractThumbnail(tmp, thumb_width, thumb_height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	} 
}

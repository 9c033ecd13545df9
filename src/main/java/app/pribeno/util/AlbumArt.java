/*
 * Produces album art bitmaps from the media content provider, falling back to a bundled audio icon
 * when the caller allows it. getAlbumArt is the entry point. With an album id it first streams the
 * album art URI, and only if that open throws FileNotFoundException does it retry through
 * loadArt's file-descriptor path. With only a song id it goes straight to loadArt's per-song art
 * URI. getDefaultArt supplies the fallback icon decoded in RGB_565.
 */
package app.pribeno.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.dalderen.resources.FileIconIds;

public class AlbumArt {
	
	/**
	 * Passed to the stream decode in getAlbumArt and never modified in this class; being static,
	 * one instance is shared by every call.
	 */
	private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	private static Bitmap getDefaultArt(Context context) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel instead of four, halving the memory of the fallback
		// icon.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(context.getResources(), FileIconIds.audio, options);
}
	
	// Reads album art through a file descriptor, by song id when no album id is given.
	private static Bitmap loadArt(Context context, long song_id, long album_id) {
        Bitmap bm = null;
        ParcelFileDescriptor pfd = null;

        // A negative id means "not given"; with both absent there is nothing to look up.
        if ((album_id < 0) && (song_id < 0)) {
            throw new IllegalArgumentException("Must specify an album or a song id");
        }
        try {
            if (album_id < 0) {
                Uri uri = Uri.parse("content://media/external/audio/media/" + song_id + "/albumart");
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                if (pfd != null) {
                    bm = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                }
            } else {
                Uri uri = ContentUris.withAppendedId(albumArtUri, album_id);
                pfd = context.getContentResolver().openFileDescriptor(uri, "r");
                if (pfd != null) {
                    bm = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                }
            }
        } catch (FileNotFoundException ex) {
        } finally {
            // Closing in finally releases the descriptor whether decoding finished or the open
            // threw; a close failure is ignored.
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException e) {
                }
            }
        }

        // Null when the art file is missing or the decode produced nothing.
        return bm;
    }
	
	private final static Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
    
    
	public static Bitmap getAlbumArt(Context context, long songid, long albumid, boolean allowdefault) {
        Bitmap bm = null;
        
        // With both ids negative only the default icon, or null, can be returned.
        if (albumid < 0) {
            if (songid < 0) {
            	if (allowdefault) {
            		return getDefaultArt(context);
            	}
                return null;
            } else {
	            bm = loadArt(context, songid, -1);
	            if (bm != null) {
	            	return bm;
	            }
		        if (allowdefault) {
		        	return getDefaultArt(context);
		        }
		        return null;
            }
        } else {
            final ContentResolver res = context.getContentResolver();
            final Uri uri = ContentUris.withAppendedId(albumArtUri, albumid);
            if (uri != null) {
                InputStream in = null;
                try {
                    in = res.openInputStream(uri);
                    // Whatever decodeStream gives, including null, is returned as is without
                    // trying the default; only a FileNotFoundException leads to the fallbacks
                    // below.
                    return BitmapFactory.decodeStream(in, null, decodeOptions);
                } catch (FileNotFoundException ex) {
                    // Retries the same album URI through a file descriptor; the song id is passed
                    // but ignored because the album id is non-negative.
                    bm = loadArt(context, songid, albumid);
                    if (bm != null) {
                        // A bitmap with a null config is copied to RGB_565; if that copy yields
                        // null, the default is used when allowed, otherwise null is returned.
                        if (bm.getConfig() == null) {
                            bm = bm.copy(Bitmap.Config.RGB_565, false);
                            if (bm == null && allowdefault) {
                                return getDefaultArt(context);
                            }
                        }
                    } else if (allowdefault) {
                        bm = getDefaultArt(context);
                    }
                    return bm;
                } finally {
                	// Runs on every path, including the early return from the decode.
                	if (in != null) {
                		try {
                			in.close();
                		} catch (IOException e) {
                		}
                	}
                }
            }
        }
        // Reached only when the appended URI is null.
        return bm;
    
	}
}

/*
 * Opens a file with an installed app that views its MIME type, which comes from the file's
 * lower-cased extension; when no app can take it, the exception's message is shown as a toast.
 */
package app.pribeno.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import y.q.pribeno.Base.AppContext;

public class FileOpener {
	/**
	 * Opens the file in an app that views its type, known by its extension.
	 */
	public static void openFile(Context context, File file) {
		// Lower-casing the extension lets "photo.JPG" map like "jpg" to image/jpeg.
		String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileIcons.getExtension(file.getPath()).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime);
		// NEW_TASK lets this start from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AppContext.showToast(e.getMessage());
		}
	}
}

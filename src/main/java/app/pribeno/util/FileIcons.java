/*
 * Picks the Drawable to show for a file from its type or extension. getIcon gives live previews:
 * image thumbnails via ImageThumbnails, video frames via ThumbnailUtils, and APK icons read from
 * the archive. getIconForType returns only the bundled type icons. Both re-derive a null or
 * generic file type from the extension, then try getSubtypeDrawable for office, database and
 * archive kinds, and end at the generic file icon.
 */
package app.pribeno.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import com.dalderen.resources.FileIconIds;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Entry.FileType;

public class FileIcons {
	/**
	 * Returns null when the name maps to no subtype or to one other than these four, so callers
	 * must check.
	 */
	public static Drawable getSubtypeDrawable(Resources res, String name) {
		Drawable drawable = null;
		String subtype = FileType.parseSubType(name);
		if (!TextUtils.isEmpty(subtype)) {
			if (subtype.equals("word")) {
				drawable = res.getDrawable(FileIconIds.doc);
			} else if (subtype.equals("excel")) {
				drawable = res.getDrawable(FileIconIds.excel);
			} else if (subtype.equals("db")) {
				drawable = res.getDrawable(FileIconIds.db);
			} else if (subtype.equals("archive")) {
				drawable = res.getDrawable(FileIconIds.archive);
			}
		} 

		return drawable;
	}
	
	public static Drawable getApkIcon(String path) {
		Drawable drawable = null;

		PackageManager pm = AppContext.get().getPackageManager();
		
		PackageInfo pkgInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if (pkgInfo != null) {
			ApplicationInfo info = pkgInfo.applicationInfo;
			// Needed so the icon resolves from the uninstalled archive's resources.
			info.publicSourceDir = path; 

			drawable = pm.getApplicationIcon(info);
			if (drawable != null) {
				return drawable;
			}
		}
		
		// Falls back to the bundled APK icon when the archive can't be read or yields no icon.
		drawable = AppContext.get().getResources().getDrawable(FileIconIds.apk);
		
		return drawable;
	}

	public static Drawable getImageThumbnail(String name, int type, Long id) {
		Resources res = AppContext.get().getResources();
		Bitmap bm = null;
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inDither = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// A null or negative id skips the media-store lookup and goes straight to decoding the
		// file at the path.
		if (id != null && id >= 0) {
			bm = ImageThumbnails.getMediaThumbnail(id, type, options);
			if (bm != null) {
				return new BitmapDrawable(res, bm);
			}
		}

		bm = ImageThumbnails.getFileThumbnail(name, type);		
		if (bm != null) {
			return new BitmapDrawable(res, bm);
		}

		return AppContext.get().getResources().getDrawable(FileIconIds.image);
	}
	
	
	public static Drawable getIcon(FileType type, String name) {
		String ext = getExtension(name);
		// Only a null or generic file type is re-derived from the extension, so a specific type
		// given by the caller wins over the name.
		if (type == null || type == FileType.file) {
			type = FileType.parse(ext);
		}
		
		Drawable drawable = null;
		Resources res = AppContext.get().getResources();

		if (type != null) {
			switch (type) {
			case image:
				// MICRO_KIND makes getFileThumbnail aim at a 96x96 target.
				return getImageThumbnail(name, MediaStore.Images.Thumbnails.MICRO_KIND, null);
			case audio:
				return res.getDrawable(FileIconIds.audio);
			case video:
				return getVideoThumbnail(name);
			case contact:
				return res.getDrawable(FileIconIds.contact);
			case app:
				return getApkIcon(name);
			default:
				break;
			}
		}
		
		// getExtension never returns null, so this check always passes and an empty extension is
		// handed on as well.
		if (ext != null) {
			drawable = getSubtypeDrawable(res, ext);
			if (drawable != null) {
				return drawable;
			}
		}
		
		drawable = res.getDrawable(FileIconIds.file);
		
		return drawable;
	}
	
	public static Drawable getVideoThumbnail(String name) {
		// Decodes a frame from the video file on every call, with no media-store lookup or
		// caching.
		Bitmap bm = ThumbnailUtils.createVideoThumbnail(name, MediaStore.Images.Thumbnails.MICRO_KIND);
		if (bm != null) {
			return new BitmapDrawable(AppContext.get().getResources(), bm);
		}

		return AppContext.get().getResources().getDrawable(FileIconIds.video);
	}
	
	/**
	 * Same resolution order as getIcon but returns only bundled icons, so no file is read or
	 * decoded.
	 */
	public static Drawable getIconForType(FileType type, String name) {
		String ext = getExtension(name);
		if (type == null || type == FileType.file) {
			type = FileType.parse(ext);
		}
		
		Drawable drawable = null;
		Resources res = AppContext.get().getResources();

		if (type != null) {
			switch (type) {
			case image:
				return res.getDrawable(FileIconIds.image);
			case audio:
				return res.getDrawable(FileIconIds.audio);
			case video:
				return res.getDrawable(FileIconIds.video);
			case contact:
				return res.getDrawable(FileIconIds.contact);
			case app:
				return res.getDrawable(FileIconIds.apk);
			default:
				break;
			}
		}
		
		if (ext != null) {
			drawable = getSubtypeDrawable(res, ext);
			if (drawable != null) {
				return drawable;
			}
		}
		
		drawable = res.getDrawable(FileIconIds.file);
		
		return drawable;
	}
	
	public static String getExtension(String name) {
		// Comparing the last separator with the last dot keeps a dot in a folder name from
		// counting: /a.b/c gives "", /a/c.txt gives "txt", and "a." gives "".
		int start = name.lastIndexOf(File.separatorChar);
		int end = name.lastIndexOf(".");
		
		if (end <= start) {
			return "";
		} else {
			return name.substring(end + 1);
		}
	}
}

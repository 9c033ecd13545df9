/*
 * Fetches recovery lists and reply pages from the server through the shared provider, and builds
 * the same list type from images already on disk. Server answers go to
 * DefaultServiceProvider.parse with the generated Recoverys or RecoveryReplys parser. The local
 * list is assembled field by field in a WireMessage and parsed with the same Recoverys parser, so
 * callers receive one message type either way. Posting a reply sends the user service's cookie, so
 * the post carries a login only after one was stored. Flashing runs three root steps in a fixed
 * order: write the tool, copy it, then run it on the image.
 */
package cn.valnolix.tools.api;

import cn.valnolix.res.util.Md5Util;
import cn.valnolix.tools.protos.ToolsProtos.RecoveryReplys;
import cn.valnolix.tools.protos.ToolsProtos.Recoverys;
import cn.valnolix.tools.root.RootUtils;

import com.wellazo.toolhero.GlobalApp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Recovery images: the server's list for a device and its replies, the images downloaded to
 * this device, and flashing one of them.
 */
public class RecoveryService {
	/**
	 * Shared source of the HTTP calls, the user service and the Android context used below.
	 */
	final DefaultServiceProvider provider;

	protected RecoveryService(DefaultServiceProvider provider) {
		this.provider = provider;
	}

	/**
	 * One page (from 1) of the recoveries for a device; key: brandId, modelId, BRAND, MODEL, DISPLAY
	 * [, DEVICE, hardware] joined by tabs. Null when the server can't be reached.
	 */
	public Recoverys getRecoveryList(String key, int page) {
		// The tab-joined key goes through DefaultServiceProvider.encode before it enters the query
		// string; page is passed as given.
		return (Recoverys) DefaultServiceProvider.parse(Recoverys.PARSER,
				provider.get("/recovery/list?key=" + DefaultServiceProvider.encode(key) + "&page=" + page, null));
	}

	/**
	 * Same request as getRecoveryList under a second name.
	 */
	public Recoverys getRecoveries(String key, int page) {
		return getRecoveryList(key, page);
	}

	/** The images in the download folder (*.img), newest first; summary holds each file's path. */
	public Recoverys getRecoveries() {
		// listFiles gives null when the folder is missing or unreadable; the check below then
		// leaves total at 0 and the list empty.
		File[] files = new File(GlobalApp.recoveryDir).listFiles();
		WireMessage list = new WireMessage();
		int total = 0;
		if (files != null) {
			// Comparing b's time to a's puts the newest file first. For example, with a at 100 and
			// b at 200, compare returns a positive value, so the file at 200 sorts ahead.
			java.util.Arrays.sort(files, new java.util.Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
				}
			});
			// One formatter serves the whole loop; it turns each file's modification time into the
			// dateline text.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			for (File f : files) {
				// Folders and other files are skipped, so total counts only the .img files that
				// are put into field 2.
				if (f.isFile() && f.getName().endsWith(".img")) {
					total++;
					// Field 2 repeats, one nested recovery per image. The title is the file name,
					// md5 is hashed from the file (empty if reading fails), and summary carries
					// the absolute path.
					list.put(2, recovery(f.getName(), "", md5(f), format.format(new Date(f.lastModified())), "", "",
							(int) f.length(), f.getAbsolutePath(), "", 0));
				}
			}
		}
		// The count goes in field 1 after the loop because it is known only then; field order in
		// the bytes does not matter to the parser.
		return (Recoverys) list.put(1, total).parse(Recoverys.PARSER);
	}

	/**
	 * The md5 picks the recovery whose replies are fetched, one page per call.
	 */
	public RecoveryReplys getRecoveryReplys(String md5, int page) {
		return (RecoveryReplys) DefaultServiceProvider.parse(RecoveryReplys.PARSER,
				provider.get("/recovery/replies?md5=" + DefaultServiceProvider.encode(md5) + "&page=" + page, null));
	}

	/** Posts a reply as the signed-in user (the login cookie goes along); true once stored. */
	public boolean postRecoveryReply(int uid, String userName, String md5, String text) {
		// Fields 1 to 6 are the user id, the name, an empty field 3, the text, this device's
		// current time to the minute, and the recovery's md5.
		WireMessage reply = new WireMessage().put(1, uid).put(2, userName).put(3, "").put(4, text)
				.put(5, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())).put(6, md5);
		// The login cookie comes from the user service; isOk turns the server's answer into the
		// boolean result.
		return DefaultServiceProvider.isOk(provider.post("/recovery/reply", reply, provider.userService.getCookie()));
	}

	/**
	 * Same post as postRecoveryReply under a second name.
	 */
	public boolean addRecoveryReply(int uid, String userName, String md5, String text) {
		return postRecoveryReply(uid, userName, md5, text);
	}

	/**
	 * Flashes a recovery image with the flash_image tool given as a stream: the tool goes to
	 * the app's files folder, root copies it to /data (for root alone) and runs it on the image.
	 */
	public void saveStream(InputStream flashImage, File recoveryImg) {
		// The tool is written into the app's private files folder under the fixed name
		// flash_image.
		File tool = new File(provider.context.getFilesDir(), "flash_image");
		RootUtils.writeStreamToFile(flashImage, tool);
		// Must follow the write, because root copies the file just written, found by its absolute
		// path.
		RootUtils.copyFlashImageToData(tool.getAbsolutePath());
		// Last step: the tool copied to /data runs on the image named by its absolute path.
		RootUtils.flashRecoveryFromData(recoveryImg.getAbsolutePath());
	}

	/** A ToolsProtos.Recovery; every field is required, the five extra images are left empty. */
	static WireMessage recovery(String title, String message, String md5, String dateline, String imgUrl,
			String downUrl, int size, String summary, String versionName, int downCount) {
		// Fields 1 to 7 hold the main data, and 20 to 22 hold summary, version and download count.
		// Fields 23 to 27 get empty strings because parse throws when a required field is missing.
		return new WireMessage().put(1, title).put(2, message).put(3, md5).put(4, dateline).put(5, imgUrl)
				.put(6, downUrl).put(7, size).put(20, summary).put(21, versionName).put(22, downCount)
				.put(23, "").put(24, "").put(25, "").put(26, "").put(27, "");
	}

	/**
	 * Hashes the whole file; an IOException gives an empty md5, so one unreadable image does not
	 * stop the listing.
	 */
	private static String md5(File file) {
		try {
			return Md5Util.getFileMd5(file);
		} catch (IOException e) {
			return "";
		}
	}
}

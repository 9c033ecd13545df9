package com.wellazo.toolhero.utils;

import android.os.Environment;
import android.os.StatFs;

public class SdCardUtils {

	// SDCard的状态有下面几种：
	// String Environment.MEDIA_UNKNOWN the state of external storage is unknown
	// String Environment.MEDIA_REMOVED the sd card does not exists.
	// String Environment.MEDIA_UNMOUNTED the sd card exists but is not mounted.
	// String Environment.MEDIA_CHECKING the sd card exists but is checking
	// String Environment.MEDIA_NOFS the sd card exists but is blank or using an
	// unsupported filesystem
	// String Environment.MEDIA_MOUNTED the sd card exists and is mounted with
	// read/write access
	// String Environment.MEDIA_MOUNTED_READ_ONLY the sd card exists and is
	// mounted with read only access
	// String Environment.MEDIA_SHARED the sd card exists but is mounted by USB
	// as a mass storage device.
	// String Environment.MEDIA_BAD_REMOVAL the sd card has been removed from the
	// device without being correctly unmounted

	public static boolean isSdCardMounted() {
		// Only read-write mounting counts; MEDIA_MOUNTED_READ_ONLY is reported as not mounted.
		return getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	public static String getExternalStorageState() {
		return Environment.getExternalStorageState();
	}

	public static String getSdCardPath() {
		// An empty string, not null, means no usable card.
		return isSdCardMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
	}

	public static int getSdCardAvailableMb() {
		String sdCardPath = getSdCardPath();
		long availableMb = 0;
		if (!"".equals(sdCardPath)) {
			StatFs statFs = new StatFs(sdCardPath);
			long blockSize = statFs.getBlockSize();
			long availableBlocks = statFs.getAvailableBlocks();
			// The product is in long before dividing: 4096-byte blocks × 262144 available = 1 GiB
			// → 1024.
			availableMb = blockSize * availableBlocks / 1024 / 1024;
		}
		return (int) availableMb;
	}

}

/*
 * Builds each section as a LinkedHashMap, so rows keep the order in which they were put. Text
 * files go through readLines, which turns separated or plain lines into entries. Storage goes
 * through space, which converts StatFs counts to whole megabytes. The sections share no state, so
 * any one can be read alone, and reading it again gives fresh values.
 */
package cn.valnolix.tools.root;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import app.util.CpuInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sections of the system info screen, each an ordered name → value map read from the system
 * (/proc, /system/build.prop, Build, the platform services). Unreadable sources give fewer rows.
 */
public class SystemInfoReader {

	public static Map<String, String> getCpuInfo() {
		return CpuInfo.readCpuInfo();
	}

	public static Map<String, String> getKernelInfo() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// readLines numbers the first kept line of /proc/version as 1; if the file can't be read
		// the map is empty and the value is null.
		map.put("Version", readLines("/proc/version", null).get("1"));
		map.put("Arch", System.getProperty("os.arch"));
		return map;
	}

	public static Map<String, String> getDeviceIds(Context context) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("Android ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		map.put("Serial", Build.SERIAL);
		try {
			// Any exception, including one from a null telephony service, is caught, so the
			// section still returns Android ID and Serial.
			map.put("IMEI", ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
		} catch (Exception e) {
			// no phone permission or no phone
		}
		return map;
	}

	public static Map<String, String> getDualSimInfo(Context context) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Unlike getDeviceIds, these calls have no try, so exceptions from the telephony service
		// reach the caller.
		map.put("SIM slots", String.valueOf(tm.getPhoneCount()));
		map.put("Operator", tm.getSimOperatorName());
		return map;
	}

	public static Map<String, String> getOsInfo() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("Android", Build.VERSION.RELEASE);
		map.put("SDK", String.valueOf(Build.VERSION.SDK_INT));
		map.put("Display", Build.DISPLAY);
		map.put("Fingerprint", Build.FINGERPRINT);
		return map;
	}

	public static Map<String, String> getScreenInfo(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Width and height in pixels as the current resources report them, e.g. 1080x1920.
		map.put("Resolution", dm.widthPixels + "x" + dm.heightPixels);
		map.put("Density", dm.densityDpi + " dpi");
		return map;
	}

	public static Map<String, String> getMtdInfo() {
		// With a null separator each line of /proc/mtd becomes a numbered row, and its header line
		// is counted too.
		return readLines("/proc/mtd", null);
	}

	public static Map<String, String> getMountInfo() {
		// Each line splits at its first space: the device becomes the name and the rest of the
		// line the value. Two mounts of one device share a key, so only the last one stays.
		return readLines("/proc/mounts", " ");
	}

	public static Map<String, String> getRamInfo(Context context) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Bytes become whole megabytes by integer division; e.g. 3000000000 bytes shows as 2861
		// MB.
		map.put("Total", info.totalMem / 1024 / 1024 + " MB");
		map.put("Available", info.availMem / 1024 / 1024 + " MB");
		return map;
	}

	public static Map<String, String> getRomInfo() {
		// Total and free space of the data partition.
		return space(Environment.getDataDirectory());
	}

	public static Map<String, String> getSdcardInfo() {
		return space(Environment.getExternalStorageDirectory());
	}

	/** The ro.mediatek.* properties of build.prop; empty on other chips. */
	public static Map<String, String> getMtkBuildInfo() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> e : getBuildProp().entrySet()) {
			// Only the key is tested for the prefix; values are copied as build.prop gives them,
			// in file order.
			if (e.getKey().startsWith("ro.mediatek")) {
				map.put(e.getKey(), e.getValue());
			}
		}
		return map;
	}

	public static Map<String, String> getBuildProp() {
		// Each line splits at its first =, so a value that contains = keeps it; e.g. a=b=c gives a
		// with the value b=c.
		return readLines("/system/build.prop", "=");
	}

	private static Map<String, String> space(File dir) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		try {
			// StatFs throws for a path it can't read, such as missing external storage; the catch
			// then returns whatever was put so far.
			StatFs fs = new StatFs(dir.getPath());
			map.put("Total", fs.getTotalBytes() / 1024 / 1024 + " MB");
			// getAvailableBytes counts only the space apps may use, which can be less than the raw
			// free blocks.
			map.put("Free", fs.getAvailableBytes() / 1024 / 1024 + " MB");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Lines of a text file: split at the first separator into name and value, or numbered from 1
	 * when the separator is null. Comments (#) and blank lines are skipped.
	 */
	private static Map<String, String> readLines(String path, String separator) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				// Worked out before the blank and comment test but used only after it; with a null
				// separator it is -1, so no line is split.
				int at = separator == null ? -1 : line.indexOf(separator);
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				} else if (at > 0) {
					map.put(line.substring(0, at).trim(), line.substring(at + 1).trim());
				} else if (separator == null) {
					// Numbers come from the current size, so rows run 1, 2, 3 in file order and
					// skipped lines are not counted.
					map.put(String.valueOf(map.size() + 1), line);
				}
			}
		} catch (Exception e) {
			// missing on this system
		} finally {
			// Closing happens in finally, so the file is released whether reading ended normally
			// or by an exception.
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
		}
		return map;
	}
}

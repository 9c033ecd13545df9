/*
 * Reads CPU details from sysfs and procfs: core count, thermal zone temperatures, minimum, maximum
 * and current frequency of cpu0, and OPP indexes. Temperatures and minimum and maximum frequency
 * are read by running cat and collecting its output, while the rest use FileReader. Failures fall
 * back to "N/A", an empty string, 0 or 1 instead of throwing.
 */
package com.wellazo.toolhero.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class CpuUtils {
	private static final String TAG = CpuUtils.class.getSimpleName();

	/**
	 * Counts entries under /sys/devices/system/cpu that CpuFilter accepts. Any exception while
	 * listing, including a null array, leaves the fallback of 1.
	 */
	public static int getCpuCount() {
		int cores = 1;
		try {
			// Get directory containing CPU info
			File dir = new File("/sys/devices/system/cpu/");
			// Filter to only list the devices we care about
			File[] files = dir.listFiles(new CpuFilter());
			cores = files.length;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cores;
	}

	/**
	 * Reads thermal_zone<zone>/temp through cat. An IOException gives "N/A", and the result is
	 * trimmed of surrounding whitespace.
	 */
	private static String readThermalZone(int zone) {
		String result = "";
		try {
			String tempRaw = String.format(
					"/sys/class/thermal/thermal_zone%s/temp", zone);
			Process p = new ProcessBuilder("/system/bin/cat", tempRaw).start();

			InputStream in = p.getInputStream();
			byte[] buffer = new byte[24];
			for (int length = 0; (length = in.read(buffer)) != -1;) {
				result += new String(buffer);
			}
			in.close();
		} catch (IOException e) {
			result = "N/A";
			e.printStackTrace();
		}
		return result.trim();
	}

	/**
	 * Reads thermal zones 0 up to the core count minus one. Readings above 1000 are divided by
	 * 1000, so 45230 becomes 45.23. Unparsable and negative readings become 0, and each value is
	 * rounded half up to two decimals.
	 */
	public static float[] getCpuTemperatures() {
		int core = getCpuCount();
		float[] temps = new float[core];
		for (int i = 0; i < temps.length; i++) {
			try {
				temps[i] = Integer.parseInt(readThermalZone(i));
			} catch (NumberFormatException e) { // no such thermal zone: "N/A" or nothing
				temps[i] = 0;
			}
			if (temps[i] > 1000F)
				temps[i] /= 1000F;
			else if (temps[i] < 0)
				temps[i] = 0;
			BigDecimal b = new BigDecimal(temps[i]);
			temps[i] = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
		}
		return temps;
	}

	/**
	 * Reads cpu0 only and returns the raw text, or "N/A" on IOException.
	 */
	public static String getCpuMaxFreq() {
		String result = "";
		try {
			Process p = new ProcessBuilder("/system/bin/cat",
					"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
					.start();

			InputStream in = p.getInputStream();
			byte[] buffer = new byte[24];
			for (int length = 0; (length = in.read(buffer)) != -1;) {
				result += new String(buffer);
			}
			in.close();
		} catch (IOException e) {
			result = "N/A";
			e.printStackTrace();
		}
		return result.trim();
	}
	
	public static String getCpuMinFreq() {
		String result = "";
		try {
			Process p = new ProcessBuilder("/system/bin/cat",
					"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq")
					.start();

			InputStream in = p.getInputStream();
			byte[] buffer = new byte[24];
			for (int length = 0; (length = in.read(buffer)) != -1;) {
				result += new String(buffer);
			}
			in.close();
		} catch (IOException e) {
			result = "N/A";
			e.printStackTrace();
		}
		return result.trim();
	}

	/**
	 * Returns the first line of cpu0's scaling_cur_freq, trimmed, or "N/A" when the file is
	 * missing or unreadable.
	 */
	public static String getCurrentCpuFreq() {
		String freq = "N/A";
		try {
			FileReader fr = new FileReader(
					"/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
			BufferedReader br = new BufferedReader(fr);
			String text = br.readLine();
			freq = text.trim();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return freq;
	}
	
	/**
	 * Returns every trimmed line with a newline after each, or an empty string when the file is
	 * absent.
	 */
	public static String getCpuOppIndexes() {//cpufreq_oppidx
		String oppIdx = "";
		try {
			FileReader fr = new FileReader("/proc/cpufreq/cpufreq_oppidx");
			BufferedReader br = new BufferedReader(fr);
			String line = null;
			while ( (line=br.readLine()) != null) {
				oppIdx += line.trim() + "\n";
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return oppIdx;
	}
}

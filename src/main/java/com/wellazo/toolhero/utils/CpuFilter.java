/*
 * The whole name must match, so "cpu0" and "cpu12" pass while "cpufreq" and "cpuidle" fail.
 */
package com.wellazo.toolhero.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core folders cpu0, cpu1, ... of /sys/devices/system/cpu.
 */
class CpuFilter implements FileFilter {
	@Override
	public boolean accept(File pathname) {
		return Pattern.matches("cpu\\d+", pathname.getName());
	}
}

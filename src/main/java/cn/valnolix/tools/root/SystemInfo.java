/*
 * Forwards to SystemInfoReader.getCpuInfo, so both return the same map.
 */
package cn.valnolix.tools.root;

import java.util.Map;

/** The CPU section under the name the recovery list reads "Hardware" from. */
public class SystemInfo {
	public static Map<String, String> getInfo() {
		return SystemInfoReader.getCpuInfo();
	}
}

package com.wellazo.root;

import com.wellazo.ws.Config;

import org.lorrenia.ws.util.Utils;

/** Root helpers of the web server. */
public final class RootUtils {

	/**
	 * Sends the hotspot's web (80) and DNS (53) traffic to this server (Config.httpPort,
	 * Config.socketPort) with iptables DNAT as root. True when su ran the rules.
	 */
	public static boolean redirectTraffic() {
		String ip = Utils.getLocalIpAddress();
		if (ip == null) {
			return false;
		}
		String command = "iptables -t nat -A PREROUTING -p tcp --dport 80 -j DNAT --to-destination "
				+ ip + ":" + Config.httpPort
				+ " && iptables -t nat -A PREROUTING -p udp --dport 53 -j DNAT --to-destination "
				+ ip + ":" + Config.socketPort;
		return cn.valnolix.tools.root.RootUtils.runRootSilent(command) == 0;
	}
}

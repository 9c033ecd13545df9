/*
 * Posts a crash report to the API server's /crash path with the key URL-encoded into the query,
 * and returns the reply bytes from ProtoHttpClient.
 */
package cn.valnolix.b;

import cn.valnolix.model.ClientInfo;
import cn.valnolix.net.ProtoHttpClient;
import cn.valnolix.tools.api.DefaultServiceProvider;

/** Crash report upload (CrashUploadTask): posts the report under its key to the API server. */
public class CrashReportSender {
	public static byte[] send(String key, ClientInfo clientInfo, byte[] report) {
		return ProtoHttpClient.sendPost(DefaultServiceProvider.apiBaseUrl + "/crash?key="
				+ DefaultServiceProvider.encode(key), clientInfo, report);
	}
}

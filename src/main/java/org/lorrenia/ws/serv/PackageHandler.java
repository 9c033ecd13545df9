/*
 * Resolves each decoded request path against Config.dataDir, with "/" mapped to Config.indexPage.
 * Only regular files whose canonical path lies inside dataDir are served; anything else gets a
 * plain-text 404. Each served path goes to RecordApi.record before the file body is set.
 */
package org.lorrenia.ws.serv;

import com.wellazo.web.serv.util.IpTracker;
import com.wellazo.web.serv.util.RecordApi;
import com.wellazo.ws.Config;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/** Serves the files of the unpacked resource package ("/" is its index.html) and records each download. */
class PackageHandler implements HttpRequestHandler {

	public void handle(HttpRequest request, HttpResponse response, HttpContext context)
			throws IOException {
		IpTracker.trackIp(request, context);
		String path = request.getRequestLine().getUri();
		int query = path.indexOf('?');
		// The query is dropped before decoding, so it never reaches the file lookup.
		path = URLDecoder.decode(query < 0 ? path : path.substring(0, query), "UTF-8");
		File base = new File(Config.dataDir);
		File file = path.equals("/") ? new File(Config.indexPage) : new File(base, path);
		// The appended separator keeps a sibling folder that shares the name prefix from passing.
		// The index page must pass the same check.
		if (!file.isFile()
				|| !file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
			response.setStatusCode(HttpStatus.SC_NOT_FOUND);
			response.setEntity(new StringEntity("Not found: " + path, ContentType.TEXT_PLAIN));
			return;
		}
		RecordApi.record(request, context, path);
		// Unknown extensions fall back to a generic binary type.
		String type = URLConnection.guessContentTypeFromName(file.getName());
		response.setEntity(new FileEntity(file, ContentType.create(type != null ? type
				: "application/octet-stream")));
	}
}

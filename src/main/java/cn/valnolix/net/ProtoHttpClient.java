/*
 * Exchanges gzip-compressed protobuf bytes with a server over Apache HttpClient GET and POST. A
 * POST body is compressed with GzipUtils and sent by buildPost with protobuf content-type and gzip
 * encoding headers. The body of a 200 response is read as bytes and passed to decompressResponse;
 * GET takes the same path without a request body. Each call creates its own client with 10-second
 * connect and read timeouts and logs status, timing and sizes. Errors at any step are printed or
 * logged and end in a null return, so callers see null for every kind of failure.
 */
package cn.valnolix.net;

import android.util.Log;

import cn.valnolix.model.ClientInfo;
import app.util.GzipUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class ProtoHttpClient {
	public final static String TAG = ProtoHttpClient.class.getSimpleName();

	private static String APP_NAME = "demoapp";
	private static int CONNECT_TIMEOUT = 10000;
	private static int SOCKET_TIMEOUT = 10000;
	private static String CHARSET = HTTP.ISO_8859_1;
	private static String CONTENT_TYPE_HEADER = HTTP.CONTENT_TYPE;
	private static String PROTOBUF_CONTENT_TYPE = "application/protobuf";
	private static String CONTENT_ENCODING_HEADER = HTTP.CONTENT_ENCODING;
	private static String GZIP_ENCODING = "gzip";

	public static byte[] sendGet(String url, ClientInfo clientInfo) {
		return sendGetWithCookie(url, clientInfo, null);
	}

	public static byte[] sendGetWithCookie(String url, ClientInfo clientInfo,
			String cookie) {
		// Stays null on a non-200 status or an exception, and decompressResponse passes null
		// through.
		byte[] ret = null;
		long startTime = System.currentTimeMillis();
		try {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);
			HttpClient client = new DefaultHttpClient(params);
			// The GET carries the headers set by buildGet, including the optional cookie.
			HttpResponse response = client.execute(buildGet(url, clientInfo,
					cookie));
			int statusCode = response.getStatusLine().getStatusCode();
			Log.d(TAG, String.valueOf(statusCode));
			if (statusCode == 200) {
				ret = EntityUtils.toByteArray(response.getEntity());
			}
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		long endTime = System.currentTimeMillis();
		Log.d(TAG, "Request Time:" + (endTime - startTime));
		// The response body is taken to be gzip data; a body that does not decompress yields null.
		return decompressResponse(ret);
	}

	public static byte[] sendPost(String url, ClientInfo clientInfo,
			byte[] content) {
		return sendPostWithCookie(url, clientInfo, content, null);
	}

	public static byte[] sendPostWithCookie(String url, ClientInfo clientInfo,
			byte[] content, String cookie) {
		byte[] ret = null;
		// A null content skips the request entirely and returns null without touching the network.
		if (content != null) {
			byte[] zip = null;
			try {
				// An empty array comes back unchanged from compress and goes out as a zero-length
				// body under the same gzip header.
				zip = GzipUtils.compress(content);
				Log.d(TAG, "Request:[" + content.length + "]: Compress:["
						+ zip.length + "] ");
			} catch (IOException ioE) {
				ioE.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Timing starts after compression, so the logged time covers only the network exchange
			// and reading the body.
			long startTime = System.currentTimeMillis();
			try {
				HttpParams params = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(params,
						CONNECT_TIMEOUT);
				HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);
				HttpClient client = new DefaultHttpClient(params);
				HttpResponse response = client.execute(buildPost(url,
						clientInfo, zip, cookie));
				int statusCode = response.getStatusLine().getStatusCode();
				Log.d(TAG, String.valueOf(statusCode));
				// Any status other than 200 leaves ret null, so the method returns null.
				if (statusCode == 200) {
					ret = EntityUtils.toByteArray(response.getEntity());
				}
			} catch (ConnectTimeoutException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			long endTime = System.currentTimeMillis();
			Log.d(TAG, "Request Time:" + (endTime - startTime));
			ret = decompressResponse(ret);
		}
		return ret;
	}

	/**
	 * Null in gives null out, and an IOException such as a body that is not gzip is logged and
	 * also gives null, since ret is set only on success; a zero-length 200 body comes back as the
	 * same empty array rather than null.
	 */
	private static byte[] decompressResponse(byte[] response) {
		byte[] ret = null;
		if (response != null) {
			try {
				ret = GzipUtils.decompress(response);
				Log.d(TAG, "Reponse:[" + response.length + "]: unCompress:["
						+ ret.length + "]");
			} catch (IOException e) {
				Log.e(TAG, e.getMessage());
			} catch (NullPointerException e) {
				Log.e(TAG, "java.lang.NullPointerException");
			}
		}
		return ret;
	}

	private static HttpGet buildGet(String url, ClientInfo clientInfo,
			String cookie) {
		HttpGet get = new HttpGet(url);
		// The GET also declares protobuf content type and gzip content encoding, though it sends
		// no body.
		get.addHeader("Accept-Charset", CHARSET);
		get.addHeader(CONTENT_TYPE_HEADER, PROTOBUF_CONTENT_TYPE);
		get.addHeader(CONTENT_ENCODING_HEADER, GZIP_ENCODING);
		if (clientInfo != null) {
			get.addHeader("User-Agent", clientInfo.toString());
		}
		if (cookie != null) {
			get.setHeader("Cookie", cookie);
		}
		return get;
	}

	private static HttpPost buildPost(String url, ClientInfo clientInfo,
			byte[] content, String cookie) {
		HttpPost post = new HttpPost(url);
		// Accept-Charset is ISO-8859-1, taken from the HTTP constants.
		post.addHeader("Accept-Charset", CHARSET);
		post.addHeader(CONTENT_TYPE_HEADER, PROTOBUF_CONTENT_TYPE);
		post.addHeader(CONTENT_ENCODING_HEADER, GZIP_ENCODING);
		if (clientInfo != null) {
			post.addHeader("User-Agent", clientInfo.toString());
		}
		if (cookie != null) {
			// setHeader replaces any earlier Cookie header, while the other headers use addHeader.
			post.setHeader("Cookie", cookie);
		}
		// The entity holds the bytes as given, already compressed by the caller; only the
		// Content-Encoding header marks them as gzip.
		post.setEntity(new ByteArrayEntity(content));
		return post;
	}

}

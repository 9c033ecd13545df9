/*
 * Sends JSON or URL-encoded form POST requests with Apache HttpClient and returns the response
 * body as a string, and checks whether a network is connected. Each public post method builds its
 * request with a private builder and then hands it to execute, which opens a fresh client with
 * 10-second connect and read timeouts. Any failure, including a non-200 status, yields null, with
 * exceptions only printed. Requests carry an Authorization value from AuthEncoder, the client info
 * as User-Agent and an optional cookie.
 */
package cn.valnolix.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.valnolix.model.ClientInfo;
import cn.valnolix.util.AuthEncoder;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class JsonHttpClient {
	public final static String TAG = JsonHttpClient.class.getSimpleName();

	private static String PLATFORM = "android";
	private static int CONNECT_TIMEOUT = 10000;
	private static int SOCKET_TIMEOUT = 10000;

	/**
	 * Passes a null cookie, so no Cookie header is added.
	 */
	public static String postJson(String url, ClientInfo clientInfo,
			String parameter) {
		return postJsonWithCookie(url, clientInfo, parameter, null);
	}

	public static String postJsonWithCookie(String url, ClientInfo clientInfo,
			String parameter, String cookie) {
		HttpPost post = buildJsonPost(url, clientInfo, parameter, cookie);
		return execute(post, "UTF-8");
	}

	public static String postForm(String url, String charset,
			ClientInfo clientInfo, List<NameValuePair> parameters,
			String cookie) {
		HttpPost post = buildFormPost(url, charset, clientInfo, parameters,
				cookie);
		// The response is decoded as UTF-8 whatever charset was given for the request body.
		return execute(post, "UTF-8");
	}

	/**
	 * A new DefaultHttpClient per call means no connections or cookies carry over between
	 * requests; the charset argument applies only when the response entity declares no charset of
	 * its own.
	 */
	private static String execute(HttpPost post, String charset) {
		String ret = null;
		try {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SOCKET_TIMEOUT);
			HttpClient client = new DefaultHttpClient(params);
			HttpResponse response = client.execute(post);
			int statusCode = response.getStatusLine().getStatusCode();
			Log.d(TAG, String.valueOf(statusCode));
			// Only 200 counts; any other status, including other 2xx codes, returns null and
			// leaves the body unread.
			if (statusCode == 200) {
				ret = EntityUtils.toString(response.getEntity(), charset);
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
		return ret;
	}

	/**
	 * Returns false when there is no active network, when it is not connected, or when the lookup
	 * throws, as with a null context.
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean status = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkinfo = cm.getActiveNetworkInfo();
			if (networkinfo == null || !networkinfo.isConnected()) {
				status = false;
			} else {
				status = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	private static HttpPost buildJsonPost(String url, ClientInfo clientInfo,
			String content, String cookie) {
		// A null body is sent as empty, and the Authorization value is derived from "android"
		// joined with that body, so it differs for each payload.
		if (null == content) {
			content = "";
		}
		HttpPost post = new HttpPost(url);
		post.addHeader("Authorization", AuthEncoder.encode(PLATFORM + content));
		post.addHeader("Accept-Charset", "utf-8");
		post.addHeader(HTTP.CONTENT_TYPE, "application/json");
		if (clientInfo != null) {
			post.addHeader("User-Agent", clientInfo.toString());
		}
		if (cookie != null) {
			// setHeader replaces any earlier Cookie header, while the other headers use addHeader.
			post.setHeader("Cookie", cookie);
		}
		try {
			post.setEntity(new StringEntity(content, "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return post;
	}

	private static HttpPost buildFormPost(String url, String charset,
			ClientInfo clientInfo, List<NameValuePair> parameters, String cookie) {
		HttpPost post = new HttpPost(url);
		// Unlike the JSON path, the form Authorization value is derived from the platform string
		// alone, not from the parameters.
		post.addHeader("Authorization", AuthEncoder.encode(PLATFORM));
		post.addHeader("Accept-Charset", charset);
		if (clientInfo != null) {
			post.addHeader("User-Agent", clientInfo.toString());
		}
		if (cookie != null) {
			post.setHeader("Cookie", cookie);
		}
		try {
			// Fields are URL-encoded in the given charset, which is also sent as Accept-Charset;
			// an unsupported charset is printed and the post goes out without a body.
			post.setEntity(new UrlEncodedFormEntity(parameters, charset));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return post;
	}
}

/*
 * Fetches search suggestions for a query from a Baidu suggestion endpoint over HTTP, and builds
 * Baidu result-page URLs for a query. search rejects empty queries and returns null when no
 * network is connected. Otherwise it sends a GET through the one HttpClient set up in the
 * constructor, strips the JSONP prefix from the reply and reads its "s" array into a list. A
 * non-200 status, an unexpected reply, an empty array or a caught IO, JSON or encoding error all
 * give null instead of a list.
 */
package com.wellazo.toolhero.quicksearch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.wellazo.toolhero.GlobalApp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerPNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suggestion source that contacts the Baidu Suggestion Server.
 */
public class BaiduSuggestionSource implements SuggestionSource {

    private static final String TAG = "BaiduSource";

    /**
     * Can be replaced through the quicksearch.baidu.url system property; the encoded query is
     * appended directly, so any replacement must end with its query parameter name.
     */
    private final String SUGGESTION_URL = System.getProperty("quicksearch.baidu.url", "http://m.baidu.com/su?wd=");
    private static final String SEARCH_URL = "http://www.baidu.com/s?wd=";

    /**
     * Built from the platform release, for example Android/4.4.
     */
    private static final String USER_AGENT = "Android/" + Build.VERSION.RELEASE;
    private final HttpClient httpClient;

    /**
     * Constructor, initializes the class members.
     */
    public BaiduSuggestionSource() {
        httpClient = new DefaultHttpClient();
        HttpProtocolParams.setUserAgent(httpClient.getParams(), USER_AGENT);
        // Caps the wait for a connection from the client's connection manager at 4000 ms.
        httpClient.getParams().setLongParameter(ConnManagerPNames.TIMEOUT, 4000L);
    }

    /**
     * @return True if connected to the network, false otherwise.
     */
    private boolean isNetworkConnected() {
        NetworkInfo info = getNetworkInfo();
        // Requires both an active network and a connected state; with no ConnectivityManager,
        // getNetworkInfo gives null and this gives false.
        return info != null && info.isConnected();
    }

    /**
     * @return The active network info, or null if unavailable.
     */
    private NetworkInfo getNetworkInfo() {
        ConnectivityManager connectivity = (ConnectivityManager) getAppContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return null;
        return connectivity.getActiveNetworkInfo();
    }

    /** @return Application context. */
    private Context getAppContext() {
        return GlobalApp.getContext();
    }
    
    /**
     * Calls the Baidu Suggestion server and parses its query results.
     * Returns the suggestions, or null if there are none.
     */
    @Override
    public List<String> search(String query) {
        List<String> resultList = null;
        // Null or empty text returns null at once, without a network check or request.
        if (TextUtils.isEmpty(query)) return resultList;
        // Don't search if not connected to the network.
        if (!isNetworkConnected()) {
            Log.i(TAG, "Not connected to network.");
            return resultList;
        }
        try {
            // The query is UTF-8 URL-encoded, so "a b" is sent as "a+b".
            final String queryUrl = SUGGESTION_URL + URLEncoder.encode(query, "UTF-8") + "&from=YOUR_FROM_ID";
            final HttpGet get = new HttpGet(queryUrl);
            final HttpResponse response = httpClient.execute(get);
            final int status = response.getStatusLine().getStatusCode();
            if (status == HttpStatus.SC_OK)  {
                // A successful query. Parse the response JSON.
                final String content = EntityUtils.toString(response.getEntity());
                String json = null;
                // The reply is expected as a JSONP call; only the prefix is cut, and the remainder
                // is parsed as a JSON object whose "s" array holds the suggestions. A reply
                // without this prefix leaves the result null.
                if(content.startsWith("window.baidu.sug(")){
                	json = content.substring("window.baidu.sug(".length(), content.length());
                	JSONArray s = new JSONObject(json).getJSONArray("s");
                	// The list is only created for a non-empty array, so callers get null rather
                	// than an empty list when there are no suggestions.
                	if(s != null && s.length() > 0){
                		resultList = new ArrayList<String>();
                		for(int i = 0, len = s.length(); i< len; i++){
                			 resultList.add(s.getString(i));
                		}
                	}
                }

            } else {
                // A failed query.
                Log.d(TAG, "Request failed " + String.valueOf(response.getStatusLine()));
                // Consuming the body of a failed response releases its connection so the shared
                // client can reuse it.
                if (response.getEntity() != null) {
                    response.getEntity().consumeContent();
                }
            }
        } catch (UnsupportedEncodingException ex) {
            // Should not happen (UTF-8 is always known).
            Log.w(TAG, "Error", ex);
        } catch (IOException ex) {
            Log.w(TAG, "Error", ex);
        } catch (JSONException ex) {
            Log.w(TAG, "Error", ex);
        }
        return resultList;

    }

    /*
     * Returns the search URL for the query.
     */
    @Override
    public String getSearchUrl(String query) {
        // Returns null if encoding fails; otherwise SEARCH_URL followed by the encoded query, e.g.
        // hello+world for "hello world".
        String url = null;
		try {
			url = SEARCH_URL + URLEncoder.encode(query, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        return url;
    }
}

package com.wellazo.toolhero.quicksearch;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggestion source that contacts the Google suggestion server, whose reply is a JSON array
 * [query, [suggestion, ...]]. The suggestion URL is the setting "quicksearch.google.url".
 */
public class GoogleSuggestSource implements SuggestionSource {
    private static final String TAG = "GoogleSource";
    private static final String SEARCH_URL = "http://www.google.com/search?q=";
    private final String suggestionUrl = System.getProperty("quicksearch.google.url",
            "http://suggestqueries.google.com/complete/search?client=firefox&q=");

    /** @return the locale as "language-country" in lower case, e.g. "zh-cn". */
    public static String getLocaleTag(Locale locale) {
        String tag = locale.getLanguage();
        if (!TextUtils.isEmpty(locale.getCountry())) {
            tag += "-" + locale.getCountry();
        }
        return tag.toLowerCase(Locale.US);
    }

    @Override
    public List<String> search(String query) {
        if (TextUtils.isEmpty(query)) return null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(suggestionUrl + URLEncoder.encode(query, "UTF-8")
                    + "&hl=" + getLocaleTag(Locale.getDefault())).openConnection();
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(4000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            in.close();
            JSONArray s = new JSONArray(out.toString("UTF-8")).getJSONArray(1);
            List<String> result = new ArrayList<String>();
            for (int i = 0; i < s.length(); i++) result.add(s.getString(i));
            return result.isEmpty() ? null : result;
        } catch (Exception e) {
            Log.w(TAG, "Error", e);
            return null;
        }
    }

    @Override
    public String getSearchUrl(String query) {
        try {
            return SEARCH_URL + URLEncoder.encode(query, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }
}

/*
 * Reads and clears cookies through the shared WebView cookie store, reading only those stored for
 * one fixed domain.
 */
package cn.valnolix.tools.root;

import android.webkit.CookieManager;

public class CookieHelper {

    public static String getCookie() {
        // The cookie store is a process-wide singleton, so both methods act on the same cookies
        // the app's WebViews use.
        final CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(".service.example");
    }

    public static void clearCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie for every domain, not just the one getCookie reads.
        cookieManager.removeAllCookie();
    }
}

package cn.valnolix.tools.root;

import android.webkit.CookieManager;

public class CookieHelper {

    public static String getCookie2() {
        final CookieManager cookieManager = CookieManager.getInstance();
        final String cookie = cookieManager.getCookie(".service.example");
        return cookie;
    }

    public static void clearCookies() {
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}

/*
 * Posts the name and password to sign in, keeps the returned token as a cookie, and signs out by
 * clearing the inherited store.
 */
package cn.valnolix.tools.api;

import android.webkit.CookieManager;

import cn.valnolix.tools.model.User;

import java.util.Map;

/** Login against the server, on top of the signed-in user store. */
public class UserService extends KeyValueStore {
	UserService(DefaultServiceProvider provider) {
		super(provider);
	}

	/** Signs in; on success the server's token becomes the login cookie. */
	public boolean login(String userName, String password) {
		Map<String, String> reply = values(provider.post("/user/login",
				DefaultServiceProvider.requests("user", userName, "pass", password), null));
		// A missing reply and any AuthResult other than ok both mean failure; the token is saved
		// only after this check passes.
		if (reply == null || !"ok".equals(reply.get("AuthResult"))) {
			return false;
		}
		saveToken(reply.get("Token"));
		return true;
	}

	/** Keeps a token as the login cookie of the service's domain. */
	public void saveToken(String token) {
		// The platform CookieManager holds the token as a token= cookie.
		CookieManager.getInstance().setCookie(".service.example", "token=" + token);
	}

	public User getUser(String cookie) {
		return getUserInfo(cookie);
	}

	/**
	 * Logout only clears the local store; no request goes to the server.
	 */
	public void logout() {
		clear();
	}
}

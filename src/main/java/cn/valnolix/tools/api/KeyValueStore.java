/*
 * Ties the signed-in user to the WebView cookie store through CookieHelper: getUserInfo sends the
 * cookie with GET /user/info, values turns the key/value reply into a map, and a UserInfo is built
 * from it. Nothing is cached here, so each call sees whatever CookieHelper holds at that moment.
 */
package cn.valnolix.tools.api;

import android.content.Context;

import cn.valnolix.tools.model.UserInfo;
import cn.valnolix.tools.protos.ToolsProtos.ApiRequest;
import cn.valnolix.tools.protos.ToolsProtos.ApiRequests;
import cn.valnolix.tools.root.CookieHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user: the login cookie kept in the WebView cookie store (the login page sets it
 * there too) and the user it stands for, asked of the server.
 */
public class KeyValueStore {
	final Context context;
	final DefaultServiceProvider provider;

	KeyValueStore(DefaultServiceProvider provider) {
		this.provider = provider;
		this.context = provider.context;
	}

	/** The login cookie; null when signed out. */
	public String getCookie() {
		return CookieHelper.getCookie();
	}

	/** The key getUserInfo takes for the signed-in user (its cookie); null when signed out. */
	public String getUserId() {
		// So getUserInfo(getUserId()) looks up the current user.
		return getCookie();
	}

	/** The user a login cookie stands for; null for none, an unknown one, or no server. */
	public UserInfo getUserInfo(String cookie) {
		if (cookie == null) {
			return null;
		}
		Map<String, String> user = values(provider.get("/user/info", cookie));
		// A reply without a uid counts as no user.
		if (user == null || user.get("uid") == null) {
			return null;
		}
		// uid must be a decimal integer, or NumberFormatException leaves this method; name, avatar
		// and token are null when the server omits them.
		return new UserInfo(Integer.parseInt(user.get("uid")), user.get("name"), user.get("avatar"), user.get("token"));
	}

	/** Signs out: forgets every cookie of the store. */
	public void clear() {
		CookieHelper.clearCookies();
	}

	/** A key/value reply (ToolsProtos.ApiRequests) as a map; null for no reply. */
	static Map<String, String> values(byte[] reply) {
		ApiRequests requests = (ApiRequests) DefaultServiceProvider.parse(ApiRequests.PARSER, reply);
		if (requests == null) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		for (ApiRequest request : requests.getRequestList()) {
			// A repeated key keeps its last value.
			map.put(request.getKey(), request.getValue());
		}
		return map;
	}
}

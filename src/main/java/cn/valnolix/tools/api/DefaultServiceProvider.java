/*
 * Builds every service once per application context and holds the context and ClientInfo they
 * share. Services call back into get and post, which prefix apiBaseUrl and send the User-Agent,
 * and they decode replies with parse, isOk and the requests helper. getInstance is the only way
 * in, and it replaces the whole set of services when it is given a different application context.
 */
package cn.valnolix.tools.api;

import android.content.Context;

import cn.valnolix.model.ClientInfo;
import cn.valnolix.net.ProtoHttpClient;
import cn.valnolix.tools.protos.ToolsProtos;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.net.URLEncoder;

/**
 * The services of the API server and of this device, one set per application. Every API call is a
 * gzip protobuf GET or POST under {@link #apiBaseUrl}.
 */
public class DefaultServiceProvider {
	/**
	 * Base URL of the API server: the system property api.base.url, or any value assigned before a
	 * call (runs and tests point it at the stand-in on 127.0.0.1).
	 */
	public static String apiBaseUrl = System.getProperty("api.base.url", "http://api.service.example");

	/**
	 * The single provider, replaced when another application context asks.
	 */
	private static DefaultServiceProvider instance;

	final Context context;
	final ClientInfo clientInfo;
	final cn.valnolix.tools.service.RecoveryService recoveryService;
	final SoftService marketService;
	final GuessMobileService guessService;
	final UserService userService;
	final FileManager fileManager;
	private final FileEntryStore fileEntryStore;
	private final ApkCheckService apkCheckService;
	private final FeatureFlags featureFlags;

	private DefaultServiceProvider(Context context) {
		// The context is set first because the services below get this provider, and KeyValueStore
		// reads provider.context in its constructor.
		this.context = context;
		clientInfo = new ClientInfo(context);
		recoveryService = new cn.valnolix.tools.service.RecoveryService(this);
		marketService = new SoftService(this);
		guessService = new GuessMobileService(this);
		userService = new UserService(this);
		// FileManager and FileEntryStore take the application context directly, not the provider.
		fileManager = new FileManager(context);
		fileEntryStore = new FileEntryStore(context);
		apkCheckService = new ApkCheckService(this);
		featureFlags = new FeatureFlags();
	}

	/** The services of the context's application. */
	public static synchronized DefaultServiceProvider getInstance(Context context) {
		// Compares by identity with the application context, so every activity of one application
		// shares an instance; synchronized keeps two threads from building two.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new DefaultServiceProvider(context.getApplicationContext());
		}
		return instance;
	}

	public RecoveryService getRecoveryService() {
		return recoveryService;
	}

	public MarketService getMarketService() {
		return marketService;
	}

	public MobileGuessService getMobileGuessService() {
		return guessService;
	}

	public KeyValueStore getKeyValueStore() {
		// The user service doubles as the key/value store of the signed-in user.
		return userService;
	}

	public FeatureFlags getFeatureFlags() {
		return featureFlags;
	}

	public FileEntryStore getFileEntryStore() {
		return fileEntryStore;
	}

	public ApkCheckService getApkCheckService() {
		return apkCheckService;
	}

	public FileManager getFileManager() {
		return fileManager;
	}

	/** GET of path (with its query) with an optional cookie: the gunzipped reply, or null. */
	byte[] get(String path, String cookie) {
		return ProtoHttpClient.sendGetWithCookie(apiBaseUrl + path, clientInfo, cookie);
	}

	byte[] post(String path, WireMessage body, String cookie) {
		return ProtoHttpClient.sendPostWithCookie(apiBaseUrl + path, clientInfo, body.toByteArray(), cookie);
	}

	/** The reply read as the parser's message; null for no reply or one that does not parse. */
	static Object parse(Parser parser, byte[] reply) {
		// A null from get or post is passed through without parsing.
		if (reply == null) {
			return null;
		}
		try {
			return parser.parseFrom(reply);
		} catch (InvalidProtocolBufferException e) {
			// A malformed reply is printed and treated like no reply, so callers only check for
			// null.
			e.printStackTrace();
			return null;
		}
	}

	/** True when the server answered a post with the value "ok". */
	static boolean isOk(byte[] reply) {
		ToolsProtos.String value = (ToolsProtos.String) parse(ToolsProtos.String.PARSER, reply);
		// The match is exact and case-sensitive, so "OK" and no reply both give false.
		return value != null && "ok".equals(value.getValue());
	}

	/** A key/value request body (ToolsProtos.ApiRequests), from name, value, name, value... */
	static WireMessage requests(Object... pairs) {
		WireMessage body = new WireMessage();
		// Pairs are read two at a time and a trailing name is dropped, so ("brand", "X", "model")
		// yields one entry; values go through String.valueOf, so 5 is sent as "5" and null as
		// "null".
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			body.put(1, new WireMessage().put(1, pairs[i]).put(2, String.valueOf(pairs[i + 1])));
		}
		return body;
	}

	public static String encode(String text) {
		try {
			// Null is sent as an empty value, and spaces become "+", so "a b" becomes "a+b".
			return URLEncoder.encode(text == null ? "" : text, "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

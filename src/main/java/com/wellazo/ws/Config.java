/*
 * Process-wide settings held in static fields. Ports, root path and flags can change at runtime,
 * while the paths are fixed from StorageConfig.baseDir. Paths are joined by plain concatenation,
 * so baseDir must end with a separator.
 */
package com.wellazo.ws;

public class Config {
	public static int httpPort = 7766;
	public static int socketPort = 53530;
	public static String rootPath = "/";
	public static final String dataDir = StorageConfig.baseDir;
	public static final String filesDir = StorageConfig.baseDir;
	public static final String indexPage = StorageConfig.baseDir + "index.html";
	public static boolean keepAlive = true;
	public static boolean autoStart = true;
	public static boolean verbose = true;
	public static boolean testMode = false;
	public static boolean checkUpdate = true;
	public static final String cacheDir = StorageConfig.baseDir + "cache/";
}

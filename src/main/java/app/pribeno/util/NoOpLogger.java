/*
 * Logging entry points that take a source object and a message and discard both.
 */
package app.pribeno.util;

public class NoOpLogger {
	public static void info(Object obj, String msg) {}
	public static void debug(Object obj, String msg) {}
	public static void warn(Object obj, String msg) {}
}

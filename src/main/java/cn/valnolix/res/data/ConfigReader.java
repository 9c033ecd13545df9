/*
 * Looks up one key of a properties-format raw resource, loading the whole resource again on every
 * call.
 */
package cn.valnolix.res.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Reads a key=value configuration from a raw resource (stbconf). */
public class ConfigReader {
	private final int resId;

	public ConfigReader(int resId) {
		this.resId = resId;
	}

	public String get(Context context, String key) {
		Properties props = new Properties();
		try {
			InputStream in = context.getResources().openRawResource(resId);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// On a read failure the error is printed, and the empty Properties give null for every
			// key.
			e.printStackTrace();
		}
		return props.getProperty(key);
	}
}

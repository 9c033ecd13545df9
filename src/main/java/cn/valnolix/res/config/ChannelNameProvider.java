/*
 * Picks the channel name from the given ConfigReader, falling back to the app_name string; one
 * shared instance with no state serves every caller.
 */
package cn.valnolix.res.config;

import android.content.Context;

import cn.valnolix.res.StringRes;
import cn.valnolix.res.data.ConfigReader;

/** The channel name shown on the main screen: "channel" in the configuration, else the app name. */
public class ChannelNameProvider {
	private static final ChannelNameProvider instance = new ChannelNameProvider();

	public static ChannelNameProvider getInstance() {
		return instance;
	}

	public CharSequence getChannelName(Context context, ConfigReader reader) {
		String name = reader.get(context, "channel");
		// A missing key or a resource that could not be read both give null here, and so the app
		// name.
		return name != null ? name : context.getText(StringRes.app_name);
	}
}

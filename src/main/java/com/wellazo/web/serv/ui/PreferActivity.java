package com.wellazo.web.serv.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.InputType;
import android.widget.Toast;

import cn.valnolix.res.StringRes;

import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

/** The web server's settings: port and root folder. */
public class PreferActivity extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	static final String KEY_PORT = "serv_port";
	static final String KEY_ROOT = "serv_root";
	private static final String KEY_RESET = "serv_reset";

	/** Copies the named settings into Config. */
	public static void loadPrefs(String[] keys) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext
				.getContext());
		for (String key : keys) {
			if (KEY_PORT.equals(key)) {
				Config.httpPort = Integer.parseInt(prefs.getString(KEY_PORT, "7766"));
			} else if (KEY_ROOT.equals(key)) {
				Config.rootPath = prefs.getString(KEY_ROOT, "/");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		PreferenceCategory serv = new PreferenceCategory(this);
		serv.setTitle(StringRes.set_serv_t);
		screen.addPreference(serv);
		EditTextPreference port = new EditTextPreference(this);
		port.setKey(KEY_PORT);
		port.setDefaultValue("7766");
		port.setTitle(StringRes.set_serv_port_t);
		port.setSummary(StringRes.set_serv_port_s);
		port.setDialogTitle(StringRes.set_serv_port_dlg_t);
		port.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		port.setOnPreferenceChangeListener(this);
		serv.addPreference(port);
		EditTextPreference root = new EditTextPreference(this);
		root.setKey(KEY_ROOT);
		root.setDefaultValue("/");
		root.setTitle(StringRes.set_serv_root_t);
		root.setSummary(StringRes.set_serv_root_s);
		root.setDialogTitle(StringRes.set_serv_root_dlg_t);
		serv.addPreference(root);
		Preference reset = new Preference(this);
		reset.setKey(KEY_RESET);
		reset.setTitle(StringRes.set_serv_reset_t);
		reset.setSummary(StringRes.set_serv_reset_s);
		reset.setOnPreferenceClickListener(this);
		serv.addPreference(reset);
		setPreferenceScreen(screen);
	}

	public boolean onPreferenceChange(Preference preference, Object newValue) {
		try {
			int port = Integer.parseInt((String) newValue);
			if (port > 1024 && port < 65536) {
				return true;
			}
		} catch (NumberFormatException e) {
		}
		Toast.makeText(this, StringRes.info_port_incorrect, Toast.LENGTH_SHORT).show();
		return false;
	}

	public boolean onPreferenceClick(Preference preference) {
		((EditTextPreference) findPreference(KEY_PORT)).setText("7766");
		((EditTextPreference) findPreference(KEY_ROOT)).setText("/");
		return true;
	}
}

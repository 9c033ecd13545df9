package com.wellazo.web.serv.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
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

/** The web server's settings: port, root folder, what the file pages allow, gzip. */
public class PreferActivity extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	static final String KEY_PORT = "serv_port";
	static final String KEY_ROOT = "serv_root";
	private static final String KEY_RESET = "serv_reset";
	public static final String KEY_ALLOW_DOWNLOAD = "allow_download";
	public static final String KEY_ALLOW_UPLOAD = "allow_upload";
	public static final String KEY_ALLOW_DELETE = "allow_delete";
	public static final String KEY_GZIP = "more_gzip";

	/** The named check box's setting; delete and gzip start off, download and upload on. */
	public static boolean isAllowed(String key) {
		return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).getBoolean(key,
				!KEY_ALLOW_DELETE.equals(key) && !KEY_GZIP.equals(key));
	}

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
		PreferenceCategory allow = new PreferenceCategory(this);
		allow.setTitle(StringRes.set_allow_t);
		screen.addPreference(allow);
		addCheckBox(allow, KEY_ALLOW_DOWNLOAD, StringRes.set_allow_download_t,
				StringRes.set_allow_download_s);
		addCheckBox(allow, KEY_ALLOW_UPLOAD, StringRes.set_allow_upload_t, StringRes.set_allow_upload_s);
		addCheckBox(allow, KEY_ALLOW_DELETE, StringRes.set_allow_delete_t, StringRes.set_allow_delete_s);
		PreferenceCategory more = new PreferenceCategory(this);
		more.setTitle(StringRes.set_more_t);
		screen.addPreference(more);
		addCheckBox(more, KEY_GZIP, StringRes.set_more_gzip_t, StringRes.set_more_gzip_s);
		setPreferenceScreen(screen);
	}

	private void addCheckBox(PreferenceCategory category, String key, int title, int summary) {
		CheckBoxPreference box = new CheckBoxPreference(this);
		box.setKey(key);
		box.setDefaultValue(isAllowed(key));
		box.setTitle(title);
		box.setSummary(summary);
		category.addPreference(box);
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

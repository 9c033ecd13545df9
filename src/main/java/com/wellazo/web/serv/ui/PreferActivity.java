/*
 * Builds the settings screen in code and keeps every value in the default shared preferences. Port
 * edits pass through onPreferenceChange; the root, reset and clean rows are plain rows handled by
 * onPreferenceClick; the check boxes are saved by the framework alone. Other code reads the values
 * through the static isAllowed and loadPrefs, and Config's port and root are copied in loadPrefs,
 * not when a value changes here.
 */
package com.wellazo.web.serv.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.view.View;
import android.widget.Toast;

import cn.valnolix.res.IdRes;
import cn.valnolix.res.LayoutRes;
import cn.valnolix.res.StringRes;

import com.wellazo.ws.AppContext;
import com.wellazo.ws.Config;

import java.io.File;

import org.lorrenia.ws.ui.widget.FileBrowser;
import org.lorrenia.ws.ui.widget.OnFileActionListener;

/**
 * The web server's settings: port, root folder (chosen in a FileBrowser), what the file pages
 * allow, gzip, cleaning the cache folder, and the app's name and version.
 */
public class PreferActivity extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
		OnFileActionListener, DialogInterface.OnClickListener {
	/**
	 * Stored as a string because EditTextPreference saves text; loadPrefs parses it.
	 */
	static final String KEY_PORT = "serv_port";
	/**
	 * Stored as a path string; "/" when unset.
	 */
	static final String KEY_ROOT = "serv_root";
	private static final String KEY_RESET = "serv_reset";
	private static final String KEY_CLEAN = "more_clean";
	public static final String KEY_ALLOW_DOWNLOAD = "allow_download";
	public static final String KEY_ALLOW_UPLOAD = "allow_upload";
	public static final String KEY_ALLOW_DELETE = "allow_delete";
	public static final String KEY_GZIP = "more_gzip";
	/**
	 * The open folder dialog, kept so onDirectorySelected can retitle it with the folder being
	 * browsed.
	 */
	private AlertDialog rootDialog;
	/**
	 * The folder the browser shows; written to KEY_ROOT only when OK is pressed, so Cancel keeps
	 * the saved root.
	 */
	private String chosenDir;

	/** The named check box's setting; delete and gzip start off, download and upload on. */
	public static boolean isAllowed(String key) {
		// The default is computed from the key, so any key other than delete and gzip reads as
		// true until a value is stored for it.
		return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()).getBoolean(key,
				!KEY_ALLOW_DELETE.equals(key) && !KEY_GZIP.equals(key));
	}

	/** Copies the named settings into Config. */
	public static void loadPrefs(String[] keys) {
		// Unknown keys are ignored, so callers can pass just the keys they need.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppContext
				.getContext());
		for (String key : keys) {
			if (KEY_PORT.equals(key)) {
				// Port text saved from this screen has passed onPreferenceChange or is the reset's
				// "7766", so it parses here.
				Config.httpPort = Integer.parseInt(prefs.getString(KEY_PORT, "7766"));
			} else if (KEY_ROOT.equals(key)) {
				Config.rootPath = prefs.getString(KEY_ROOT, "/");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in code; each preference's key ties it to its stored value.
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		PreferenceCategory serv = new PreferenceCategory(this);
		serv.setTitle(StringRes.set_serv_t);
		screen.addPreference(serv);
		EditTextPreference port = new EditTextPreference(this);
		port.setKey(KEY_PORT);
		// Used while nothing is stored; the same "7766" that loadPrefs falls back to and the reset
		// row writes.
		port.setDefaultValue("7766");
		port.setTitle(StringRes.set_serv_port_t);
		port.setSummary(StringRes.set_serv_port_s);
		port.setDialogTitle(StringRes.set_serv_port_dlg_t);
		// Shows a number keyboard only; onPreferenceChange still checks the range.
		port.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		// The only preference given this listener, so onPreferenceChange can treat every value as
		// port text.
		port.setOnPreferenceChangeListener(this);
		serv.addPreference(port);
		// Root, reset and clean are plain rows that store nothing themselves; their clicks go to
		// onPreferenceClick.
		addRow(serv, KEY_ROOT, StringRes.set_serv_root_t, getString(StringRes.set_serv_root_s));
		addRow(serv, KEY_RESET, StringRes.set_serv_reset_t, getString(StringRes.set_serv_reset_s));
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
		addRow(more, KEY_CLEAN, StringRes.set_more_clean_t, getString(StringRes.set_more_clean_s));
		PreferenceCategory about = new PreferenceCategory(this);
		about.setTitle(StringRes.set_about_t);
		screen.addPreference(about);
		Preference version = new Preference(this);
		version.setTitle(StringRes.set_about_more_t);
		// Fills the summary's format string with the app name and the installed version name,
		// which is "" when the lookup fails.
		version.setSummary(getString(StringRes.set_about_more_s, getString(StringRes.app_name),
				AppContext.getVersionName(this)));
		about.addPreference(version);
		setPreferenceScreen(screen);
	}

	private void addRow(PreferenceCategory category, String key, int title, String summary) {
		Preference row = new Preference(this);
		row.setKey(key);
		row.setTitle(title);
		row.setSummary(summary);
		row.setOnPreferenceClickListener(this);
		category.addPreference(row);
	}

	private void addCheckBox(PreferenceCategory category, String key, int title, int summary) {
		CheckBoxPreference box = new CheckBoxPreference(this);
		box.setKey(key);
		// The default comes from isAllowed, so the box's first state matches what readers of
		// isAllowed get before the box is ever ticked.
		box.setDefaultValue(isAllowed(key));
		box.setTitle(title);
		box.setSummary(summary);
		category.addPreference(box);
	}

	/**
	 * Accepts 1025 to 65535: "8080" is saved, "80" and "70000" are refused with a toast, and text
	 * that is not a number lands in the catch and is refused too. Returning false keeps the old
	 * value.
	 */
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

	/**
	 * Dispatches by key; only rows built by addRow have this listener, so the last branch is the
	 * reset row.
	 */
	public boolean onPreferenceClick(Preference preference) {
		SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
		if (KEY_ROOT.equals(preference.getKey())) {
			View view = getLayoutInflater().inflate(LayoutRes.filebrowser, null);
			FileBrowser browser = (FileBrowser) view.findViewById(IdRes.filebrowser);
			browser.setOnFileActionListener(this);
			// The browser opens at the saved root, and the dialog title shows it until another
			// folder is chosen.
			chosenDir = prefs.getString(KEY_ROOT, "/");
			browser.browseTo(new File(chosenDir));
			rootDialog = new AlertDialog.Builder(this).setTitle(chosenDir).setView(view)
					.setPositiveButton(android.R.string.ok, this)
					.setNegativeButton(android.R.string.cancel, null).show();
		} else if (KEY_CLEAN.equals(preference.getKey())) {
			// Empties the cache folder but keeps the folder itself.
			deleteContents(new File(Config.cacheDir));
		} else {
			((EditTextPreference) findPreference(KEY_PORT)).setText("7766");
			prefs.edit().putString(KEY_ROOT, "/").commit();
		}
		// true marks the click as handled.
		return true;
	}

	private static void deleteContents(File dir) {
		// listFiles gives null for a plain file or an unreadable folder, which ends the recursion
		// there.
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			// Children are emptied first because a folder can only be deleted once it is empty; a
			// failed delete is ignored.
			deleteContents(files[i]);
			files[i].delete();
		}
	}

	public void onDirectorySelected(String dir) {
		// Keeps the latest folder for the OK button and shows it as the dialog title.
		chosenDir = dir;
		rootDialog.setTitle(dir);
	}

	/**
	 * Files are ignored; only folders can become the root.
	 */
	public void onFileSelected(String file) {
	}

	/** The root dialog's OK: the folder the browser shows becomes the served root. */
	public void onClick(DialogInterface dialog, int which) {
		// commit writes synchronously, so the new root is stored before the dialog closes.
		getPreferenceManager().getSharedPreferences().edit().putString(KEY_ROOT, chosenDir).commit();
	}
}

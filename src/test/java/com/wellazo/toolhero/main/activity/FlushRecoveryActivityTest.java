/*
 * Checks the backup of contacts, messages and call log against a fake phone provider and reads the
 * results back. One PhoneData class registered under the sms, call_log and contacts authorities
 * answers every query with a single row chosen by URI path. The test ticks all three boxes and
 * clicks the right button. It then waits through SearchApkActivityTest.waitFor until the progress
 * dialog closes, and checks the vCard file and the two SQLite backups.
 */
package com.wellazo.toolhero.main.activity;

import static com.wellazo.toolhero.main.activity.SearchApkActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wellazo.toolhero.GlobalApp;
import com.wellazo.toolhero.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlushRecoveryActivityTest {
	/** The phone's contacts, messages and call log: one of each. */
	public static class PhoneData extends ContentProvider {
		/**
		 * Picks the row by path: "/calls" gives a call, "/contacts" a contact, a "/data/…" path a
		 * phone number if it ends in "phones" and an email otherwise, and any other path an SMS.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			Map<String, Object> row = uri.getPath().equals("/calls")
					? Map.of("date", 1000L, "duration", 60L, "is_read", 1, "new", 0, "number", "5550100", "type", 1)
					: uri.getPath().equals("/contacts") ? Map.of("_id", 1L, "display_name", "Alice")
					: uri.getPath().startsWith("/data/") ? Map.of("data1", uri.getPath().endsWith("phones") ? "5550100" : "alice@example.com")
					: Map.of("address", "5550100", "date", 2000L, "read", 1, "type", 1, "body", "Hi; see you");
			// The cursor uses the caller's projection and holds exactly one row, so the activity's
			// message count comes out as 1.
			MatrixCursor cursor = new MatrixCursor(projection);
			Object[] values = new Object[projection.length];
			// Map.get returns null for a column the row lacks, so unknown columns come back as
			// null and do not throw.
			for (int i = 0; i < projection.length; i++) {
				values[i] = row.get(projection[i]);
			}
			cursor.addRow(values);
			return cursor;
		}

		/**
		 * Returning true marks the provider as started; the other operations change nothing and
		 * return null or 0.
		 */
		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Opens a backup database read-only and returns the first column of its first row; an empty
	 * result makes getString throw.
	 */
	private static String first(String db, String sql) {
		SQLiteDatabase backup = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = backup.rawQuery(sql, null);
		c.moveToFirst();
		String value = c.getString(0);
		backup.close();
		return value;
	}

	@Test
	public void backsUpTheChosenContactsMessagesAndCallLog() throws Exception {
		// Each authority gets its own PhoneData instance, and all of them answer by path alone.
		for (String authority : new String[] {"sms", "call_log", "com.android.contacts"}) {
			Robolectric.setupContentProvider(PhoneData.class, authority);
		}
		FlushRecoveryActivity activity = Robolectric.setupActivity(FlushRecoveryActivity.class);
		assertEquals(activity.getString(R.string.backup_sms_count, 1), ((TextView) activity.findViewById(R.id.id_message_count)).getText().toString());
		for (int box : new int[] {R.id.id_contact_checkbox, R.id.id_sms_checkbox, R.id.id_tel_checkbox}) {
			((CheckBox) activity.findViewById(box)).setChecked(true);
		}
		activity.findViewById(R.id.id_right_btn).performClick();
		// The dialog being hidden marks the end of the backup, and the files are read only after
		// that.
		waitFor(() -> !activity.mProgressDialog.isShowing());

		String vcard = new String(Files.readAllBytes(new File(GlobalApp.contactsBackup).toPath()), "UTF-8");
		// vCard lines end in CRLF, and the name, phone and email come from the /contacts row and
		// the two /data rows; on failure the whole card is the message.
		assertTrue(vcard, vcard.contains("FN:Alice\r\nTEL:5550100\r\nEMAIL:alice@example.com\r\nEND:VCARD"));
		// The body holds a semicolon, which must come through the SQLite backup unchanged.
		assertEquals("Hi; see you", first(GlobalApp.messagesBackup, "SELECT body FROM sms"));
		assertEquals("5550100", first(GlobalApp.callLogsBackup, "SELECT number FROM calllog"));
	}
}

package com.dalderen.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's contacts (name, numbers, e-mails), writes them as a vCard 3.0 file, reads
 * such a file back and adds its contacts.
 */
public class ContactHandler {
    private static final ContactHandler INSTANCE = new ContactHandler();

    public static ContactHandler getInstance() {
        return INSTANCE;
    }

    public int getContactsCount(Context context) {
        Cursor c = context.getContentResolver().query(Contacts.CONTENT_URI, new String[]{Contacts._ID}, null, null, null);
        if (c == null) {
            return 0;
        }
        int count = c.getCount();
        c.close();
        return count;
    }

    /** Every contact with its id and display name only. */
    public List getAllDisplayName(Context context, ContentResolver resolver) {
        List<ContactInfo> list = new ArrayList<ContactInfo>();
        Cursor c = resolver.query(Contacts.CONTENT_URI, new String[]{Contacts._ID, Contacts.DISPLAY_NAME}, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                list.add(new ContactInfo(c.getLong(0), c.getString(1)));
            }
            c.close();
        }
        return list;
    }

    /** The contact's numbers and e-mail addresses added to it. */
    public ContactInfo getContactInfo(Context context, ContactInfo info, ContentResolver resolver) {
        readData(resolver, Phone.CONTENT_URI, Phone.NUMBER, Phone.CONTACT_ID, info.id, info.phones);
        readData(resolver, Email.CONTENT_URI, Email.ADDRESS, Email.CONTACT_ID, info.id, info.emails);
        return info;
    }

    private static void readData(ContentResolver resolver, android.net.Uri uri, String column, String idColumn, long id, List<String> out) {
        Cursor c = resolver.query(uri, new String[]{column}, idColumn + "=?", new String[]{String.valueOf(id)}, null);
        if (c != null) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
            c.close();
        }
    }

    public void backupContacts(Context context, List contacts, String destination) {
        Writer w = null;
        try {
            w = new OutputStreamWriter(new FileOutputStream(new File(destination)), "UTF-8");
            for (Object o : contacts) {
                ContactInfo info = (ContactInfo) o;
                w.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:" + escape(info.name) + "\r\n");
                for (String phone : info.phones) {
                    w.write("TEL:" + escape(phone) + "\r\n");
                }
                for (String email : info.emails) {
                    w.write("EMAIL:" + escape(email) + "\r\n");
                }
                w.write("END:VCARD\r\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (w != null) {
                try {
                    w.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public List restoreContacts(String source) throws IOException {
        List<ContactInfo> list = new ArrayList<ContactInfo>();
        BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(source), "UTF-8"));
        try {
            ContactInfo info = null;
            String line;
            while ((line = r.readLine()) != null) {
                int colon = line.indexOf(':');
                String key = colon < 0 ? line : line.substring(0, colon).split(";")[0].toUpperCase();
                String value = colon < 0 ? "" : unescape(line.substring(colon + 1));
                if (key.equals("BEGIN")) {
                    info = new ContactInfo(0, "");
                } else if (info != null && key.equals("FN")) {
                    info.name = value;
                } else if (info != null && key.equals("TEL")) {
                    info.phones.add(value);
                } else if (info != null && key.equals("EMAIL")) {
                    info.emails.add(value);
                } else if (info != null && key.equals("END")) {
                    list.add(info);
                    info = null;
                }
            }
        } finally {
            r.close();
        }
        return list;
    }

    public void addContacts(Context context, ContactInfo info) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
        ops.add(data(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, info.name).build());
        for (String phone : info.phones) {
            ops.add(data(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, phone).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        }
        for (String email : info.emails) {
            ops.add(data(Email.CONTENT_ITEM_TYPE).withValue(Email.ADDRESS, email).withValue(Email.TYPE, Email.TYPE_HOME).build());
        }
        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
    }

    private static ContentProviderOperation.Builder data(String mimeType) {
        return ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\n", "\\n");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                sb.append(c == 'n' || c == 'N' ? '\n' : c);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

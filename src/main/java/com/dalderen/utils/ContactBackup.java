/*
 * Exports and imports contacts through the ContactHandler singleton. Export gathers the
 * display-name list, expands each entry with getContactInfo and passes the resulting list to
 * backupContacts. Import reads a list back with restoreContacts and adds each entry in turn.
 */
package com.dalderen.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactBackup {
    public static void exportContacts(Context context, String destination) {
        ContactHandler mContactHandler;
        List mContactName;
        List mContactEntity;

        // The parent directory of destination is created first so that backupContacts can write
        // the file there.
        String direct = new File(destination).getParent();
        File bkFile = new File(direct);
        if(!bkFile.exists()) {
            bkFile.mkdirs();
        }

        mContactHandler=ContactHandler.getInstance();
        mContactName = mContactHandler.getAllDisplayName(context,context.getContentResolver());
        int contactNameCount = mContactName.size();
        mContactEntity = new ArrayList();
        for(int i = 0;i < contactNameCount;i++){
            mContactEntity.add(mContactHandler.getContactInfo(
                context,(ContactInfo)mContactName.get(i),context.getContentResolver()));
        }
        mContactHandler.backupContacts(context,mContactEntity,destination);
    }

    public static int getContactsCount(Context context) {
        return ContactHandler.getInstance().getContactsCount(context);

    }

    public static void inportContacts(Context context, String source) {
        ContactHandler mContactHandler=null;
        List mContactEntity = null;

        mContactHandler=ContactHandler.getInstance();

        // Any exception, including one from restoreContacts, is printed and stops the remaining
        // entries from being added.
        try {
            mContactEntity = mContactHandler.restoreContacts(source);

            int mContactCount = mContactEntity.size();
            for(int i = 0;i < mContactCount;i++){
                mContactHandler.addContacts(context,(ContactInfo)mContactEntity.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * STAND-IN for the LitePal ORM (not served by any registry): a small replacement over the
 * platform's SQLite, with only the members this app calls. One database file, "litepal.db".
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        db = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null || !db.isOpen()) {
            // The name is fixed here; LitePal itself reads it from assets/litepal.xml.
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }
}

package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * STAND-IN for LitePal's model base class DataSupport.
 * A model's table is named after its class and holds its non-static, non-transient fields of types
 * String, int, long, Date; it is created on first use.
 */
public class DataSupport {
    private long id;

    static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<Field>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static SQLiteDatabase table(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(cls)) {
            sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /**
     * Always inserts a new row here; LitePal's save updates the existing row when the object was
     * saved before.
     */
    public synchronized boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v instanceof Date) {
                    values.put(f.getName(), ((Date) v).getTime());
                } else if (v != null) {
                    values.put(f.getName(), v.toString());
                }
            }
            id = table(getClass()).insert(getClass().getSimpleName(), null, values);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes every row of the model's table.
     */
    public static int deleteAll(Class<?> cls) {
        // LitePal's deleteAll also takes where conditions; this one has none and always empties
        // the table.
        return table(cls).delete(cls.getSimpleName(), null, null);
    }

    /**
     * A query sorted by the given ORDER BY text.
     */
    public static ClusterQuery order(String orderBy) {
        return new ClusterQuery(orderBy);
    }

    static <T> List<T> find(Class<T> cls, String orderBy) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = table(cls).query(cls.getSimpleName(), null, null, null, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                T item = cls.newInstance();
                ((DataSupport) item).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field f : columns(cls)) {
                    int i = cursor.getColumnIndexOrThrow(f.getName());
                    // Only String, int, long and Date fields are filled from the row; LitePal also
                    // maps boolean, float, double and other primitive fields.
                    Class<?> t = f.getType();
                    if (cursor.isNull(i)) {
                        continue;
                    } else if (t == String.class) {
                        f.set(item, cursor.getString(i));
                    } else if (t == int.class) {
                        f.setInt(item, cursor.getInt(i));
                    } else if (t == long.class) {
                        f.setLong(item, cursor.getLong(i));
                    } else if (t == Date.class) {
                        f.set(item, new Date(cursor.getLong(i)));
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}

// Stand-in for LitePal's storage engine: a SQLite table per LitePalSupport class, a column per plain field, created on first use.
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields of type String, int, long, short, boolean, double, float (or their boxes) become columns
 * named after the field; other fields (lists, nested beans) are not stored. Rows come back in
 * rowid order, i.e. the order they were first saved.
 */
public final class TableStore {
    /**
     * The database name and version are fixed here, whereas LitePal reads dbname and version from
     * assets/litepal.xml; the helper's onCreate and onUpgrade do nothing because tables are built
     * per class on first use.
     */
    private static final String DATABASE_NAME = "litepal.db";
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> READY_TABLES = new HashSet<>();
    private static Context sContext;
    private static SQLiteOpenHelper sHelper;

    private TableStore() {
    }

    /**
     * A new application context (e.g. a new test's Application) gets its own database.
     */
    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sHelper == null || sContext != appContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            READY_TABLES.clear();
            sContext = appContext;
            sHelper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    static synchronized boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        SQLiteDatabase db = database(type);
        List<Field> columns = columns(type);
        StringBuilder sql = new StringBuilder();
        if (model.rowId == 0) {
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (Field field : columns) {
                names.append(names.length() == 0 ? "" : ", ").append(quote(field.getName()));
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            if (columns.isEmpty()) {
                sql.append("INSERT INTO ").append(quote(table(type))).append(" DEFAULT VALUES");
            } else {
                sql.append("INSERT INTO ").append(quote(table(type))).append(" (").append(names)
                        .append(") VALUES (").append(marks).append(")");
            }
        } else {
            if (columns.isEmpty()) {
                return true;
            }
            sql.append("UPDATE ").append(quote(table(type))).append(" SET ");
            for (int i = 0; i < columns.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(columns.get(i).getName())).append(" = ?");
            }
            sql.append(" WHERE rowid = ?");
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < columns.size(); i++) {
                bind(statement, i + 1, columns.get(i).get(model));
            }
            if (model.rowId == 0) {
                long rowId = statement.executeInsert();
                if (rowId == -1) {
                    return false;
                }
                model.rowId = rowId;
                return true;
            }
            statement.bindLong(columns.size() + 1, model.rowId);
            return statement.executeUpdateDelete() > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            statement.close();
        }
    }

    /**
     * @param conditions null, or a WHERE clause followed by the values of its ? placeholders
     */
    public static synchronized <T> List<T> find(Class<T> type, String[] conditions, boolean firstOnly) {
        SQLiteDatabase db = database(type);
        StringBuilder sql = new StringBuilder("SELECT rowid, * FROM ").append(quote(table(type)));
        String[] args = appendWhere(sql, conditions);
        sql.append(" ORDER BY rowid");
        if (firstOnly) {
            sql.append(" LIMIT 1");
        }
        List<T> rows = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql.toString(), args);
        try {
            List<Field> columns = columns(type);
            while (cursor.moveToNext()) {
                T row = newInstance(type);
                ((LitePalSupport) row).rowId = cursor.getLong(0);
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        read(cursor, index, field, row);
                    }
                }
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    public static synchronized int delete(Class<?> type, String[] conditions) {
        SQLiteDatabase db = database(type);
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(quote(table(type)));
        String[] args = appendWhere(sql, conditions);
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            if (args != null) {
                statement.bindAllArgsAsStrings(args);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * The caller's clause is used as given; its values stay bound parameters.
     */
    private static String[] appendWhere(StringBuilder sql, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return null;
        }
        sql.append(" WHERE ").append(conditions[0]);
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /**
     * Opens the database and makes sure the class's table has a column for each of its fields.
     */
    private static SQLiteDatabase database(Class<?> type) {
        if (sHelper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (!LitePalSupport.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " does not extend LitePalSupport");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        // Each class's table is checked once per initialized database; columns are only added,
        // never dropped or retyped, whereas LitePal changes tables when the litepal.xml version
        // rises.
        if (READY_TABLES.add(type)) {
            String table = quote(table(type));
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (rowid INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            Cursor info = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (info.moveToNext()) {
                    existing.add(info.getString(info.getColumnIndex("name")).toLowerCase());
                }
            } finally {
                info.close();
            }
            for (Field field : columns(type)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + " " + sqlType(field.getType()));
                }
            }
        }
        return db;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> columns = COLUMNS.get(type);
        if (columns == null) {
            columns = new ArrayList<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || sqlType(field.getType()) == null || field.getName().equalsIgnoreCase("rowid")) {
                        continue;
                    }
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
            COLUMNS.put(type, columns);
        }
        return columns;
    }

    /**
     * Date, char, byte and byte[] fields get null here and so are not stored, whereas LitePal
     * stores them.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double || value instanceof Float) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    /**
     * A NULL column leaves a primitive field at its default and sets a boxed or String field to null.
     */
    private static void read(Cursor cursor, int index, Field field, Object row) {
        Class<?> type = field.getType();
        try {
            if (cursor.isNull(index)) {
                if (!type.isPrimitive()) {
                    field.set(row, null);
                }
            } else if (type == String.class) {
                field.set(row, cursor.getString(index));
            } else if (type == int.class || type == Integer.class) {
                field.set(row, cursor.getInt(index));
            } else if (type == long.class || type == Long.class) {
                field.set(row, cursor.getLong(index));
            } else if (type == short.class || type == Short.class) {
                field.set(row, cursor.getShort(index));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(row, cursor.getInt(index) != 0);
            } else if (type == double.class || type == Double.class) {
                field.set(row, cursor.getDouble(index));
            } else if (type == float.class || type == Float.class) {
                field.set(row, cursor.getFloat(index));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-argument constructor", e);
        }
    }

    private static String table(Class<?> type) {
        return type.getSimpleName();
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }
}

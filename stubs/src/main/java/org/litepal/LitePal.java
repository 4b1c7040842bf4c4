// Stand-in for LitePal's LitePal: the static entry point of the SQLite storage of LitePalSupport classes.
package org.litepal;

import android.content.Context;

import org.litepal.crud.TableStore;

import java.util.List;

public class LitePal {

    private LitePal() {
    }

    /**
     * Must run (from the Application) before any other call.
     */
    public static void initialize(Context context) {
        TableStore.initialize(context);
    }

    /**
     * All rows, in the order they were saved.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableStore.find(modelClass, null, false);
    }

    /**
     * The first row saved, or null.
     */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = TableStore.find(modelClass, null, true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * @param conditions a WHERE clause with ? placeholders, then its values; none deletes every row
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return TableStore.delete(modelClass, conditions);
    }

    /**
     * @param conditions a WHERE clause with ? placeholders, then its values
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}

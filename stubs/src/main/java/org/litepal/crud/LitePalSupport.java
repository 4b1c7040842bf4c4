// Stand-in for LitePal's LitePalSupport: a model whose fields are stored as one row of its class's SQLite table.
package org.litepal.crud;

public class LitePalSupport {
    /**
     * The SQLite rowid once saved or loaded, else 0. Transient: Gson and the storage skip it.
     */
    transient long rowId;

    /**
     * Inserts a row the first time, then updates that row.
     *
     * @return whether the row was written
     */
    public boolean save() {
        return TableStore.save(this);
    }
}

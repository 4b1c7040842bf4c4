// Stand-in for LitePal's FluentQuery: a query with a WHERE clause, from LitePal.where().
package org.litepal;

import org.litepal.crud.TableStore;

import java.util.List;

public class FluentQuery {
    private final String[] mConditions;

    FluentQuery(String[] conditions) {
        this.mConditions = conditions;
    }

    /**
     * The first matching row in save order, or null.
     */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = TableStore.find(modelClass, mConditions, true);
        return rows.isEmpty() ? null : rows.get(0);
    }
}

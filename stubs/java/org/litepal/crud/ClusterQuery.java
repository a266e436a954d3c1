// Stand-in for LitePal (not served): a where clause with its arguments, run against a model's table.
package org.litepal.crud;

import java.util.Arrays;
import java.util.List;

public class ClusterQuery {
    private final String selection;
    private final String[] args;

    ClusterQuery(String... conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    /**
     * Only findFirst is offered here, while LitePal's ClusterQuery also has find, order, limit and
     * offset.
     */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataSupport.query(modelClass, selection, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}

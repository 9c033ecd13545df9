package org.litepal.a;

import java.util.List;

/**
 * STAND-IN for LitePal's chained query (see d): a(Class) is find.
 */
public class ClusterQuery {
    private final String orderBy;

    ClusterQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> a(Class<T> cls) {
        return d.find(cls, orderBy);
    }
}

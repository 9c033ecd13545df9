package org.litepal.crud;

import java.util.List;

/**
 * STAND-IN for LitePal's chained query (see DataSupport).
 */
public class ClusterQuery {
    private final String orderBy;

    ClusterQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> cls) {
        return DataSupport.find(cls, orderBy);
    }
}

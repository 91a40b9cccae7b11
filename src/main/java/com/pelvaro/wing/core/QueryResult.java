/*
 * Pairs the resources a provider found with the status of that answer. The constructor stores both
 * exactly as given and the getters return them, so callers share the same array.
 */
package com.pelvaro.wing.core;

public class QueryResult {
    private Resource[] resources;
    private QueryStatus status;

    public QueryResult(Resource[] resources, QueryStatus status) {
        this.resources = resources;
        this.status = status;
    }

    /**
     * Returns a complete answer with no resources.
     */
    public static QueryResult empty() {
        return new QueryResult(new Resource[0], QueryStatus.COMPLETE);
    }

    public Resource[] getResources() {
        return resources;
    }

    public QueryStatus getStatus() {
        return status;
    }
}

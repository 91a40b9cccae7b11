package com.pelvaro.wing.core;

import java.util.ArrayList;

/**
 * A query for resources: the rules that each resource returned meets.
 */
public class Query {
    private ArrayList rules = new ArrayList();

    public void addRule(QueryRule rule) {
        rules.add(rule);
    }

    /**
     * Whether the resource meets every rule; a query with no rules matches every resource.
     */
    public boolean matches(Resource resource) {
        for (int i = 0; i < rules.size(); i++) {
            if (!((QueryRule)rules.get(i)).matches(resource)) {
                return false;
            }
        }
        return true;
    }
}

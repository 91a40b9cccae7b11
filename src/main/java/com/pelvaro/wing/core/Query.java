package com.pelvaro.wing.core;

import java.util.ArrayList;

public class Query {
    private ArrayList rules = new ArrayList();

    public void addRule(QueryRule rule) {
        rules.add(rule);
    }

    /**
     * Whether the resource meets every rule; a query with no rules matches every resource.
     */
    public boolean matches(Resource resource) {
        return rules.stream().allMatch(rule -> ((QueryRule)rule).matches(resource));
    }
}

package com.pelvaro.wing.core;

/**
 * One rule of a query: an attribute, an operator and the value it compares with.
 */
public class QueryRule {
    private String attribute;
    private QueryOperator operator;
    private Object value;

    public QueryRule(String attribute, QueryOperator operator, Object value) {
        this.attribute = attribute;
        this.operator = operator;
        this.value = value;
    }

    public boolean matches(Resource resource) {
        return operator.test(resource.getAttributeValues(attribute), value);
    }
}

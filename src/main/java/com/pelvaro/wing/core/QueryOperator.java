package com.pelvaro.wing.core;

import java.util.Arrays;

public enum QueryOperator {
    /**
     * The resource's values of the attribute include the rule's value.
     */
    HAS_VALUE;

    boolean test(Object[] values, Object value) {
        return values != null && Arrays.asList(values).contains(value);
    }
}

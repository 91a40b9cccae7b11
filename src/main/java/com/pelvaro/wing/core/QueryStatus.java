package com.pelvaro.wing.core;

/**
 * The status of a query's answer, in precedence order from lowest to highest.
 */
public enum QueryStatus {
    COMPLETE,
    INCOMPLETE;

    public boolean isHigherPrecedenceThan(QueryStatus other) {
        return compareTo(other) > 0;
    }
}

package com.pelvaro.wing.core;

/**
 * The status of a query's answer, in precedence order from lowest to highest.
 */
public enum QueryStatus {
    /**
     * Every matching resource was returned.
     */
    COMPLETE,
    /**
     * Some matching resources could not be returned.
     */
    INCOMPLETE;

    public boolean isHigherPrecedenceThan(QueryStatus other) {
        return compareTo(other) > 0;
    }
}

package com.pelvaro.wing.core;

import java.util.HashMap;

/**
 * A published resource: named attributes, each with several values, and named behaviours.
 */
public class Resource {
    private HashMap attributes = new HashMap();
    private HashMap behaviors = new HashMap();

    /**
     * Returns the values of the attribute, or null when it is absent.
     */
    public Object[] getAttributeValues(String name) {
        return (Object[])attributes.get(name);
    }

    /**
     * Returns the values of the attribute as strings, or null when it is absent.
     */
    public String[] getAttributeStringValues(String name) {
        Object[] values = getAttributeValues(name);
        if (values == null) {
            return null;
        }
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }

    /**
     * Returns the first value of the attribute as a string, or null when it has none.
     */
    public String getAttributeString(String name) {
        String[] values = getAttributeStringValues(name);
        if (values == null || values.length == 0) {
            return null;
        }
        return values[0];
    }

    public void setAttributeValues(String name, Object[] values) {
        attributes.put(name, values);
    }

    public Object getBehavior(String name) {
        return behaviors.get(name);
    }

    public void setBehavior(String name, Object behavior) {
        behaviors.put(name, behavior);
    }
}

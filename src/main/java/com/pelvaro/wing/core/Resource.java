package com.pelvaro.wing.core;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A published resource: named attributes, each with several values, and named behaviours. An
 * absent attribute reads as null; getAttributeString reads its first value.
 */
public class Resource {
    private HashMap attributes = new HashMap();
    private HashMap behaviors = new HashMap();

    public Object[] getAttributeValues(String name) {
        return (Object[])attributes.get(name);
    }

    public String[] getAttributeStringValues(String name) {
        Object[] values = getAttributeValues(name);
        return values == null ? null : Arrays.stream(values).map(String::valueOf).toArray(String[]::new);
    }

    public String getAttributeString(String name) {
        String[] values = getAttributeStringValues(name);
        return values == null || values.length == 0 ? null : values[0];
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

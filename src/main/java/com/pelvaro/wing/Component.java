package com.pelvaro.wing;

/**
 * A part of a chain of providers that describes itself.
 */
public interface Component {
    String getComponentDescription();

    int getComponentVersionMajor();

    int getComponentVersionMinor();

    long getComponentRevision();

    String getComponentVendor();

    /**
     * Returns the components that this one wraps.
     */
    Component[] getChildComponents();

    /**
     * Releases what the component holds.
     */
    void dispose();
}

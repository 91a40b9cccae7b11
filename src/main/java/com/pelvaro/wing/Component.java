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

    Component[] getChildComponents();

    void dispose();
}

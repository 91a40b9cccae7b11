package com.pelvaro.wing.core;

/**
 * A provider that wraps a source provider and changes what it answers.
 */
public interface Transformer extends Provider {
    Provider getSource();

    void setSource(Provider provider);
}

package com.pelvaro.wing;

/**
 * The host's environment, handed to a factory.
 */
public interface StaticEnvironmentAdaptor {
}

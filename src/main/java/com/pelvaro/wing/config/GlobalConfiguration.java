package com.pelvaro.wing.config;

/**
 * The host's configuration, handed to a factory.
 */
public class GlobalConfiguration {
}

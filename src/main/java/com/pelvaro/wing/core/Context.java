package com.pelvaro.wing.core;

/**
 * The caller's context, handed through a query or launch.
 */
public class Context {
}

package com.pelvaro.wing;

/**
 * Parameters that a caller hands to a launch.
 */
public class AppLaunchParams {
}

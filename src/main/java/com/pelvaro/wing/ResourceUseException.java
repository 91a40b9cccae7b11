/*
 * Checked exception, with no members of its own, that a launch may throw.
 */
package com.pelvaro.wing;

public class ResourceUseException extends Exception {
}

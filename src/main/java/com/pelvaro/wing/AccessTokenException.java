/*
 * Checked exception, with no members of its own, that a query or a launch may throw.
 */
package com.pelvaro.wing;

public class AccessTokenException extends Exception {
}

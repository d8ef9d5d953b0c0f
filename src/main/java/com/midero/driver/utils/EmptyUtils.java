/*
 * Final class with no members; it declares nothing to call.
 */
package com.midero.driver.utils;

public final class EmptyUtils {
}

/*
 * An empty final class; it has no members and cannot be subclassed.
 */
package com.midero.driver.screen.main;

public final class MainScreen {
}

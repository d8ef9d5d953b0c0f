/*
 * Single no-argument completion callback; it carries no result or error value.
 */
package com.midero.driver.db.daoimpl;

public interface DaoCallback {
    void onComplete();
}

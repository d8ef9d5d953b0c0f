/*
 * Two-valued outcome, OK or FAIL, given to handleFavoriteResult beside its nullable result.
 */
package com.midero.driver.screen.main.favorite;

public enum FavoriteStatus {
    OK,
    FAIL
}

/*
 * Declares checkout navigation: going back, opening a named screen, or dismissing.
 */
package com.midero.driver.screen.main.checkout;

import org.jetbrains.annotations.NotNull;

public interface CheckoutNavigator {
    void navigateBack();
    void navigateTo(@NotNull String screen);
    void dismiss();
}

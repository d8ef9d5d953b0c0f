package com.midero.driver.screen.main.checkout;

import m6.d_2;

/**
 * Navigation for checkout. Target screens are named by string.
 */
public interface CheckoutNavigator {
    void navigateBack();
    void navigateTo(@d_2 String screen);
    void dismiss();
}

package com.midero.driver.screen.main.enterprice;

import m6.d_2;

/**
 * Navigation hook whose only call shows a fee message string.
 */
public interface EnterpriseNavigator {
    void showFeeMessage(@d_2 String message);
}

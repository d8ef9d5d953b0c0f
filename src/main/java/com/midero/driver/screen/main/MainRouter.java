package com.midero.driver.screen.main;

import m6.d_2;

/**
 * Navigation callbacks. Screens are picked by a string name passed to openScreen.
 */
public interface MainRouter {

    void goBack();
    void openScreen(@d_2 String name);
}

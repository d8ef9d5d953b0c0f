package com.midero.driver.screen.main;

/** Main screen action callback. */
public interface MainListener {

    void onAction();
}

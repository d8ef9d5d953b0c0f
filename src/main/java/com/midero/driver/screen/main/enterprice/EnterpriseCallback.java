/*
 * Callback pair: onTimeChanged receives an int secondsLeft and long ticks; onFinished takes
 * nothing.
 */
package com.midero.driver.screen.main.enterprice;

public interface EnterpriseCallback {
    void onTimeChanged(int secondsLeft, long ticks);
    void onFinished();
}

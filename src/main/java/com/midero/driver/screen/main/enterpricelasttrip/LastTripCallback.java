/*
 * Callback pair: onProgress takes an int percent and long remaining; onComplete takes nothing.
 */
package com.midero.driver.screen.main.enterpricelasttrip;

/** Last trip callback. */
public interface LastTripCallback {
    void onProgress(int percent, long remaining);
    void onComplete();
}

/*
 * Callback that takes one entered PIN digit as an int.
 */
package com.midero.driver.screen.qrscan.qrpincode;

public interface PinCodeListener {
    void onPinDigitEntered(int value);
}

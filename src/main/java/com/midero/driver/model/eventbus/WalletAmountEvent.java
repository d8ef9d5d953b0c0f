/*
 * Carries a wallet amount as a string rather than a number, so any parsing or formatting is left
 * to the code that reads it.
 */
package com.midero.driver.model.eventbus;

public class WalletAmountEvent {
    private String stringAmount;  // so tien dang chuoi

    public WalletAmountEvent(String stringAmount) {
        this.stringAmount = stringAmount;
    }

    public String getStringAmount() {
        return stringAmount;
    }

    public void setStringAmount(String stringAmontWalletUp) {
        this.stringAmount = stringAmontWalletUp;
    }
}

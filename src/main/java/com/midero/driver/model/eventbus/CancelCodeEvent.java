/*
 * Wraps one integer cancel code, given at construction and replaceable through setCancelCode.
 */
package com.midero.driver.model.eventbus;

public class CancelCodeEvent {
    private int cancelCode; // ma cancel

    public CancelCodeEvent(int cancelCode) {
        this.cancelCode = cancelCode;
    }

    public int getCancelCode() {
        return cancelCode;
    }

    public void setCancelCode(int cancelCode) {
        this.cancelCode = cancelCode;
    }
}

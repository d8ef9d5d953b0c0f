/*
 * Turns a text value into an attempt count at construction: "3" gives 3, while "3x", an empty
 * string or null makes Integer.parseInt throw, and the count becomes 0.
 */
package com.midero.driver.model.eventbus;

public class ConnectAttemptEvent {
    private int connectAttempt;

    public ConnectAttemptEvent(String value) {
        try {
            connectAttempt = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            connectAttempt = 0;
        }
    }

    public int getConnectAttempt() {
        return connectAttempt;
    }

    public void setConnectAttempt(int connectAttempt) {
        this.connectAttempt = connectAttempt;
    }
}

/*
 * Wraps one message string, given at construction and replaceable through setMessage; null is
 * stored as is.
 */
package com.midero.driver.model.eventbus;

public class DisplayMessageEvent {
    private String message; // messge

    public DisplayMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

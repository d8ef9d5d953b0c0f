/*
 * Wraps one message string, given at construction and replaceable through setMessage.
 */
package com.midero.driver.model.eventbus;

public class InfoMessageEvent {
    private String message; // message

    public InfoMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

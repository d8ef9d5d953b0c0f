/*
 * Wraps one message string, given at construction and replaceable through setMessage.
 */
package com.midero.driver.model.eventbus;

public class MessageEvent {
    private String message; // noi dung thong bao

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String messageError) {
        this.message = messageError;
    }
}

/*
 * Wraps one error message string, given at construction and replaceable through setErrorMessage;
 * null is stored unchanged.
 */
package com.midero.driver.model.eventbus;

public class ErrorMessageEvent {
    private String errorMessage; // messge

    public ErrorMessageEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

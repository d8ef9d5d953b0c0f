/*
 * Wraps one boolean status flag, set at construction and changeable through setStatus.
 */
package com.midero.driver.model.eventbus;

public class StatusEvent {
    private boolean status;

    public StatusEvent(boolean instance) {
        this.status = instance;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

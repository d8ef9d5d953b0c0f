/*
 * Wraps one boolean availability flag, given at construction and replaceable through setAvailable.
 */
package com.midero.driver.model.eventbus;

public class AvailabilityEvent {
    private boolean available;

    public AvailabilityEvent(boolean status) {
        this.available = status;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean status) {
        this.available = status;
    }
}

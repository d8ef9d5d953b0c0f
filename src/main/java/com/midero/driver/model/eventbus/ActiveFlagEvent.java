/*
 * Wraps one boolean active flag, set at construction and changeable through setActive.
 */
package com.midero.driver.model.eventbus;

public class ActiveFlagEvent {
    private boolean active; // flag

    public ActiveFlagEvent(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean intance) {
        this.active = intance;
    }
}

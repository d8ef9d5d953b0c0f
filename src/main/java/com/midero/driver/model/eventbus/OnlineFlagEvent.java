/*
 * Wraps one boolean online flag, set at construction and changeable through setOnline.
 */
package com.midero.driver.model.eventbus;

public class OnlineFlagEvent {
    private boolean online; // flag

    public OnlineFlagEvent(boolean online) {
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}

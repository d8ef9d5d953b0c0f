/*
 * Holds one boolean enabled flag fixed at construction; there is no setter.
 */
package com.midero.driver.model.eventbus;

public class ReadOnlyFlagEvent {
    private boolean enabled;

    public ReadOnlyFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

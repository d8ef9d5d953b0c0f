/*
 * Holds one journey id string fixed at construction; no setter.
 */
package com.midero.driver.model.eventbus;

public class JourneyIdEvent {
    private String journeyId;

    public JourneyIdEvent(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getJourneyId() {
        return journeyId;
    }
}

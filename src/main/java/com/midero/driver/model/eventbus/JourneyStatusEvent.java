/*
 * Pairs a journey id with a message string. With only an id the message becomes an empty string,
 * not null; the two-argument constructor stores the given message unchanged. The message cannot be
 * changed afterwards.
 */
package com.midero.driver.model.eventbus;

public class JourneyStatusEvent {
    private String errorMessage; // messge
    private String journeyId; // journey id

    public JourneyStatusEvent(String journeyId) {
        this.errorMessage = "";
        this.journeyId = journeyId;
    }

    public JourneyStatusEvent(String journeyId, String errorMessage) {
        this.journeyId = journeyId;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }
}

/*
 * Pairs a journey id with an error message. The one-argument constructor sets the message to an
 * empty string rather than null, while the two-argument one stores whatever it is given, null
 * included. Only the id has a setter.
 */
package com.midero.driver.model.eventbus;

public class JourneyErrorEvent {
    private String errorMessage; // messge
    private String journeyId; // journey id

    public JourneyErrorEvent(String journeyId) {
        this.errorMessage = "";
        this.journeyId = journeyId;
    }

    public JourneyErrorEvent(String journeyId, String errorMessage) {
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

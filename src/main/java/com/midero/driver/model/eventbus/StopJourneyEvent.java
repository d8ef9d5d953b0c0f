/*
 * Carries either a stop-journey result or an error message. The result constructor sets the
 * message to an empty string, while the message constructor leaves the result null, so a null
 * result tells a receiver that the message holds the error.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.object.ObjStopJourneyResult;

public class StopJourneyEvent {
    private ObjStopJourneyResult stopJourneyResult;
    private String messageError;



    public StopJourneyEvent(ObjStopJourneyResult stopJourney) {
        this.messageError = "";
        this.stopJourneyResult = stopJourney;
    }

    /**
     * stopJourneyResult stays null here; a receiver must check it before use.
     */
    public StopJourneyEvent(String messageError) {
        this.messageError = messageError;
    }

    public ObjStopJourneyResult getStopJourneyResult() {
        return stopJourneyResult;
    }

    public String getMessageError() {
        return messageError;
    }

    public void setStopJourneyResult(ObjStopJourneyResult objStopJourneyResult) {
        this.stopJourneyResult = objStopJourneyResult;
    }
}

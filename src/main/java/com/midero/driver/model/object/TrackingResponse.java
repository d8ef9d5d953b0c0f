package com.midero.driver.model.object;

/**
 * Has no constructor or setters, so any field not filled from outside reads as 0 or null.
 */
public class TrackingResponse {
    @l4.a_2
    @l4.c_2("data")
    private TrackingData data;
    @l4.a_2
    @l4.c_2("error_code")
    private int errorCode;
    @l4.a_2
    @l4.c_2("message")
    private String message;
    /**
     * success is an int, not a boolean; read it together with errorCode and message.
     */
    @l4.a_2
    @l4.c_2("success")
    private int success;

    public TrackingData getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * Pairs a send time, held as a long, with the sequence number it belongs to.
     */
    public static class TrackingData {
        @l4.a_2
        @l4.c_2("sent_date")
        private long sentDate;
        @l4.a_2
        @l4.c_2("sequence_number")
        private int sequenceNumber;

        public long getSentDate() {
            return sentDate;
        }
        public int getSequenceNumber() {
            return sequenceNumber;
        }
    }
}

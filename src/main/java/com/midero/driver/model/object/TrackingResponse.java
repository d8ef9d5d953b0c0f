/*
 * Decodes the reply to a tracking upload: a success flag, an error code, a message, and a data
 * block with a sent date and a sequence number.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingResponse {
    /**
     * Expose matters only when Gson is built to require it. Primitive fields stay 0 when their
     * keys are missing, and data stays null.
     */
    @Expose
    @SerializedName("data")
    private TrackingData data;
    @Expose
    @SerializedName("error_code")
    private int errorCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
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

    public static class TrackingData {
        @Expose
        @SerializedName("sent_date")
        private long sentDate;
        @Expose
        @SerializedName("sequence_number")
        private int sequenceNumber;

        public long getSentDate() {
            return sentDate;
        }
        public int getSequenceNumber() {
            return sequenceNumber;
        }
    }
}

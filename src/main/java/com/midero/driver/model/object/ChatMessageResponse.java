/*
 * Decodes a chat-send reply: a success flag, an error code, a message, and a data block with the
 * sent content and its timestamp.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessageResponse {
    /**
     * Expose only takes effect when the Gson instance that reads this class is built to require
     * it; a plain new Gson() ignores it.
     */
    @Expose
    @SerializedName("data")
    private ChatMessageData data;
    @Expose
    @SerializedName("error_code")
    private int errorCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private int success;

    public ChatMessageData getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * success is an int rather than a boolean, so callers compare it against the server's numeric
     * value.
     */
    public int getSuccess() {
        return success;
    }

    public static class ChatMessageData {
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("sent_date")
        private long sentDate;

        public String getContent() {
            return content;
        }

        public long getSentDate() {
            return sentDate;
        }
    }
}

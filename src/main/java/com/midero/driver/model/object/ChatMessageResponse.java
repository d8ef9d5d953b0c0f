package com.midero.driver.model.object;

/**
 * Has no constructor or setters, so any field not filled from outside reads as 0 or null.
 */
public class ChatMessageResponse {
    @l4.a_2
    @l4.c_2("data")
    private ChatMessageData data;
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

    public ChatMessageData getData() {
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
     * A message body with its send time as a long.
     */
    public static class ChatMessageData {
        @l4.a_2
        @l4.c_2("content")
        private String content;
        @l4.a_2
        @l4.c_2("sent_date")
        private long sentDate;

        public String getContent() {
            return content;
        }

        public long getSentDate() {
            return sentDate;
        }
    }
}

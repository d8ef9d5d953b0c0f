/*
 * Models an outgoing chat message, either free text or a template id, with a sequence number and a
 * sent time; toJson serializes it through Gson.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;

public class Message {
    @SerializedName("content")
    private String content;
    @SerializedName("temp_id")
    private int tempId;
    @SerializedName("sequence_number")
    private int sequenceNumber;
    @SerializedName("sent_date")
    private long sentDate;

    public Message(String contentMessage, int sequenceMessage, long timeSendMessage) {
        content = contentMessage;
        this.tempId = tempId;
        sequenceNumber = sequenceMessage;
        sentDate = timeSendMessage;
    }

    /**
     * Template form: content stays null, so Gson leaves the "content" key out of toJson's output.
     */
    public Message(int idTemplateMessage, int sequenceMessage, long timeSendMessage) {
        tempId = idTemplateMessage;
        sequenceNumber = sequenceMessage;
        sentDate = timeSendMessage;
    }

    public String getContent() {
        return content;
    }

    public int getTempId() {
        return tempId;
    }


    /**
     * Keys come from the SerializedName annotations, so the JSON uses "temp_id", "sequence_number"
     * and "sent_date".
     */
    public JSONObject toJson() {
        return JsonConverter.toJson(this);
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getSentDate() {
        return sentDate;
    }
}

/*
 * Wraps one ChatMessageData given at construction; there is no setter to replace it.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.object.ChatMessageResponse.ChatMessageData;

public class DataEvent {
    private ChatMessageData data;

    public DataEvent(ChatMessageData data) {
        this.data = data;
    }

    public ChatMessageData getData() {
        return data;
    }
}

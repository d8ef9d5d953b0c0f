package com.midero.driver.screen.notifycation.message.adapter;

import app.notify.NotifyHistory;

import org.jetbrains.annotations.NotNull;

public interface MessageItemListener {
    void onItemClicked(@NotNull NotifyHistory.NotifyMessage message);
    /**
     * Removal reports only the message's notifyId, not the message itself.
     */
    void onItemRemoved(int notifyId);
}

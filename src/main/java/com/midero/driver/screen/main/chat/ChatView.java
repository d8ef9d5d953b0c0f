package com.midero.driver.screen.main.chat;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * View for the chat screen. The chat type and unread count are plain ints.
 */
public interface ChatView extends BaseView {
    void setChatType(int type);
    void showChatMessage(@NotNull String msg);
    void clearInput();
    void scrollToBottom();
    void showTyping();
    void setUnreadCount(int count);
}

package com.midero.driver.screen.main.chat;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for the chat screen. The chat type and unread count are plain ints.
 */
public interface ChatView extends BaseView {
    void setChatType(int type);
    void showChatMessage(@d_2 String msg);
    void clearInput();
    void scrollToBottom();
    void showTyping();
    void setUnreadCount(int count);
}

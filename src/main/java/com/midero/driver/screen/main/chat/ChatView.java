package com.midero.driver.screen.main.chat;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * View for the chat screen. Messages and templates are picked by their list position.
 */
public interface ChatView extends BaseView {
    void sendTemplate(int position);
    void sendMessage(@NotNull String text);
    void loadNextPage();
    void initChat();
    void loadFirstPage();
    void onMessageClick(int position);
}

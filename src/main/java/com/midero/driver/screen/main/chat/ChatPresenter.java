/*
 * Declares chat operations typed to ChatView through BaseView2: attaching a
 * MessageTemplateAdapter, loading messages by page or as history, binding a ChatMessageAdapter
 * item, and enabling or disabling sending.
 */
package com.midero.driver.screen.main.chat;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.screen.main.chat.adapter.MessageTemplateAdapter;
import com.midero.driver.screen.main.chat.adapter.ChatMessageAdapter;

import org.jetbrains.annotations.NotNull;

public interface ChatPresenter extends BaseView2<ChatView> {
    void setAdapter(@NotNull MessageTemplateAdapter adapter);
    void loadMessages(int page);
    void bindItem(@NotNull ChatMessageAdapter item);
    void loadHistory();
    void enableSending();
    void disableSending(int notifyId);
}

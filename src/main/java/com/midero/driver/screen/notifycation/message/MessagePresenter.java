/*
 * Presenter contract for the notification message list, typed to MessageView: loading, adapter
 * binding, and selection and deletion events from the list.
 */
package com.midero.driver.screen.notifycation.message;

import app.notify.NotifyHistory;
import app.notify.ResponseDto;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.screen.notifycation.message.adapter.NotifyAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessagePresenter extends BaseView2<MessageView> {
    void loadMessages();
    void bindMessageAdapter(@NotNull NotifyAdapter adapter);
    void onMessageSelected(@NotNull ResponseDto message);
    void onMessageTypeSelected(@NotNull NotifyHistory.NotifyMessage data);
    /**
     * The message id is nullable while the position is a plain int, so a deletion may arrive with
     * only its position.
     */
    void onMessageDeleted(int position, @Nullable String messageId);
}

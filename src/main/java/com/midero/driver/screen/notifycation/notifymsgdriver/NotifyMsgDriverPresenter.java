/*
 * Presenter contract for the driver notification list, typed to NotifyMsgDriverView: loading
 * notifications, binding a NotiMessageAdapter, and reacting when an
 * ObjMsgNotifyDriver.MessageNotifyDriver item is selected.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.screen.notifycation.notifymsgdriver.adapter.NotiMessageAdapter;

import org.jetbrains.annotations.NotNull;

public interface NotifyMsgDriverPresenter extends BaseView2<NotifyMsgDriverView> {
    void loadNotifyDriver();
    void bindNotifyAdapter(@NotNull NotiMessageAdapter adapter);
    /**
     * ObjMsgNotifyDriver is in this package, so it needs no import.
     */
    void onNotifyDriverSelected(@NotNull ObjMsgNotifyDriver.MessageNotifyDriver item);
}

/*
 * Click callback for the driver notification list, passing the non-null
 * ObjMsgNotifyDriver.MessageNotifyDriver that was clicked.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver.adapter;

import com.midero.driver.screen.notifycation.notifymsgdriver.ObjMsgNotifyDriver;

import org.jetbrains.annotations.NotNull;

public interface NotifyItemClickListener {
    void onItemClick(@NotNull ObjMsgNotifyDriver.MessageNotifyDriver item);
}

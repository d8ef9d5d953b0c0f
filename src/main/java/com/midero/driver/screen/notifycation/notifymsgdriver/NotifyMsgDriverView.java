/*
 * View contract with one no-argument callback that shows the driver notification list.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver;

import com.midero.driver.base.mvp.BaseView;

public interface NotifyMsgDriverView extends BaseView {
    void showNotifyDriverList();
}

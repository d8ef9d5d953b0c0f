package com.midero.driver.screen.main.checkout.confirm;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;

/**
 * Presenter typed to ConfirmView. Both of its calls are keyed by a string id.
 */
public interface ConfirmPresenter extends BaseView2<ConfirmView> {
    void loadConfirm(@d_2 String id);
    void onConfirm(@d_2 String id);
}

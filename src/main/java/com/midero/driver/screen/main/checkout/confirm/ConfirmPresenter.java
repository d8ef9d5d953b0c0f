/*
 * Declares loading and confirming by a non-null id, typed to ConfirmView through BaseView2.
 */
package com.midero.driver.screen.main.checkout.confirm;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface ConfirmPresenter extends BaseView2<ConfirmView> {
    void loadConfirm(@NotNull String id);
    void onConfirm(@NotNull String id);
}

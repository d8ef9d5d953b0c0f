/*
 * Declares one method that shows a confirm dialog from non-null from and to strings.
 */
package com.midero.driver.screen.main.checkout.confirm;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ConfirmView extends BaseView {
    void showConfirmDialog(@NotNull String from, @NotNull String to);
}

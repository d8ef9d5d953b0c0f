package com.midero.driver.screen.main.profile.password;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * On success both the new and the old password are passed back to the view.
 */
public interface ChangePasswordView extends BaseView {
    void passwordSuccess(@NotNull String password, @NotNull String oldPass);
    void notDataToPass(@NotNull String message);
}

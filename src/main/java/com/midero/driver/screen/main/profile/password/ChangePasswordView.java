package com.midero.driver.screen.main.profile.password;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * A change passes both the new and the old password; a check passes only the old one.
 */
public interface ChangePasswordView extends BaseView {
    void changePassword(@NotNull String newPw, @NotNull String oldPw);
    void checkOldPassword(@NotNull String oldPw);
}

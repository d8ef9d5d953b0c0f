/*
 * View contract that receives a country code, phone number and password, each annotated non-null,
 * through one callback.
 */
package com.midero.driver.screen.start.resetpassword;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ResetPasswordView extends BaseView {
    void showPasswordReset(@NotNull String countryCode, @NotNull String phoneNumber, @NotNull String password);
}

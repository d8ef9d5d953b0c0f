/*
 * View contract with three callbacks: a continue toggle, a checked phone number, and ready
 * credentials.
 */
package com.midero.driver.screen.start.signin.phonenumber;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import app.errors.ValidationException;
import org.jetbrains.annotations.NotNull;

public interface PhoneNumberView extends BaseView {
    void setContinueEnabled(boolean enable);

    /**
     * The declared ValidationException and LimitException can reach whoever calls this, unlike the
     * other two callbacks.
     */
    void onPhoneNumberChecked(@NotNull String phoneNumber) throws ValidationException, LimitException;

    void onCredentialsReady(@NotNull String phoneNumber, @NotNull String password);
}

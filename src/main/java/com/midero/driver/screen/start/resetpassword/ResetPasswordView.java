package com.midero.driver.screen.start.resetpassword;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * Callback for the reset-password screen; it receives country code, phone number and password
 * together.
 */
public interface ResetPasswordView extends BaseView {
    void showPasswordReset(@d_2 String countryCode, @d_2 String phoneNumber, @d_2 String password);
}

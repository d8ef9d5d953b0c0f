package com.midero.driver.screen.start.signin.phonenumber;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import app.errors.ValidationException;
import m6.d_2;

/**
 * Callback for the phone-number sign-in screen.
 */
public interface PhoneNumberView extends BaseView {
    void setContinueEnabled(boolean enable);

    /**
     * Declares ValidationException and LimitException, so implementers may report either to the
     * caller.
     */
    void onPhoneNumberChecked(@d_2 String phoneNumber) throws ValidationException, LimitException;

    /**
     * Phone number and password are delivered together, with no country code.
     */
    void onCredentialsReady(@d_2 String phoneNumber, @d_2 String password);
}

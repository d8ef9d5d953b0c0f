package com.midero.driver.screen.start.verify;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import app.errors.ValidationException;
import m6.d_2;

/**
 * Callback for the verification screen.
 */
public interface VerifyView extends BaseView {
    void showVerifyCode(@d_2 String verifyCode);
    /**
     * Both request methods declare ValidationException and LimitException.
     */
    void onVerifyRequested(@d_2 String countryCode, @d_2 String phoneNumber) throws ValidationException, LimitException;
    /**
     * Takes only the country code, unlike onVerifyRequested.
     */
    void onVerifyCodeSent(@d_2 String countryCode) throws ValidationException, LimitException;
}

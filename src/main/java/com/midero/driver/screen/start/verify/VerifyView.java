/*
 * View contract with three callbacks, each taking non-null strings.
 */
package com.midero.driver.screen.start.verify;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import app.errors.ValidationException;
import org.jetbrains.annotations.NotNull;

public interface VerifyView extends BaseView {
    void showVerifyCode(@NotNull String verifyCode);
    /**
     * This callback and onVerifyCodeSent both declare ValidationException and LimitException;
     * showVerifyCode declares neither.
     */
    void onVerifyRequested(@NotNull String countryCode, @NotNull String phoneNumber) throws ValidationException, LimitException;
    void onVerifyCodeSent(@NotNull String countryCode) throws ValidationException, LimitException;
}

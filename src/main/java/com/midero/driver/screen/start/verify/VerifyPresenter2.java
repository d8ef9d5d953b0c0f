package com.midero.driver.screen.start.verify;

import com.midero.driver.base.mvp.BaseView2;

import m6.e_2;

/**
 * Presenter typed on VerifyView. Its parameters are annotated e_2 rather than the d_2 used by the
 * view interfaces.
 */
public interface VerifyPresenter2 extends BaseView2<VerifyView> {
    void checkVerifyStatus(@e_2 String countryCode);

    void verifyCode(@e_2 String countryCode, @e_2 String verifyCode);

    void requestVerifyCode();

    void resendCode();
}

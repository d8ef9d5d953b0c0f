package com.midero.driver.screen.main.pincode;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.SkyBoxLoginResponse;

import m6.e_2;

/**
 * Verification input and result handling are split into two calls.
 */
public interface PinCodePresenter extends BaseView2<PinCodeView> {
    void verifyPinCode(@e_2 String response);
    void handlePinCodeResult(@e_2 SkyBoxLoginResponse response);
}

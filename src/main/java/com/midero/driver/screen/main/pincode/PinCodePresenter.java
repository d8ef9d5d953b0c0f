/*
 * Declares PIN verification and result handling; both take nullable arguments, so implementations
 * must handle null.
 */
package com.midero.driver.screen.main.pincode;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.SkyBoxLoginResponse;

import org.jetbrains.annotations.Nullable;

public interface PinCodePresenter extends BaseView2<PinCodeView> {
    void verifyPinCode(@Nullable String response);
    void handlePinCodeResult(@Nullable SkyBoxLoginResponse response);
}

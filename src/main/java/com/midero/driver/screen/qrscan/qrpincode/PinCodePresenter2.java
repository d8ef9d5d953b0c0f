/*
 * Presenter contract for PIN entry: submitting code, pin and extra strings, all nullable, and
 * verifying a nullable code.
 */
package com.midero.driver.screen.qrscan.qrpincode;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.Nullable;

public interface PinCodePresenter2 extends BaseView2<PinCodeView> {
    void submitPin(@Nullable String code, @Nullable String pin, @Nullable String extra);
    void verifyPinCode(@Nullable String code);
}

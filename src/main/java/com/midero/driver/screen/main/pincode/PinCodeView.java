/*
 * Adds one method to BaseView: showPinCodeSent, given a non-null number string.
 */
package com.midero.driver.screen.main.pincode;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface PinCodeView extends BaseView {
    void showPinCodeSent(@NotNull String number);
}

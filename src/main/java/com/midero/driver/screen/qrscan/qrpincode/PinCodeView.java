/*
 * View calls to load a card from nullable QR content and to charge it with a token, booking id, a
 * mutable StringBuilder PIN and an int tip.
 */
package com.midero.driver.screen.qrscan.qrpincode;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PinCodeView extends BaseView {
    void loadCard(@Nullable String qrContent);
    void chargeCard(@Nullable String token, @Nullable String bookingId, @NotNull StringBuilder pinCode, int tip);
}

package com.midero.driver.screen.main.checkout;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.model.object.VnpayPaymentRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View for checkout. submitPayment is the only method with a throws clause, so callers must
 * account for LimitException.
 */
public interface CheckoutView extends BaseView {
    void confirmPaid(@NotNull String bookingId);
    void loadPaymentStatus(@Nullable String bookingId);
    void checkPayment(@Nullable String bookingId);
    void changeToCash(@Nullable String bookingId);
    void submitPayment(@NotNull VnpayPaymentRequest req) throws app.errors.LimitException;
}

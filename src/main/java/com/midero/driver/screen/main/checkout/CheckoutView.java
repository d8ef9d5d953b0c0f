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
    void showAmount(@NotNull String amount);
    void showStatus(@Nullable String status);
    void showCardNumber(@Nullable String card);
    void showReceipt(@Nullable String id);
    void submitPayment(@NotNull VnpayPaymentRequest req) throws app.errors.LimitException;
}

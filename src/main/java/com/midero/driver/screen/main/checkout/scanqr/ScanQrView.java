package com.midero.driver.screen.main.checkout.scanqr;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * View for QR scanning. showScanError declares two exception types, ValidationException and LimitException, that
 * callers must handle.
 */
public interface ScanQrView extends BaseView {
    void showCode(@NotNull String code);
    void showPaymentInfo(@NotNull String code, @NotNull String bookingId, @NotNull String amount);
    void showScanResult(@NotNull String code, @NotNull String result);
    void showScanError(@NotNull String msg) throws app.errors.ValidationException, app.errors.LimitException;
}

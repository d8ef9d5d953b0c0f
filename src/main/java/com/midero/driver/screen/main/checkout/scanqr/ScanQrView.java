package com.midero.driver.screen.main.checkout.scanqr;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * View for QR scanning. showScanError declares two exception types, z2.a_2 and z2.c_2, that
 * callers must handle.
 */
public interface ScanQrView extends BaseView {
    void showCode(@NotNull String code);
    void showPaymentInfo(@NotNull String code, @NotNull String bookingId, @NotNull String amount);
    void showScanResult(@NotNull String code, @NotNull String result);
    void showScanError(@NotNull String msg) throws z2.a_2, z2.c_2;
}

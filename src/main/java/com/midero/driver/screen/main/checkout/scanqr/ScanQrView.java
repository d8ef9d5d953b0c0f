package com.midero.driver.screen.main.checkout.scanqr;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for QR scanning. showScanError declares two exception types, z2.a_2 and z2.c_2, that
 * callers must handle.
 */
public interface ScanQrView extends BaseView {
    void showCode(@d_2 String code);
    void showPaymentInfo(@d_2 String code, @d_2 String bookingId, @d_2 String amount);
    void showScanResult(@d_2 String code, @d_2 String result);
    void showScanError(@d_2 String msg) throws z2.a_2, z2.c_2;
}

package com.midero.driver.screen.main.checkout.scanqr;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;
import m6.e_2;

/**
 * Presenter bound to ScanQrView. submitScan carries a confirm flag along with the code and title.
 */
public interface ScanQrPresenter extends BaseView2<ScanQrView> {
    void processCode(@e_2 String code);
    void startScan();
    void verifyCode(@d_2 String type, @d_2 String code);
    void onScanResult(@e_2 String content);
    void submitScan(@d_2 String code, @d_2 String title, boolean confirm);
}

package com.midero.driver.screen.history.qrpay;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for the QR pay history screen, with one message call only.
 */
public interface HistoryQrPayView extends BaseView {
    void showQrPayMessage(@d_2 String msg);
}

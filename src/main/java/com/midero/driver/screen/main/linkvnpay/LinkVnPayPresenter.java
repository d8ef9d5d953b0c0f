package com.midero.driver.screen.main.linkvnpay;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.DriverInfo;

import m6.d_2;
import m6.e_2;

/**
 * Presenter contract for payment linking. The link response is received as a DriverInfo.
 */
public interface LinkVnPayPresenter extends BaseView2<LinkVnPayView> {
    void loadLinkStatus();
    void handleLinkResponse(@d_2 DriverInfo response);
    void onLinkFailed(@d_2 String error);
    /**
     * Account number and account name are passed separately.
     */
    void showLinkInfo(@e_2 String accountNumber, @e_2 String accountName);
}

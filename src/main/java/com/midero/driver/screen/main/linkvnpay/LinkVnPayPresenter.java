/*
 * Declares the link-status flow: load it, handle a DriverInfo response, report a failure text, and
 * show the account number and name, either may be null.
 */
package com.midero.driver.screen.main.linkvnpay;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.DriverInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LinkVnPayPresenter extends BaseView2<LinkVnPayView> {
    void loadLinkStatus();
    void handleLinkResponse(@NotNull DriverInfo response);
    void onLinkFailed(@NotNull String error);
    void showLinkInfo(@Nullable String accountNumber, @Nullable String accountName);
}

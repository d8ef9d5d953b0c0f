package com.midero.driver.screen.main.enterprice;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.SendFeeResponse;

import org.jetbrains.annotations.Nullable;

/**
 * Presenter bound to EnterpriseView. It shows the fee list, reports a missing booking id, or
 * reports errors for the fee list.
 */
public interface EnterpriseSendFeePresenter extends BaseView2<EnterpriseView> {
    void showListFee(@Nullable SendFeeResponse sendFee);
    void showMissingBookingId();
    void showListFeeError(@Nullable String msg);
}

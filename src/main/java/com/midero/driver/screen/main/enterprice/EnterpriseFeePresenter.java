/*
 * Declares showing or hiding a nullable SendFeeResponse and showing a fee error. It is typed
 * through BaseView2 to HistoryEnterpriseView from the history package, not to EnterpriseView.
 */
package com.midero.driver.screen.main.enterprice;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.SendFeeResponse;
import com.midero.driver.screen.history.enterprice.HistoryEnterpriseView;

import org.jetbrains.annotations.Nullable;

public interface EnterpriseFeePresenter extends BaseView2<HistoryEnterpriseView> {
    void showSendFee(@Nullable SendFeeResponse sendFee);
    void hideSendFee();
    void showFeeError(@Nullable String msg);
}

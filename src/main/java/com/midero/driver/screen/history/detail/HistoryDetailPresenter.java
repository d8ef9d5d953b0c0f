/*
 * Declares booking-detail callbacks for paid and unpaid messages, a loaded non-null detail
 * response and a successful cancel. It is typed to HistoryDetailView through BaseView2.
 */
package com.midero.driver.screen.history.detail;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.BookingDetailResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryDetailPresenter extends BaseView2<HistoryDetailView> {
    void showUnpaid(@Nullable String message);
    void onHistoryLoaded(@NotNull BookingDetailResponse response);
    void onCancelSuccess();
    void showPaid(@Nullable String message);
}

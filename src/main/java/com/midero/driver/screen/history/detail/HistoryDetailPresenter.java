package com.midero.driver.screen.history.detail;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.BookingDetailResponse;

import m6.d_2;
import m6.e_2;

/**
 * Presenter for history detail, typed to HistoryDetailView, so the view it drives must implement
 * that interface.
 */
public interface HistoryDetailPresenter extends BaseView2<HistoryDetailView> {
    void loadDetail(@e_2 String id);
    void onHistoryLoaded(@d_2 BookingDetailResponse response);
    void refresh();
    void loadReceipt(@e_2 String id);
}

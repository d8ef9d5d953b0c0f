package com.midero.driver.screen.history.detail;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for the history detail screen. HistoryDetailPresenter is bound to this interface through
 * BaseView2.
 */
public interface HistoryDetailView extends BaseView {
    void showDetailInfo(@d_2 String from, @d_2 String to);
    void showItem(@d_2 String label, int value, @d_2 String suffix);
    void setTitle(@d_2 String title);
    void showEmpty(@d_2 String message);
    void showMessage(@d_2 String message);
}

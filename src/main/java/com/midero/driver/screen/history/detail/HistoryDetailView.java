package com.midero.driver.screen.history.detail;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * View for the history detail screen. HistoryDetailPresenter is bound to this interface through
 * BaseView2.
 */
public interface HistoryDetailView extends BaseView {
    void showDetailInfo(@NotNull String from, @NotNull String to);
    void showItem(@NotNull String label, int value, @NotNull String suffix);
    void setTitle(@NotNull String title);
    void showEmpty(@NotNull String message);
    void showMessage(@NotNull String message);
}

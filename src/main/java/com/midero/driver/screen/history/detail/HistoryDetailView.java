/*
 * Declares booking actions that each take a non-null booking id: rating, reporting with an int
 * reason, switching to cash, loading detail and checking payment status.
 */
package com.midero.driver.screen.history.detail;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface HistoryDetailView extends BaseView {
    /**
     * The rate is passed as a String, not a number.
     */
    void submitRating(@NotNull String bookingId, @NotNull String rate);
    void sendReport(@NotNull String bookingId, int reasonId, @NotNull String content);
    void changeToCash(@NotNull String bookingId);
    void loadDetail(@NotNull String bookingId);
    void checkPaymentStatus(@NotNull String bookingId);
}

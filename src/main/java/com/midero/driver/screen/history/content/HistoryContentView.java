/*
 * Declares the history error callback, which takes a json string, and the status callback, which
 * takes a request type and a message.
 */
package com.midero.driver.screen.history.content;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface HistoryContentView extends BaseView {
    void showHistoryError(@NotNull final String json);
    void showHistoryStatus(final int requestType, @NotNull final String message);
}

/*
 * Declares how history content is shown: the full response, an empty state, the item list, and a
 * single page of data; every argument must be non-null.
 */
package com.midero.driver.screen.history.content;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.HistoryDataResponse;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface HistoryContentPresenterView extends BaseView2<HistoryContentView> {
    void showHistoryData(@NotNull final HistoryDataResponse historyData);

    void showHistoryEmpty();

    void showHistoryItems(@NotNull final ArrayList<HistoryDataResponse.ItemHistories> itemHistories);

    void showHistoryPage(@NotNull final HistoryDataResponse pageData);
}

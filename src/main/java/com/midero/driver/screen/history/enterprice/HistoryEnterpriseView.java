/*
 * Declares showing one enterprise trip status with a count and value per call, and restoring state
 * from a non-null Bundle.
 */
package com.midero.driver.screen.history.enterprice;

import android.os.Bundle;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryEnterpriseView extends BaseView {
    void showTripItem(@Nullable String status, int count, @Nullable String value);
    void restoreState(@NotNull Bundle args);
}

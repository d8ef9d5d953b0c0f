/*
 * Declares showing an enterprise trip from nullable destination and phone, a passenger count and
 * an enterprise flag, and restoring state from a non-null Bundle.
 */
package com.midero.driver.screen.main.enterprice;

import android.os.Bundle;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnterpriseView extends BaseView {
    void showEnterpriseTrip(@Nullable String destination, int passenger, @Nullable String phone, boolean isEnterpriseTrip);
    void restoreState(@NotNull Bundle bundle);
}

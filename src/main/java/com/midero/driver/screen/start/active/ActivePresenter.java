/*
 * Presenter contract for driver activation with one call that handles a non-null
 * ActiveDriverResponse.
 */
package com.midero.driver.screen.start.active;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.ActiveDriverResponse;

import org.jetbrains.annotations.NotNull;

public interface ActivePresenter extends BaseView2<ActiveView> {
    void handleActiveResponse(@NotNull ActiveDriverResponse response);
}

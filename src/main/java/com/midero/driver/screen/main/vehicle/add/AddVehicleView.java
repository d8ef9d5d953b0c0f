/*
 * View callbacks for adding a vehicle; the save result takes two int codes plus non-null success
 * and error texts.
 */
package com.midero.driver.screen.main.vehicle.add;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface AddVehicleView extends BaseView {
    void showVehicleError(int errorResId);
    void showProgress(int messageResId);
    void showSaveResult(int successRes, int errorRes, @NotNull String successMsg, @NotNull String errorMsg);
}

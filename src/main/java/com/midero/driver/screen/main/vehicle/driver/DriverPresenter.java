/*
 * Presenter contract for driver choice: binding a VehicleAdapter, loading drivers, and selecting
 * one with no argument.
 */
package com.midero.driver.screen.main.vehicle.driver;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter;

import org.jetbrains.annotations.NotNull;

public interface DriverPresenter extends BaseView2<DriverView> {
    void bindAdapter(@NotNull VehicleAdapter adapter);
    void loadDrivers();
    void selectDriver();
}

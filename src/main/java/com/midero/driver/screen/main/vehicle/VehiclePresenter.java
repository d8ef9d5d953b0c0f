/*
 * Presenter contract for the vehicle screen, typed to VehicleView through BaseView2: loading
 * vehicles and binding either an adapter or one vehicle.
 */
package com.midero.driver.screen.main.vehicle;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.bindview.VehicleBindView;
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter;

import org.jetbrains.annotations.NotNull;

public interface VehiclePresenter extends BaseView2<VehicleView> {
    void loadVehicles();
    void bindAdapter(@NotNull VehicleAdapter adapter);
    void bindVehicle(@NotNull VehicleBindView vehicle);
}

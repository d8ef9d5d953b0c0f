/*
 * Presenter contract for adding a vehicle: saving from a VehicleFileAdapter and adding file
 * entries, each passed with an int request code.
 */
package com.midero.driver.screen.main.vehicle.add;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.ObjVehicleInfo;

import org.jetbrains.annotations.NotNull;

public interface AddVehiclePresenter extends BaseView2<AddVehicleView> {
    void saveVehicle(@NotNull VehicleFileAdapter adapter);
    void addVehicleFile(@NotNull ObjVehicleInfo.FilesEntity image, int requestCode);
}

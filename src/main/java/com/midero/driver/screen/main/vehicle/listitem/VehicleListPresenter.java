package com.midero.driver.screen.main.vehicle.listitem;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.CodedList;
import com.midero.driver.network.dto.NamedList;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Owned vehicles are CodedList items, but showVehicleList and appendVehicles take NamedList items.
 * The element types are not interchangeable.
 */
public interface VehicleListPresenter extends BaseView2<VehicleItemView> {
    /**
     * Each of these methods requires an ArrayList, not just any List.
     */
    void showOwnedVehicles(@NotNull ArrayList<CodedList.CodedItem> vehicles);
    void showVehicleList(@NotNull ArrayList<NamedList.NamedItem> vehicles);
    void appendVehicles(@NotNull ArrayList<NamedList.NamedItem> vehicles);
}

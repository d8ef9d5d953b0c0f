package com.midero.driver.screen.main.vehicle;

import com.midero.driver.base.mvp.BaseView;

/**
 * Adds detach, list-loading and count hooks to the BaseView contract.
 */
public interface VehicleView extends BaseView {
    default void onViewDetached() {}
    void createAdapterVehicle();
    void getListVehicle();

    /**
     * Lets the presenter ask the view for the current vehicle count.
     */
    int getVehicleCount();
}

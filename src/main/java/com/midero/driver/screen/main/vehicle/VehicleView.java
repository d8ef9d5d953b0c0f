package com.midero.driver.screen.main.vehicle;

import com.midero.driver.base.mvp.BaseView;

/**
 * Adds empty-state, error and count hooks to the BaseView contract.
 */
public interface VehicleView extends BaseView {
    void showEmptyState();
    void showError();

    /**
     * Lets the presenter ask the view for the current vehicle count.
     */
    int getVehicleCount();
}

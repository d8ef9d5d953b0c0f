/*
 * View contract with one callback that shows a non-null driver name.
 */
package com.midero.driver.screen.main.vehicle.driver;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface DriverView extends BaseView {
    void showDriverName(@NotNull String name);
}

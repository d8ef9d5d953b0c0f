package com.midero.driver.screen.main.servicemanagement;

import org.json.JSONException;

import app.errors.LimitException;
import app.errors.ValidationException;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.ServiceConfigList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The configs are loaded by a vehicle id alone. A change receives the full item and its active
 * flag.
 */
public interface ServiceManagementView extends BaseView {
    void showServiceUpdate(@NotNull ServiceConfigList.DriverServiceConfigItem service, boolean isActive) throws JSONException, ValidationException, LimitException;
    void showServiceError(int vehicleId);
    void showServiceChanged(@NotNull ServiceConfigList.DriverServiceConfigItem parentService, @Nullable ServiceConfigList.ChildServiceItem child, boolean isChecked);
}

/*
 * Declares two service-toggle callbacks: changeService, declared to throw JSONException,
 * ValidationException or LimitException, and onServiceChanged, which pairs a parent item with an
 * optional child and its checked state.
 */
package com.midero.driver.screen.main.servicemanagement;

import org.json.JSONException;

import app.errors.LimitException;
import app.errors.ValidationException;

import com.midero.driver.network.dto.ServiceConfigList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceManagementCallback {
    void changeService(@NotNull ServiceConfigList.DriverServiceConfigItem service, boolean isActive) throws JSONException, ValidationException, LimitException;
    void onServiceChanged(@NotNull ServiceConfigList.DriverServiceConfigItem service, @Nullable ServiceConfigList.ChildServiceItem child, boolean isChecked);
}

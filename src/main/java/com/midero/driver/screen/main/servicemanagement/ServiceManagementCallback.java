package com.midero.driver.screen.main.servicemanagement;

import org.json.JSONException;

import com.midero.driver.network.dto.ServiceConfigList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both calls carry the parent service item. Changing a service declares JSONException and two
 * further exception types that implementers may throw.
 */
public interface ServiceManagementCallback {
    void callChangeService(@NotNull ServiceConfigList.DriverServiceConfigItem service, boolean isActive) throws JSONException, z2.a_2, z2.c_2;
    void callChildService(@NotNull ServiceConfigList.DriverServiceConfigItem service, @Nullable ServiceConfigList.ChildServiceItem child, boolean isChecked);
}

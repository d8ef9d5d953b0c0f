package com.midero.driver.screen.main.servicemanagement;

import org.json.JSONException;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.ServiceConfigList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Failure is reported by service id alone, so the view must locate the item from that int. The
 * success path receives the full item and its active flag.
 */
public interface ServiceManagementView extends BaseView {
    void updateConfigService(@NotNull ServiceConfigList.DriverServiceConfigItem service, boolean isActive) throws JSONException, z2.a_2, z2.c_2;
    void failedConfigServiceManager(int serviceId);
    void callChildService(@NotNull ServiceConfigList.DriverServiceConfigItem parentService, @Nullable ServiceConfigList.ChildServiceItem child, boolean isChecked);
}

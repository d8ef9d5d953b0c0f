/*
 * Declares loading configs, where both the list and car number may be null, selecting a list, and
 * handling a change outcome: success flag, item, active state, optional message.
 */
package com.midero.driver.screen.main.servicemanagement;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.ServiceConfigList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceManagementPresenter extends BaseView2<ServiceManagementView> {
    void loadServices(@Nullable ServiceConfigList serviceConfigList, @Nullable String carNumber);
    void selectService(@NotNull ServiceConfigList item);
    void handleServiceResult(boolean success, @NotNull ServiceConfigList.DriverServiceConfigItem service, boolean isActive, @Nullable String message);
}

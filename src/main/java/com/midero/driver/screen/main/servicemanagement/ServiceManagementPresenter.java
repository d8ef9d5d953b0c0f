package com.midero.driver.screen.main.servicemanagement;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.ServiceConfigList;

import m6.d_2;
import m6.e_2;

/**
 * The result call carries a success flag, the item, its requested active state and an optional
 * message.
 */
public interface ServiceManagementPresenter extends BaseView2<ServiceManagementView> {
    void loadServices(@e_2 ServiceConfigList serviceConfigList, @e_2 String carNumber);
    void selectService(@d_2 ServiceConfigList item);
    void handleServiceResult(boolean success, @d_2 ServiceConfigList.DriverServiceConfigItem service, boolean isActive, @e_2 String message);
}

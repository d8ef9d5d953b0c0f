package com.midero.driver.screen.main.servicemanagement;

import org.json.JSONException;

import com.midero.driver.network.dto.ServiceConfigList;

import m6.d_2;
import m6.e_2;

/**
 * Both calls carry the parent service item. Changing a service declares JSONException and two
 * further exception types that implementers may throw.
 */
public interface ServiceManagementCallback {
    void callChangeService(@d_2 ServiceConfigList.DriverServiceConfigItem service, boolean isActive) throws JSONException, z2.a_2, z2.c_2;
    void callChildService(@d_2 ServiceConfigList.DriverServiceConfigItem service, @e_2 ServiceConfigList.ChildServiceItem child, boolean isChecked);
}

package com.midero.driver.screen.main.enterprice;

import android.os.Bundle;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;
import m6.e_2;

/**
 * Enterprise trip view. Passenger count is an int, and earlier state comes back through
 * restoreState.
 */
public interface EnterpriseView extends BaseView {
    void showEnterpriseTrip(@e_2 String destination, int passenger, @e_2 String phone, boolean isEnterpriseTrip);
    void restoreState(@d_2 Bundle bundle);
}

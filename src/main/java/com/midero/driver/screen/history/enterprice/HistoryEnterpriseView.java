package com.midero.driver.screen.history.enterprice;

import android.os.Bundle;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;
import m6.e_2;

/**
 * EnterpriseFeePresenter in the main package is also bound to this view, so a signature change
 * here affects both screens.
 */
public interface HistoryEnterpriseView extends BaseView {
    void showTripItem(@e_2 String status, int count, @e_2 String value);
    /**
     * Gets back earlier screen state from an Android Bundle.
     */
    void restoreState(@d_2 Bundle args);
}

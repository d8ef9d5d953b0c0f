package com.midero.driver.screen.main.profile;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * The pie chart takes a link and a float percent for the circle.
 */
public interface ProfileView extends BaseView {
    void showPieChart(@d_2 String link, float circlePercent);
    void showShimmer();
}

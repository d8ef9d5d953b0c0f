package com.midero.driver.screen.main.profile;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The pie chart takes a link and a float percent for the circle.
 */
public interface ProfileView extends BaseView {
    void showPieChart(@NotNull String link, float circlePercent);
    void showShimmer();
}

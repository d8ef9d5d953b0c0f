/*
 * View calls that navigate to the main or login screen, each given the non-null Activity to use.
 */
package com.midero.driver.screen.splash;

import android.app.Activity;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface SplashView extends BaseView {
    void navigateToMain(@NotNull Activity target);
    void navigateToLogin(@NotNull Activity target);
}

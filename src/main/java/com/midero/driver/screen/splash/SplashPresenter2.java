package com.midero.driver.screen.splash;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface SplashPresenter2 extends BaseView2<SplashView> {
    void loadConfig();
    void checkLoginStatus();
    void requestPermission();
    void onSplashTimeout();
    /**
     * The value must be non-null. The other calls take no arguments.
     */
    void showVersionMessage(@NotNull String value);
}

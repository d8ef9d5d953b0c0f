/*
 * Presenter contract for the splash screen: redirect failure, opening main or start, a GPS dialog,
 * and a non-null version message.
 */
package com.midero.driver.screen.splash;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface SplashPresenter2 extends BaseView2<SplashView> {
    void showRedirectFailure();
    void openMain();
    void showGpsDialog();
    void openStart();
    void showVersionMessage(@NotNull String value);
}

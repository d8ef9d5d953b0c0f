package com.midero.driver.screen.start.verify;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.Nullable;

/**
 * Presenter typed on VerifyView. Its parameters are annotated @Nullable rather than the @NotNull used by the
 * view interfaces.
 */
public interface VerifyPresenter2 extends BaseView2<VerifyView> {
    void checkVerifyStatus(@Nullable String countryCode);

    void verifyCode(@Nullable String countryCode, @Nullable String verifyCode);

    void requestVerifyCode();

    void resendCode();

    void onSmsSent();
}

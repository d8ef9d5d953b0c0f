package com.midero.driver.screen.main.profile.password;

import com.midero.driver.base.mvp.BaseView2;

/**
 * Submit and old-password-accepted are the only actions declared.
 */
public interface ChangePasswordPresenter extends BaseView2<ChangePasswordView> {
    void submitPassword();
    void onOldPasswordAccepted();
}

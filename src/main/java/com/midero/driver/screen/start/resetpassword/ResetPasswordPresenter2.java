/*
 * Declares one resetPassword action, typed through BaseView2 on ResetPasswordView.
 */
package com.midero.driver.screen.start.resetpassword;

import com.midero.driver.base.mvp.BaseView2;

public interface ResetPasswordPresenter2 extends BaseView2<ResetPasswordView> {
    void resetPassword();
}

package com.midero.driver.screen.main.profile.password;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * On success both the new and the old password are passed back to the view.
 */
public interface ChangePasswordView extends BaseView {
    void passwordSuccess(@d_2 String password, @d_2 String oldPass);
    void notDataToPass(@d_2 String message);
}

package com.midero.driver.screen.start.term;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * Callback for the terms screen.
 */
public interface TermView extends BaseView {

    void closeScreen();
    /**
     * Takes the same fifteen String parameters, in the same order, as
     * SignUpView.showRegisterResult. Reordering one list breaks the other's callers silently.
     */
    void submitRegistration(@d_2 String countryCode, @d_2 String phoneNumber, @d_2 String password, @d_2 String fullName, @d_2 String regionName, @d_2 String birthday, @d_2 String gender, @d_2 String address, @d_2 String email, @d_2 String inviteBy,
                            @d_2 String appOs, @d_2 String appVersion, @d_2 String phoneName, @d_2 String phoneOs, @d_2 String devicetoken);
}

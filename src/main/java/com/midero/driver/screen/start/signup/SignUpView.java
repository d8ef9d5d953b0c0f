package com.midero.driver.screen.start.signup;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import m6.d_2;

/**
 * Callback for the sign-up screen.
 */
public interface SignUpView extends BaseView {
    /**
     * All fifteen parameters are String, in the same order as TermView.submitRegistration. A
     * swapped argument still compiles, so keep both lists aligned.
     */
    void showRegisterResult(@d_2 String countryCode, @d_2 String phoneNumber, @d_2 String password,@d_2 String fullName, @d_2 String regionName, @d_2 String birthday, @d_2 String gender, @d_2 String address, @d_2 String email, @d_2 String inviteBy,
                            @d_2 String appOs, @d_2 String appVersion, @d_2 String phoneName, @d_2 String phoneOs, @d_2 String devicetoken) throws LimitException;
}

/*
 * Declares two no-argument actions, checkPhoneNumber and continueToVerify, typed through BaseView2
 * on PhoneNumberView.
 */
package com.midero.driver.screen.start.signin.phonenumber;

import com.midero.driver.base.mvp.BaseView2;

public interface PhoneNumberPresenter2 extends BaseView2<PhoneNumberView> {
    void checkPhoneNumber();

    void continueToVerify();
}

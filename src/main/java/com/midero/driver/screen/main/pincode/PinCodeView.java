package com.midero.driver.screen.main.pincode;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * Only one screen-specific call: it reports the number the code was sent to.
 */
public interface PinCodeView extends BaseView {
    void codeSent(@d_2 String number);
}

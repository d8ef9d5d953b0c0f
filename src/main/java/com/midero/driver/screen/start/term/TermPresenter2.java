package com.midero.driver.screen.start.term;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.ActiveDriverResponse;
import com.midero.driver.network.dto.EmptyDtoA;

import m6.d_2;

/**
 * Presenter typed on TermView. Terms and registration data arrive through separate callbacks.
 */
public interface TermPresenter2 extends BaseView2<TermView> {
    void onTermsLoaded(@d_2 ActiveDriverResponse activeDriverResponse);
    void onRegisterDataLoaded(@d_2 EmptyDtoA emptyDtoA);
}

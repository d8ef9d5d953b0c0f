/*
 * Declares two callbacks, one taking an ActiveDriverResponse and one an EmptyDtoA, typed through
 * BaseView2 on TermView; both arguments are annotated non-null.
 */
package com.midero.driver.screen.start.term;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.response.ActiveDriverResponse;
import com.midero.driver.network.dto.EmptyDtoA;

import org.jetbrains.annotations.NotNull;

public interface TermPresenter2 extends BaseView2<TermView> {
    void onTermsLoaded(@NotNull ActiveDriverResponse activeDriverResponse);
    void onRegisterDataLoaded(@NotNull EmptyDtoA emptyDtoA);
}

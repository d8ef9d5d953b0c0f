/*
 * Declares one action that takes a non-null EmptyDtoA, typed through BaseView2 on SignUpView.
 */
package com.midero.driver.screen.start.signup;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.EmptyDtoA;

import org.jetbrains.annotations.NotNull;

public interface SignUpPresenter2 extends BaseView2<SignUpView> {
    void handleRegisterData(@NotNull EmptyDtoA emptyDtoA);
}

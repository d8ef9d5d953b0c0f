/*
 * View contract with two operations: close the screen, and submit the registration strings.
 */
package com.midero.driver.screen.start.term;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface TermView extends BaseView {

    void closeScreen();
    /**
     * Takes the same fifteen positional Strings, in the same order, as
     * SignUpView.showRegisterResult, but declares no checked exception.
     */
    void submitRegistration(@NotNull String countryCode, @NotNull String phoneNumber, @NotNull String password, @NotNull String fullName, @NotNull String regionName, @NotNull String birthday, @NotNull String gender, @NotNull String address, @NotNull String email, @NotNull String inviteBy,
                            @NotNull String appOs, @NotNull String appVersion, @NotNull String phoneName, @NotNull String phoneOs, @NotNull String devicetoken);
}

/*
 * View contract with one callback that carries the full set of registration and device strings.
 */
package com.midero.driver.screen.start.signup;

import com.midero.driver.base.mvp.BaseView;

import app.errors.LimitException;
import org.jetbrains.annotations.NotNull;

public interface SignUpView extends BaseView {
    /**
     * Takes fifteen Strings by position; swapping two arguments at a call site still compiles. It
     * may throw LimitException.
     */
    void showRegisterResult(@NotNull String countryCode, @NotNull String phoneNumber, @NotNull String password,@NotNull String fullName, @NotNull String regionName, @NotNull String birthday, @NotNull String gender, @NotNull String address, @NotNull String email, @NotNull String inviteBy,
                            @NotNull String appOs, @NotNull String appVersion, @NotNull String phoneName, @NotNull String phoneOs, @NotNull String devicetoken) throws LimitException;
}

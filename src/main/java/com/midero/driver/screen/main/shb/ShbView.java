/*
 * Declares the Shb form's view side: submitting, clearing and resetting the form, showing
 * messages, a code-and-message result, and int-valued step, progress and error states.
 */
package com.midero.driver.screen.main.shb;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Submission takes twelve string fields in a fixed order. Spinner choices are passed as int
 * positions.
 */
public interface ShbView extends BaseView {
    /**
     * Because every argument is a String, passing two in swapped order still compiles, so match
     * each value to its parameter name.
     */
    void submitShbForm(@NotNull String fullName, @NotNull String birthDate, @NotNull String phone, @NotNull String cmnd, @NotNull String gender, @NotNull String education, @NotNull String income, @NotNull String area, @NotNull String job, @NotNull String workTime, @NotNull String loan, @NotNull String collection);
    void clearShbForm();
    void showShbMessage(@NotNull String message);

    void showShbResult(@Nullable String code, @Nullable String message);
    void showShbStep(int error);
    void showShbProgress(int error);
    void showShbError(int visibility);
    void resetShbForm();
}

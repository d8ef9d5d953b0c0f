package com.midero.driver.screen.main.shb;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Submission takes twelve string fields in a fixed order. Failure and error are both reported by
 * an int code.
 */
public interface ShbView extends BaseView {
    void submit(@NotNull String fullName, @NotNull String birthDate, @NotNull String phone, @NotNull String cmnd, @NotNull String gender, @NotNull String education, @NotNull String income, @NotNull String area, @NotNull String job, @NotNull String workTime, @NotNull String loan, @NotNull String collection);
    void clearData();
    void updateData(@NotNull String message);

    void onSubmit(@Nullable String code, @Nullable String message);
    void failedSubmit(int error);
    void errorSubmit(int error);
    void setLoadingVisibility(int visibility);
    void resetData();
}

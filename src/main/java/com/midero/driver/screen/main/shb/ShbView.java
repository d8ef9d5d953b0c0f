package com.midero.driver.screen.main.shb;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;
import m6.e_2;

/**
 * Submission takes twelve string fields in a fixed order. Failure and error are both reported by
 * an int code.
 */
public interface ShbView extends BaseView {
    void submit(@d_2 String fullName, @d_2 String birthDate, @d_2 String phone, @d_2 String cmnd, @d_2 String gender, @d_2 String education, @d_2 String income, @d_2 String area, @d_2 String job, @d_2 String workTime, @d_2 String loan, @d_2 String collection);
    void clearData();
    void updateData(@d_2 String message);

    void onSubmit(@e_2 String code, @e_2 String message);
    void failedSubmit(int error);
    void errorSubmit(int error);
    void setLoadingVisibility(int visibility);
    void resetData();
}

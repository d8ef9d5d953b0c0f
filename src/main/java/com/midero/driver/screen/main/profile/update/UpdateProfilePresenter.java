package com.midero.driver.screen.main.profile.update;

import com.midero.driver.base.mvp.BaseView2;

import m6.d_2;

/**
 * Errors carry an int quantity with the message. Progress is an int.
 */
public interface UpdateProfilePresenter extends BaseView2<UpdateProfileView> {
    void submitUpdate();
    void onUpdateClicked();
    void cancelUpdate();
    void handleUpdateError(int quantity, @d_2 String error);
    void attachUpdateFile(@d_2 FormFilesAdapter adapter);
    void setUpdateProgress(int currentProgress);
}

/*
 * Declares the profile-update flow: submit, click, cancel, error handling with an int quantity and
 * message, attaching files through a FormFilesAdapter, and progress as an int.
 */
package com.midero.driver.screen.main.profile.update;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;

public interface UpdateProfilePresenter extends BaseView2<UpdateProfileView> {
    void submitUpdate();
    void onUpdateClicked();
    void cancelUpdate();
    void handleUpdateError(int quantity, @NotNull String error);
    void attachUpdateFile(@NotNull FormFilesAdapter adapter);
    void setUpdateProgress(int currentProgress);
}

package com.midero.driver.screen.main.profile.update;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.CategoryProfile;

import org.jetbrains.annotations.NotNull;

/**
 * An image is uploaded with its path, the form position and a float rotation.
 */
public interface UpdateProfileView extends BaseView {
    void uploadImage(@NotNull String filePath, int positionForm, float rotation);
    void showUpdateFile(@NotNull CategoryProfile.FilesEntity filesEntity);
}

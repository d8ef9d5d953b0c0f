package com.midero.driver.screen.main.profile.update;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.CategoryProfile;

import org.jetbrains.annotations.NotNull;

/**
 * Progress is reported with a name, a file count and a float total size.
 */
public interface UpdateProfileView extends BaseView {
    void setPercentUpdate(@NotNull String fullName, int fileCount, float totalSize);
    void updateProfileOk(@NotNull CategoryProfile.FilesEntity uploaded);
}

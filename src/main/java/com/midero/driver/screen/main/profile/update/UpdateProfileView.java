package com.midero.driver.screen.main.profile.update;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.CategoryProfile;

import m6.d_2;

/**
 * Progress is reported with a name, a file count and a float total size.
 */
public interface UpdateProfileView extends BaseView {
    void setPercentUpdate(@d_2 String fullName, int fileCount, float totalSize);
    void updateProfileOk(@d_2 CategoryProfile.FilesEntity uploaded);
}

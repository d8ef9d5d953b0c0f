package com.midero.driver.screen.main.profile.category;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.CategoryProfile;

import m6.d_2;

/**
 * Loading is given the adapter to fill. A single file is shown through a separate call.
 */
public interface CategoryProfilePresenter2 extends BaseView2<CategoryProfileView> {
    void loadCategory(@d_2 CategoryProfileAdapter adapter);
    void showCategoryFile(@d_2 CategoryProfile.FilesEntity file);
}

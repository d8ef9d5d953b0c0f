/*
 * Declares category loading, which receives a CategoryProfileAdapter, and display of a single
 * CategoryProfile.FilesEntity; both arguments are non-null.
 */
package com.midero.driver.screen.main.profile.category;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.CategoryProfile;

import org.jetbrains.annotations.NotNull;

public interface CategoryProfilePresenter2 extends BaseView2<CategoryProfileView> {
    void loadCategory(@NotNull CategoryProfileAdapter adapter);
    void showCategoryFile(@NotNull CategoryProfile.FilesEntity file);
}

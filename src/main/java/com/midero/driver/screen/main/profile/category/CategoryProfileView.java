package com.midero.driver.screen.main.profile.category;

import com.midero.driver.base.mvp.BaseView;

/**
 * A category is picked by its int position in the list.
 */
public interface CategoryProfileView extends BaseView {
    void showCategoryEmpty();
    void showCategoryCount(int categoryType);
}

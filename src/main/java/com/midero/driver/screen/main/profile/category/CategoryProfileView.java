package com.midero.driver.screen.main.profile.category;

import com.midero.driver.base.mvp.BaseView;

/**
 * The category list is sized by an int count.
 */
public interface CategoryProfileView extends BaseView {
    void visibleRlContainerCategory();
    void setCategoryListView(int count);
}

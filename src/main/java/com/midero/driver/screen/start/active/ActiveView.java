/*
 * View contract with one no-argument callback that shows the activated state.
 */
package com.midero.driver.screen.start.active;

import com.midero.driver.base.mvp.BaseView;

public interface ActiveView extends BaseView {
    void showActivated();
}

/*
 * Declares three argument-free actions: submit, load options and skip.
 */
package com.midero.driver.screen.main.rate;

import com.midero.driver.base.mvp.BaseView2;

public interface RatePresenter extends BaseView2<RateView> {
    void submitRate();
    void loadRateOptions();
    void onRateSkipped();
}

/*
 * Declares no methods of its own; only binds BaseView2 to FreeTripView.
 */
package com.midero.driver.screen.main.freetrip;

import com.midero.driver.base.mvp.BaseView2;

public interface FreeTripPresenter2 extends BaseView2<FreeTripView> {
}

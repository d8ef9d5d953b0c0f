/*
 * Declares no methods of its own and only binds BaseView2 to ChargeView.
 */
package com.midero.driver.screen.main.wallet.charge;

import com.midero.driver.base.mvp.BaseView2;

public interface ChargePresenter2 extends BaseView2<ChargeView> {
}

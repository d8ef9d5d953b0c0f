/*
 * View contract for the charge screen that adds nothing to BaseView.
 */
package com.midero.driver.screen.main.wallet.charge;

import com.midero.driver.base.mvp.BaseView;

public interface ChargeView extends BaseView {
}

/*
 * Binds a ChargePresenter2 view to BasePresenter and implements ChargeView, adding nothing else.
 */
package com.midero.driver.screen.main.wallet.charge

import com.midero.driver.base.mvp.BasePresenter

class ChargePresenter(mView: ChargePresenter2): BasePresenter<ChargePresenter2>(mView), ChargeView {
}

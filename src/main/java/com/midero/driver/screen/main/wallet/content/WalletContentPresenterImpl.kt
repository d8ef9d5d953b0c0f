/*
 * Presenter for WalletContentFragment that adds nothing beyond BasePresenter.
 */
package com.midero.driver.screen.main.wallet.content

import com.midero.driver.base.mvp.BasePresenter

class WalletContentPresenterImpl(mView: WalletContentPresenter) :
    BasePresenter<WalletContentPresenter>(mView), WalletContentView

/*
 * Declares no methods of its own and only binds BaseView2 to WalletContentView.
 */
package com.midero.driver.screen.main.wallet.content;

import com.midero.driver.base.mvp.BaseView2;

public interface WalletContentPresenter extends BaseView2<WalletContentView> {
}

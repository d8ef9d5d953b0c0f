/*
 * View contract for wallet content that adds nothing to BaseView.
 */
package com.midero.driver.screen.main.wallet.content;

import com.midero.driver.base.mvp.BaseView;

public interface WalletContentView extends BaseView {
}

/*
 * Declares the retry action and an int-coded download error for this screen.
 */
package com.midero.driver.presenter.wallet.down;

import com.midero.driver.base.mvp.BaseView;

public interface WalletDownView extends BaseView {
    void onRetry();
    void showDownloadError(int json);
}

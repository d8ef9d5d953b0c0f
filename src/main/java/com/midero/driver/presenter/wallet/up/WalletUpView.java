/*
 * Declares the retry action and an int-coded upload error for this screen.
 */
package com.midero.driver.presenter.wallet.up;

import com.midero.driver.base.mvp.BaseView;

public interface WalletUpView extends BaseView {
    void onRetry();
    void showUploadError(int json);
}

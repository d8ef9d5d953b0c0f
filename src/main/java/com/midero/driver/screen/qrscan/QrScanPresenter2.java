/*
 * Declares no methods of its own and only binds BaseView2 to QrScanView.
 */
package com.midero.driver.screen.qrscan;

import com.midero.driver.base.mvp.BaseView2;

public interface QrScanPresenter2 extends BaseView2<QrScanView> {
}

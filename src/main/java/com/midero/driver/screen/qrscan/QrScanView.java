/*
 * View contract for QR scanning that adds nothing to BaseView.
 */
package com.midero.driver.screen.qrscan;

import com.midero.driver.base.mvp.BaseView;

public interface QrScanView extends BaseView {
}

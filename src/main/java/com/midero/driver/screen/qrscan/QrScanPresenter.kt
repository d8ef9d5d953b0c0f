/*
 * Presenter that keeps the QrScanPresenter2 screen it is constructed with as its view.
 */
package com.midero.driver.screen.qrscan

import com.midero.driver.base.mvp.BasePresenter

class QrScanPresenter(v: QrScanPresenter2) : BasePresenter<QrScanPresenter2>(v), QrScanView {

    override var view: QrScanPresenter2 = v

}

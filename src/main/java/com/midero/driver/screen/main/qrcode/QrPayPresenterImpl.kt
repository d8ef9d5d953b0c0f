/*
 * Presenter with no logic of its own; it keeps the given view as qrPayView.
 */
package com.midero.driver.screen.main.qrcode

import com.midero.driver.base.mvp.BasePresenter

class QrPayPresenterImpl(v: QrCodeContract.Presenter) : BasePresenter<QrCodeContract.Presenter>(v), QrCodeContract.View2 {
    var qrPayView = v
}

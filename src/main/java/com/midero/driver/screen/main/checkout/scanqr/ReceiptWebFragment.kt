/*
 * Shows receipt HTML, passed in at construction, in a WebView inside QrScanPaymentMain. Its back
 * button ends the host screen with the payment result. The fragment makes no requests, so its
 * presenter is a plain BasePresenter.
 */
package com.midero.driver.screen.main.checkout.scanqr

import android.content.Context
import android.os.Bundle
import androidx.core.graphics.scaleMatrix
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.ReceiptKhdnBinding
import com.midero.driver.utils.ViewClickUtils

class ReceiptWebFragment(
    var htmlContent : String?
) : ViewBindingFragment<BaseView, QrScanPaymentMain, ReceiptKhdnBinding>(ReceiptKhdnBinding::inflate),
    BaseView2<BaseView>, BaseView3 {
    override fun getViewContext(): Context? {
        return baseActivity
    }

    /**
     * Finishes the host activity first, so closing this fragment closes the whole checkout screen.
     */
    override fun closeScreen(): Boolean {
        baseActivity?.finish()
        return super.closeScreen()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.webview.settings.defaultTextEncodingName = "utf-8"
        scaleMatrix(0.3f, 1.0f)

        // Loads the content as UTF-8 HTML with a null base URL, so relative links resolve against
        // about:blank; null content is replaced by placeholder text.
        binding.webview.loadDataWithBaseURL(
            null,
            htmlContent ?: "404 ....",
            "text/html; charset=utf-8",
            "utf-8",
            null
        )

        ViewClickUtils.setOnSafeClickListener(binding.imvBack) {
            baseActivity?.finishWithPaymentResult()
        }
    }

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onEmptyState() {

    }
}

/*
 * Shows the first news item of a NewsList in a centered, wrap-height dialog with a transparent
 * window background. The item's image is loaded only when it has a URL, and its HTML body is
 * rendered in a WebView. Pressing the close button records that body's length in MainObj before
 * cancelling the dialog.
 */
package com.midero.driver.screen.main.home.dialog

import android.content.Context
import android.view.View
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.NewsDialogBinding
import com.midero.driver.network.dto.NewsList
import com.midero.driver.utils.ImageUtils

class NewsDialog(
    var ct: Context,
    var data: NewsList
) : ViewBindingDialog<NewsDialogBinding>(ct, NewsDialogBinding::inflate) {

    override fun initViews() {
        // The news list must be non-null and non-empty: news!! throws on null and index 0 throws
        // on an empty list.
        data.news!!.apply {
            this[0].let { itemNews ->
                itemNews.imageUrl?.let { stringValue ->
                    binding.imvItemNews.apply {
                        visibility = View.VISIBLE
                        val placeHolder = R.drawable.ic_error_outline_white_48dp
                        ImageUtils.loadImage(ct, stringValue, this, placeHolder, placeHolder)
                    }

                }
                binding.webviewNews.apply {
                    settings.defaultTextEncodingName = "utf-8"
                    itemNews.body?.let { body ->
                        loadDataWithBaseURL(
                            null,
                            body,
                            "text/html; charset=utf-8",
                            "utf-8",
                            null
                        )
                    }
                }
            }
        }

    }

    override fun initListeners() {
        binding.btnCloseDialog.setOnClickListener {
            // This runs only from the close button; the length passed is null when the list or the
            // first item's body is null.
            MainObj.getInstance().setNewsLength(data.news?.get(0)?.body?.length)
            this.cancel()
        }
    }


    override fun isCentered(): Boolean = true

    override fun isCancelable(): Boolean = true

    override fun isCanceledOnTouchOutside(): Boolean = true

    override fun isMatchWidth(): Boolean = false

    override fun isMatchWrapHeight(): Boolean = true

    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(R.color.transparent)
    }

}

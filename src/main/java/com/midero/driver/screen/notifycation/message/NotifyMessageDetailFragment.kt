/*
 * Shows one notification's detail. It reads an int id and a string id from the fragment arguments,
 * asks the presenter to load that notification, and renders the returned HTML in a WebView while a
 * progress bar shows the load. The fragment is the view the presenter calls back into. Only the
 * loading, detail and back callbacks do anything here; the list-related callbacks are empty. The
 * request uses whatever readArguments stored, so if initViews ran first it would send 0 and null.
 */
package com.midero.driver.screen.notifycation.message

import android.content.Context
import android.os.Bundle
import android.view.View
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.notifycation.NotifyActivity
import com.midero.driver.screen.notifycation.message.adapter.NotifyAdapter
import app.binding.FragmentNotifyMessageDetailBinding
import app.notify.NotifyHistory.NotifyMessage
import app.notify.ResponseDto

class NotifyMessageDetailFragment : ViewBindingFragment<MessageView, NotifyActivity, FragmentNotifyMessageDetailBinding>(FragmentNotifyMessageDetailBinding::inflate), MessagePresenter, BaseView3 {


    /**
     * Set to null by readArguments when the fragment has no arguments; the fallback in initViews
     * then sends 0.
     */
    private var notifyId: Int? = 0

    private var notifyIdString: String? = null
    override fun initViews() {

        binding.backImage.setOnClickListener { goBack() }
        notifyId?.let {
            mPresenter.showMessageStatus(it, notifyIdString)
        } ?: run {
            // No arguments: load with notify id 0
            mPresenter.showMessageStatus(0, notifyIdString)
        }


    }

    override fun readArguments() {
        // Bundle.getInt returns 0 for a missing key, so this is null only when the arguments
        // themselves are null.
        notifyId = arguments?.getInt(NotifyMessageFragment.KEY_ID)
        notifyIdString = arguments?.getString(NotifyMessageFragment.KEY_ID_STRING)


    }


    override fun getViewContext(): Context? {
        return context
    }


    override fun onMessageTypeSelected(fraudId: NotifyMessage) {

    }


    override fun onMessageSelected(data: ResponseDto) {

        // Set before loading so that bytes in the HTML string are decoded as UTF-8.
        binding.webView.settings.defaultTextEncodingName = "utf-8"

        // The HTML comes in the response body, so it is loaded from a string with no base URL
        // rather than fetched by the WebView.
        binding.webView.loadDataWithBaseURL(null, data.contents().html(), "text/html; charset=utf-8", "utf-8", null)


    }

    override fun onMessageDeleted(notifyId: Int, onResult1: String?) {

    }


    override fun goBack(): Boolean {
        // Returning true tells the caller the back action was handled here.
        baseActivity?.popBackStack()
        return true
    }

    override fun showLoading(i: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun loadMessages() {

    }

    override fun bindMessageAdapter(notifyAdapter: NotifyAdapter) {


    }

    override fun createPresenter(): MessageView {
        // Hands this fragment to the presenter as its view, so the presenter's results arrive in
        // the callbacks above.
        return NotifyMessagePresenter(this)
    }
}

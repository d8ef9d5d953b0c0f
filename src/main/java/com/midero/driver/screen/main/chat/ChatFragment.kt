/*
 * Runs the chat screen for the current trip booking. Its presenter, built by createPresenter,
 * calls back into the fragment: setAdapter and bindItem attach the template and message lists,
 * loadMessages scrolls, and enableSending/disableSending toggle the send button. initViews starts
 * the chat, then asks for the first page. Older pages load through onRefresh → loadHistory →
 * loadNextPage, and dragging at the top of the message list fires that path. onResume and onPause
 * set the chat-visible flag on MainObj, so it is true only while the screen is resumed.
 */
package com.midero.driver.screen.main.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentChatBinding
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.chat.adapter.ChatMessageAdapter
import com.midero.driver.screen.main.chat.adapter.MessageTemplateAdapter
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.RecyclerItemClickListener

class ChatFragment : ViewBindingFragment<ChatView, MainActivity, FragmentChatBinding>(FragmentChatBinding::inflate), ChatPresenter, SwipeRefreshLayout.OnRefreshListener {
    override fun setAdapter(adtMssTemplate: MessageTemplateAdapter) {
        binding.rcMessageSample.layoutManager = LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcMessageSample.adapter = adtMssTemplate
        // A tap on a template sends the template at that position straight away, with no text
        // typed.
        binding.rcMessageSample.addOnItemTouchListener(RecyclerItemClickListener(requireContext()) { view, position ->
            handleTemplateClick(view, position)
        })
    }

    override fun bindItem(messageAdapter: ChatMessageAdapter) {
        binding.rcListMessageChat.layoutManager = LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcListMessageChat.adapter = messageAdapter
        binding.rcListMessageChat.addOnItemTouchListener(RecyclerItemClickListener(requireContext()) { view, position ->
            handleMessageClick(view, position)
        })
        // Dragged at the top of the list: the older page, as a pull to refresh would.
        binding.rcListMessageChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only a drag triggers this. A fling that coasts to the top passes through the
            // settling state and loads nothing.
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) { if (state == RecyclerView.SCROLL_STATE_DRAGGING && !rv.canScrollVertically(-1)) onRefresh() }
        })
    }

    private fun handleMessageClick(view: View, position: Int) {
        mPresenter.onMessageClick(position)
    }

    private fun handleTemplateClick(view: View, position: Int) {
        mPresenter.sendTemplate(position)
    }

    private fun dialPhone() {
        try {
            // The number comes from the shared MainObj.newTripBooking. ACTION_DIAL opens the
            // dialer with the number filled in and does not place the call.
            val numberCall = MainObj.newTripBooking.phoneNumber.trim()
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$numberCall"))
            startActivity(callIntent)
        } catch (ex: Exception) {
            // A failure, such as no app able to handle the dial intent, is only logged, and the
            // screen stays as it is.
            Logger2.logError(ex.message)
        }
    }

    private fun sendMessage() {
        // TextUtils.isEmpty is false for text made only of spaces, so whitespace-only messages are
        // still sent.
        if (!TextUtils.isEmpty(binding.edtTextContent.text)) {
            mPresenter.sendMessage(binding.edtTextContent.text.toString())
            // The field is cleared only after the text has been handed to the presenter.
            binding.edtTextContent.setText("")
        }
    }

    override fun initViews() {
        // While disabled, the view does not run the click listener set on it below, so reconnect
        // cannot fire from it.
        binding.lyListMessage.isEnabled = false
        // initChat runs before the first page is requested.
        mPresenter.initChat()
        mPresenter.loadFirstPage()
        binding.tvCustomerName.text = MainObj.newTripBooking.fullNameCustomer

        binding.apply {
            btnSendMessage.setOnClickListener { onSendClick(it) }
            btnBack.setOnClickListener { onBackClick(it) }
            btnCall.setOnClickListener { onCallClick(it) }
            lyListMessage.setOnClickListener { onReconnectClick(it) }
        }
    }

    /**
     * Pull to refresh and the drag-at-top listener both end here and load the next older page.
     */
    override fun onRefresh() = loadHistory()

    override fun onResume() {
        // The flag is set before super.onResume.
        MainObj.getInstance().setChatVisible(true)
        super.onResume()
    }

    override fun onPause() {
        MainObj.getInstance().setChatVisible(false)
        super.onPause()
    }

    override fun loadHistory() {
        mPresenter.loadNextPage()
    }

    override fun loadMessages(position: Int) {
        binding.rcListMessageChat.scrollToPosition(position)
    }

    override fun enableSending() {
        binding.btnSendMessage.isEnabled = true
    }

    /**
     * notifyId is ignored; the button is only disabled.
     */
    override fun disableSending(notifyId: Int) {
        binding.btnSendMessage.isEnabled = false
    }

    //region Click
    private fun onSendClick(view: View) {
        sendMessage()
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onCallClick(view: View) {
        dialPhone()
    }

    private fun onReconnectClick(view: View) {
        onReconnect()
    }
    //endregion

    //region Function
    private fun goBack() {
        // Throws NullPointerException if baseActivity is null.
        baseActivity!!.popBackStack()
    }

    private fun onReconnect() {
    }
    //endregion

    //region override
    override fun createPresenter(): ChatView {
        return ChatPresenterImpl(this)
    }

    override fun showError(errorCode: Int, message: String) {}
    //endregion

    override fun getViewContext(): Context? {
        // requireContext throws IllegalStateException when the fragment is detached, so this never
        // returns null despite the nullable type.
        return requireContext()
    }

    companion object {
        const val OPEN_CHAT_EXTRA = "OPEN_CHAT"
    }
}

/*
 * Shows the driver's notification messages in a vertical list, with a presenter it creates doing
 * the loading. initViews starts the load, and the presenter calls back through this class to show
 * or hide the progress bar, bind the adapter, show the empty layout, toast an error or show a
 * no-network dialog. Tapping a message that has a customer phone opens a confirm dialog that can
 * open the phone dialer. The no-network dialog is kept in a field and torn down in onDestroyView.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentNotifyMessageBinding
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.screen.notifycation.notifymsgdriver.adapter.NotiMessageAdapter
import com.midero.driver.utils.Logger2

class NotifyMessageDriverFragment :
    ViewBindingFragment<NotifyMsgDriverView, NotifyMessageActivity, FragmentNotifyMessageBinding>(
        FragmentNotifyMessageBinding::inflate
    ),
    NotifyMsgDriverPresenter,
    BaseView3 {

    /**
     * Built on the first showNoNetworkError and reused after that; it is cleared in onDestroyView
     * so a later view builds a new dialog with a live context.
     */
    var dialogLostNetwork: DialogConfirmWithIcon? = null

    private fun onNavigateBackClick(view: View) {
        finishScreen()
    }

    override fun initViews() {
        //viewBinding
        binding.tvTitle.text = getString(R.string.title_frg_message_notify)
        // The presenter answers through showLoading, then bindNotifyAdapter, loadNotifyDriver,
        // showError or showNoNetworkError.
        mPresenter.showNotifyDriverList()

        //event
        binding.imvBack.setOnClickListener(this::onNavigateBackClick)
    }

    override fun showNoNetworkError() {
        // Retry reruns initViews, which resets the title, reloads the list and re-sets the
        // back listener.
        dialogLostNetwork?.let {
            it.show()
        } ?: run {
            dialogLostNetwork = DialogConfirmWithIcon(
                requireContext(),
                false,
                false,
                iconResId = R.drawable.ic_alert_error_network,
                titleText = getString(R.string.text_no_internet),
                message = getString(R.string.text_message_no_internet),
                leftButtonText = getString(R.string.text_retry),
                onLeftClick = { initViews() }
            )
            // The field was assigned just above, so it is non-null here.
            dialogLostNetwork!!.show()
        }

    }

    override fun bindNotifyAdapter(adapter: NotiMessageAdapter) {
        binding.recyclerViewListNotifyMessage.adapter = adapter
        // A new layout manager is attached on every bind, so a retry replaces both the adapter and
        // the layout manager.
        val mLayoutManager = LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewListNotifyMessage.layoutManager = mLayoutManager
    }

    override fun onNotifyDriverSelected(obj: ObjMsgNotifyDriver.MessageNotifyDriver) {
        // Messages without a customer phone do nothing when tapped.
        if (obj.customerPhone != null) {
            // The positive button is hidden, so the dial action hangs on the negative callback.
            getViewContext()?.let { mContext ->
                val confirmDialog = ConfirmDialog(
                    mContext,
                    message = getString(R.string.call_customer),
                    title = obj.content,
                    hidePositiveButton = true,
                    negativeCallback = {
                        obj.customerPhone?.let { phone ->
                            try {
                                // The trim drops leading and trailing characters up to and
                                // including space, so " 0901 " becomes "tel:0901", while inner
                                // spaces stay; ACTION_DIAL only fills the dialer and does not
                                // place the call.
                                val intent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:${phone.trim { it <= ' ' }}")
                                )
                                startActivity(intent)
                            } catch (e: Exception) {
                                // Failure to start the dialer, for example when no app handles
                                // ACTION_DIAL, is only logged.
                                Logger2.logError(e.message)
                            }
                        }
                    })
                confirmDialog.show()
            }
        }
    }


    override fun onDestroyView() {
        // Cancel before dropping the reference so a showing dialog does not outlive the view.
        dialogLostNetwork?.cancel()
        dialogLostNetwork = null
        super.onDestroyView()
    }

    override fun createPresenter(): NotifyMsgDriverView =
        NotifyMessagePresenterImpl(this)


    /**
     * Closes the whole host activity rather than popping this fragment; if baseActivity is null
     * nothing closes, but true is still returned.
     */
    override fun finishScreen(): Boolean {
        baseActivity?.finish()
        return true
    }

    override fun onEmptyAction() {

    }

    override fun loadNotifyDriver() {
        // Only reveals the empty layout; the list's own visibility is left as it is.
        binding.layoutEmptyNotifyMessage.visibility = View.VISIBLE
    }

    override fun getViewContext(): Context? {
        // Null while the fragment is detached.
        return context
    }

    override fun showError(errorCode: Int, message: String) {
        // Base handling runs first, then the message is shown as a long toast.
        super<ViewBindingFragment>.showError(errorCode, message)
        Toast.makeText(getViewContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * notifyId is ignored.
     */
    override fun showLoading(notifyId: Int) {
        binding.prgWaitFrgNotifyMessage.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.prgWaitFrgNotifyMessage.visibility = View.GONE
    }
}

/*
 * Runs the lower wallet's withdraw screen, which has a menu of two withdraw entries and a history
 * entry, plus a history pane that the back button closes again. Each withdraw entry opens a dialog
 * and sets the activity to WAIT_PAYMENT while it is open, then back to READY when it is dismissed.
 * An amount confirmed in WithdrawDialog goes to WithdrawPresenterImpl, while CardWithdrawDialog
 * only reports its outcome here. The presenter answers on the main thread through requestWithdraw,
 * showError, loadBankInfo, handleWithdrawResponse and checkWithdrawable, which switch views or
 * show dialogs and toasts. Success paths cast parentFragment to WalletDownFragment, so this
 * fragment must be hosted by one.
 */
package com.midero.driver.screen.main.wallet.down.withdraw

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.WithdrawBinding
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.dialog.wallet.CardWithdrawDialog
import com.midero.driver.dialog.wallet.WalletDetailDialog
import com.midero.driver.dialog.wallet.WalletInputListener
import com.midero.driver.dialog.wallet.WalletListener
import com.midero.driver.dialog.wallet.WithdrawDialog
import com.midero.driver.model.adapter.wallet.WalletHistoryAdapter
import com.midero.driver.model.adapter.wallet.WalletSelectionListener
import com.midero.driver.model.response.HistoryCardWithDraw
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.wallet.down.WalletDownFragment
import com.midero.driver.utils.toast.ToastUtils
import app.trip.TripStatus

class WithdrawFragment : ViewBindingFragment<WithdrawView, MainActivity, WithdrawBinding>(
    WithdrawBinding::inflate), WithdrawPresenter {

    override fun getViewContext(): Context? {
        return context
    }

    /**
     * CardWithdrawDialog handles the card withdrawal itself, and its listener only reports the
     * outcome: onTopUpClicked means success and onAmountSelected carries the failure message.
     */
    private fun onConfirmButtonClick(view: View) {
        // Keeps the activity in WAIT_PAYMENT while the dialog is open; onDismiss below puts it
        // back to READY whichever way the dialog closes.
        baseActivity?.showPaymentMethod(TripStatus.WAIT_PAYMENT)
        CardWithdrawDialog(
            getViewContext()!!,
            object : WalletListener {
                override fun onTopUpClicked() {
                    (parentFragment as WalletDownFragment).refreshWallet()
                    DialogConfirmWithIcon(
                        getViewContext()!!,
                        iconResId = R.drawable.ic_dialog_ok,
                        titleText = "Tạo lệnh rút tiền thành công",
                        message = "Vui lòng chờ bộ phận kế toán xử lý lệnh rút tiền của bạn",
                        leftButtonText = "Xác nhận",
                    ).show()

                }

                override fun onAmountSelected(message: String) {
                    DialogConfirmWithIcon(
                        getViewContext()!!,
                        iconResId = R.drawable.ic_ontrip_cancel,
                        titleText = "Tạo lệnh rút tiền thất bại",
                        message = message,
                        leftButtonText = "Xác nhận",
                    ).show()
                }
            },
            onDismiss = {
                baseActivity?.showPaymentMethod(TripStatus.READY)
            }
        ).show()
    }

    private fun onAmountButtonClick(view: View) {
        baseActivity?.showPaymentMethod(TripStatus.WAIT_PAYMENT)
        WithdrawDialog(
            getViewContext()!!,
            object : WalletInputListener {
                override fun onAmountConfirmed(monney: String) {
                    // Sends withdrawal type 1 with the amount string exactly as typed, an empty
                    // card code and "đ" as currency; the outcome comes back through
                    // requestWithdraw or showError.
                    mPresenter.showWithdrawResult(1,monney,"","đ")
                }
            },
            onDismiss = {
                baseActivity?.showPaymentMethod(TripStatus.READY)
            }
        ).show()
    }

    override fun bindListeners(savedInstanceState: Bundle?) {
        binding.layoutWithDraw.setOnClickListener(::onAmountButtonClick)
        binding.layoutCardWithDraw.setOnClickListener(::onConfirmButtonClick)
        binding.layoutHistoryWithdraw.setOnClickListener { onReloadClick() }
        binding.imvBack.setOnClickListener { onEmptyClick() }
    }

    /**
     * Starts the history request and switches to the history pane at once, before any answer
     * arrives; the waiting overlay from showProgress(1) covers the wait.
     */
    private fun onReloadClick() {
        mPresenter.onWithdrawDone()
        binding.layoutContentHistoryWithdraw.visibility = View.VISIBLE
        binding.layoutSelectMenu.visibility = View.GONE
    }

    /**
     * Only swaps the panes back; the loaded history list stays in the RecyclerView until the next
     * load replaces it.
     */
    private fun onEmptyClick() {
        binding.layoutContentHistoryWithdraw.visibility = View.GONE
        binding.layoutSelectMenu.visibility = View.VISIBLE
    }
    /**
     * A null body and a null or empty transaction list both lead to the empty-history text;
     * otherwise a new adapter and layout manager are set on every load.
     */
    override fun handleWithdrawResponse(data: HistoryCardWithDraw?) {
        val transactions = data?.transactions
        if (transactions.isNullOrEmpty()) {
            binding.tvEmptyHistory.visibility = View.VISIBLE
            binding.rcvHistoryWithdraw.visibility = View.GONE
        } else {
            binding.tvEmptyHistory.visibility = View.GONE
            binding.rcvHistoryWithdraw.visibility = View.VISIBLE

            val adapter = WalletHistoryAdapter(requireContext(), transactions,
                object : WalletSelectionListener {
                    override fun onItemSelected(item: HistoryCardWithDraw.HistoryItem) {
                        // Tapping a history row opens its detail dialog for that single item.
                        WalletDetailDialog(getViewContext()!!, item).show()
                    }
                })

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rcvHistoryWithdraw.setLayoutManager(layoutManager)
            binding.rcvHistoryWithdraw.setAdapter(adapter)
        }
    }

    /**
     * Called when the history response has a success flag other than 1, and shows the same empty
     * state as an empty list.
     */
    override fun checkWithdrawable() {
        binding.tvEmptyHistory.visibility = View.VISIBLE
        binding.rcvHistoryWithdraw.visibility = View.GONE
    }

    override fun showProgress(notifyId: Int) {
        // Only id 1, the history load, shows the overlay; any other id is ignored here.
        if (notifyId==1){
            binding.layoutWaiting.visibility = View.VISIBLE
        }
    }
    override fun hideProgress() {
        // Runs the base fragment's hideProgress first, then hides this screen's own overlay
        // whatever id showed it.
        super<ViewBindingFragment>.hideProgress()
        binding.layoutWaiting.visibility = View.GONE
    }

    /** A request refused before it was sent (no session token): nothing could be loaded, as a failed history. */
    override fun loadBankInfo() {
        checkWithdrawable()
    }

    /**
     * Success of the amount withdrawal: confirms the transfer, then asks the parent
     * WalletDownFragment to reload the wallet.
     */
    override fun requestWithdraw() {
        DialogConfirmWithIcon(
            getViewContext()!!,
            iconResId = R.drawable.ic_dialog_ok,
            titleText = "Chuyển tiền thành công",
            message = "Giao dịch chuyển tiền từ ví dưới đến ví trên đã thành công.",
            leftButtonText = getString(R.string.text_accept)
        ).show()
        (parentFragment as WalletDownFragment).refreshWallet()
    }

    /** A refused transfer (e.g. over the balance) or a failed request: the server's message, as the wallet screens show it. */
    override fun showError(errorCode: Int, message: String) {
        ToastUtils.warning(requireContext(), message, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * The presenter keeps this fragment as its view and calls back into the methods above.
     */
    override fun createPresenter(): WithdrawView {
        return WithdrawPresenterImpl(this)
    }

    override fun onReady() {

    }
}

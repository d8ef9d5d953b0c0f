/*
 * A dialog where the driver picks a saved bank card and withdraws an amount to it. initViews calls
 * getCard on the io scheduler. A success fills the card list and the limits text, and a failure
 * shows a fallback message. Tapping a card stores it in selectedCard and swaps the list for a
 * detail panel. The accept button strips the formatted amount back to digits and requires a
 * nonzero multiple of 1000. It then calls withdrawCard with the selected card's id and reports the
 * result to WalletListener. Both subscriptions are kept in fields so that cancel and dismiss can
 * dispose them.
 */
package com.midero.driver.dialog.wallet

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogCardWithdrawBinding
import com.midero.driver.model.adapter.wallet.CardListAdapter
import com.midero.driver.model.adapter.wallet.WalletItemClickListener
import com.midero.driver.model.response.DriverCardResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CardWithdrawDialog(
    var mContext: Context,
    var callback: WalletListener,
    var onDismiss: (() -> Unit)? = null
) : ViewBindingDialog<DialogCardWithdrawBinding>(mContext, DialogCardWithdrawBinding::inflate) {

    // Store subscriptions to dispose later
    var loadDisposable: Disposable? = null
    /**
     * Besides being disposed on close, this field lets withdraw refuse a new request while the
     * stored one is still undisposed.
     */
    var withdrawDisposable: Disposable? = null

    /* ================= SELECTED DATA ================= */
    var selectedCard: DriverCardResponse.Card? = null

    /**
     * An Android Dialog's cancel goes on to dismiss, so these disposals can run twice. Calling
     * dispose on an already disposed RxJava Disposable has no effect.
     */
    override fun cancel() {
        super.cancel()
        // Dispose network requests
        loadDisposable?.dispose()
        withdrawDisposable?.dispose()
    }

    override fun dismiss() {
        super.dismiss()
        loadDisposable?.dispose()
        withdrawDisposable?.dispose()
    }

    override fun initViews() {
        loadWallet()
    }

    override fun initListeners() {
        // The watcher inserts thousands separators, so any code reading this field must strip
        // non-digits first, as handleWithdraw does.
        binding.edtEnterPrice.addTextChangedListener(createPriceWatcher(binding.edtEnterPrice))

        binding.btnAccept.setOnClickListener { handleWithdraw() }
        binding.imvBack.setOnClickListener { dismiss() }

        // Runs for every way the dialog closes, including back press and outside touch, so the
        // caller's onDismiss hook fires exactly once per close.
        setOnDismissListener { onDismissed() }
    }


    /**
     * Hides the list and shows the chosen card. Glide shows the credit-card icon while loading,
     * when the logo is null and when loading fails.
     */
    private fun showCard(card: DriverCardResponse.Card) {
        binding.rcvListBank.visibility = View.GONE

        binding.tvNameBank1.text = card.name
        binding.tvNameCustomer1.text = card.accountHolder
        binding.tvSTK1.text = card.accountNumber

        Glide.with(mContext)
            .load(card.logo)
            .placeholder(ResourceIds.RDrawable.ic_credit_card)
            .error(ResourceIds.RDrawable.ic_credit_card)
            .fallback(ResourceIds.RDrawable.ic_credit_card)
            .circleCrop()
            .into(binding.ic11)

        binding.layoutCardWithDraw.visibility = View.VISIBLE
    }

    /* ================= CLICK HANDLERS ================= */
    private fun handleWithdraw() {
        // This turns the watcher's display form back into plain digits; for example, "50,000"
        // becomes "50000".
        val price = binding.edtEnterPrice.text.toString()
            .replace("[^0-9]".toRegex(), "")

        try {
            // toInt throws on an empty string or on a value above Int.MAX_VALUE, such as eleven
            // digits. The catch then shows an error and clears the field.
            val amount = price.toInt()
            // For example, 50000 passes, 50500 fails because 50500 % 1000 is 500, and 0 is
            // rejected explicitly.
            if (amount % 1000 == 0 && amount != 0) {
                withdraw(amount.toString())
            } else {
                Toast.makeText(
                    context,
                    "Số tiền rút phải là bội của 1.000đ",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "Số tiền rút không hợp lệ",
                Toast.LENGTH_SHORT
            ).show()
            binding.edtEnterPrice.setText("")
        }
    }

    private fun onDismissed() {
        onDismiss?.invoke()
    }

    private fun withdraw(amount: String) {
        // The early return means repeated taps on accept don't start a second withdrawal while the
        // current subscription is still live.
        if (withdrawDisposable?.isDisposed == false) return
        withdrawDisposable = ApiClient.getApiService().withdrawCard(
            amount,
            selectedCard?.id?.toString() ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success == 1) {
                    // Both server outcomes close the dialog. Success calls onTopUpClicked, and
                    // failure passes the server's message to onAmountSelected. Only a transport
                    // error keeps the dialog open for a retry.
                    callback.onTopUpClicked()
                    dismiss()
                } else {
                    // API Error Case
                    callback.onAmountSelected(response.message)
                    dismiss()
                }
            }, {
                // The dialog stays open and the entered amount is kept, so the user can tap accept
                // again.
                Toast.makeText(
                    context,
                    "Không thể kết nối, vui lòng thử lại.",
                    Toast.LENGTH_SHORT
                ).show()
            })
    }

    private fun createPriceWatcher(editPrice: EditText): TextWatcher {
        return CardAmountWatcher(editPrice)
    }

    private fun showCards(cards: List<DriverCardResponse.Card>?) {
        // A null or empty list only reveals tvMessage. Its text is not set here, so it shows
        // whatever the layout gives it.
        if (!cards.isNullOrEmpty()) {
            val adapter = CardListAdapter(
                mContext,
                cards,
                object : WalletItemClickListener {
                    override fun onItemClick(itemCard: DriverCardResponse.Card, position: Int) {
                        // The card must be stored before the panel is shown, because withdraw
                        // reads selectedCard for the request's card id.
                        selectedCard = itemCard
                        showCard(itemCard)
                    }
                }
            )

            binding.rcvListBank.visibility = View.VISIBLE
            binding.rcvListBank.layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.rcvListBank.adapter = adapter
        } else {
            binding.rcvListBank.visibility = View.GONE
            binding.tvMessage.visibility = View.VISIBLE
        }
    }

    private fun loadWallet() {
        // subscribeOn affects where the request runs regardless of its position in the chain, so
        // the call still runs on io and results arrive on the main thread.
        loadDisposable = ApiClient.getApiService().getCard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.success == 1) {
                    binding.tvMessage.visibility = View.GONE
                    // filterNotNull drops null entries from the server list before they reach the
                    // adapter.
                    showCards(response.data.cards?.filterNotNull())

                    // If amountMin, amountMax or realWalletMin is null, the !! throws. The catch
                    // then leaves tvDetail2 with its previous text.
                    try {
                        binding.tvDetail2.text = "Số tiền cần là bội của 1.000đ và trong khoảng ${
                            StringUtils.formatNumber(
                                response.data.amountMin!!
                            )
                        } đ - ${
                            StringUtils.formatNumber(
                                (response.data.amountMax!!)
                            )
                        } đ (Ví dưới cần duy trì tối thiểu ${
                            StringUtils.formatNumber(
                                response.data.realWalletMin!!
                            )
                        }đ)"
                    } catch (ignored: Exception) {
                    }
                }else {
                    // Handle API Error (card list not available)
                    binding.rcvListBank.visibility = View.GONE
                    binding.tvMessage.visibility = View.VISIBLE
                    // The same message is shown for an unsuccessful response and, below, for a
                    // network error. The list stays hidden in both cases.
                    binding.tvMessage.text = "Danh sách thẻ hiện không khả dụng."
                }
            }, {
                binding.rcvListBank.visibility = View.GONE
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = "Danh sách thẻ hiện không khả dụng."
            })
    }

    override fun isCentered(): Boolean = true
    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }
    override fun isCancelable(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun isMatchWidth(): Boolean = true
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null
}

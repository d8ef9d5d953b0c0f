/*
 * Shows the details of one wallet withdrawal history item in a dialog: the amount with its
 * currency, a status label whose text and color come from the numeric status, the converted time,
 * an optional message, and the bank account fields. Tapping the back icon or the main layout
 * dismisses it, and the boolean overrides and the background method set the dialog's window
 * behaviour.
 */
package com.midero.driver.dialog.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import app.binding.DialogHistoryWithdrawDetailBinding
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import com.midero.driver.model.response.HistoryCardWithDraw.HistoryItem
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils

class WalletDetailDialog(
    mContext: Context,
    item: HistoryItem,
) : ViewBindingDialog<DialogHistoryWithdrawDetailBinding>(mContext, DialogHistoryWithdrawDetailBinding::inflate) {
    var mContext: Context = mContext
    var item: HistoryItem = item

    override fun initViews() {
        // The amount is turned into a string before formatting with the "#,###" pattern, and the
        // currency code is appended after a single space.
        binding.tvAmount.text = NumberUtils.formatPrice(item.amount.toString(), "#,###") + " ${item.currency}"
        // Only the status codes 0, 1 and -1 are handled; any other value leaves the status text
        // and color as the layout defines them.
        when (item.status) {
            0 -> {            // Processing
                binding.tvWithdrawStatus.text = "Đang xử lý"
                binding.tvWithdrawStatus.setTextColor(Color.parseColor("#F0B700"))
            }
            1 -> {            // Success
                binding.tvWithdrawStatus.text = "Thành công"
                binding.tvWithdrawStatus.setTextColor(Color.parseColor("#0D87D2"))
            }
            -1 -> {            // Failed
                binding.tvWithdrawStatus.text = "Không thành công"
                binding.tvWithdrawStatus.setTextColor(Color.parseColor("#F31D00"))
                // OR-ing the flag keeps the paint flags already set, and only a failed withdrawal
                // gets its amount struck through.
                binding.tvAmount.paintFlags = binding.tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else -> {}
        }
        binding.tvDescription.text = DateUtils.convertGmtToLocal(item.time)

        // A null or empty message hides the whole message block; both branches set visibility, so
        // the block's state never depends on the layout default.
        if (item.content.isNullOrEmpty()) {
            binding.layoutContentMessage.visibility = View.GONE
        } else {
            binding.layoutContentMessage.visibility = View.VISIBLE
            binding.tvContentMessage.text = item.content
        }

        binding.tvNameBank1.text = item.bankName
        binding.tvNameCustomer1.text = item.accountHolder
        binding.tvSTK1.text = item.accountNumber

        // The same converted time is shown a second time here, in the detail row.
        binding.tvDetail2.text = DateUtils.convertGmtToLocal(item.time)
    }

    override fun initListeners() {
        binding.imvBack.setOnClickListener { onBackClick(this, it) }
        // A tap on the main layout closes the dialog the same way the back icon does.
        binding.layoutMain.setOnClickListener { onCloseClick(this, it) }
    }

    override fun isCentered(): Boolean = true
    override fun isCancelable(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = true
    override fun isMatchWidth(): Boolean = true
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null
    /**
     * If the dialog has no window yet, the safe call skips setting the background.
     */
    override fun setTransparentBackground() {
        window?.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    private fun onBackClick(dialog: WalletDetailDialog, view: View) {
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: WalletDetailDialog, view: View) {
        dialog.dismiss()
    }
}

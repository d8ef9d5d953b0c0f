/*
 * Shows a bottom-positioned dialog that lists the active fraud reasons and reports the one the
 * driver accepts. On setup, initViews keeps only active reasons, preselects the first and hands
 * the list to FraudReasonAdapter, whose row clicks overwrite selectedReason. Pressing accept
 * passes selectedReason to onReasonClick. The cancel overrides all return false, so closing it is
 * left to the accept button.
 */
package com.midero.driver.dialog.reasonviolation

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogReasonForViolationBinding
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.utils.ViewClickUtils

class DialogFraudReason(
    private val mContext: Context,
    private val reasons: List<FraudReasonResponse.FraudReason>?,
    private val onReasonClick: ((FraudReasonResponse.FraudReason?) -> Unit)? = null
) : ViewBindingDialog<DialogReasonForViolationBinding>(
    mContext, DialogReasonForViolationBinding::inflate
) {

    /**
     * Null when no reason is active, and then the dialog stays open on accept.
     */
    var selectedReason: FraudReasonResponse.FraudReason? = null

    override fun isCentered(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setBottomPosition()
    }

    override fun initViews() {
        // Filtering can leave an empty list, and a null reasons stays null, so the adapter shows
        // no rows.
        val _reasons = reasons?.filter { it.isActive }
        // Mirrors the adapter's init, which marks the same first item as checked, so the shown
        // check and selectedReason start in sync.
        if (!_reasons.isNullOrEmpty()) selectedReason = _reasons[0]
        binding.rcvReasons.adapter = FraudReasonAdapter(_reasons?.toMutableList()) {
            selectedReason = it
        }
        binding.rcvReasons.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun isMatchWrapHeight(): Boolean {
        return true
    }


    override fun initListeners() {
        ViewClickUtils.setOnClickListener(binding.btnAccept) {
            // With a null selection the dialog is not cancelled, yet the callback below still runs
            // and receives null.
            if (selectedReason != null) cancel()
            onReasonClick?.invoke(selectedReason)
        }
    }
}

/*
 * A two-step withdrawal dialog. The first step takes an amount and checks that it is a nonzero
 * multiple of 1000. The same dialog then hides the amount controls and asks for a password. The
 * password is compared with the "m_password" value from AppPreferences, and only on a match is the
 * amount handed to WalletInputListener.onAmountConfirmed before the dialog closes. The amount
 * field carries the validated value from the first step to the second.
 */
package com.midero.driver.dialog.wallet

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import app.binding.DialogWithdrawBinding
import com.midero.driver.utils.AppPreferences

class WithdrawDialog(
    var mContext: Context,
    var callback: WalletInputListener,
    var onDismiss: (() -> Unit)? = null
) : ViewBindingDialog<DialogWithdrawBinding>(mContext, DialogWithdrawBinding::inflate) {

    /**
     * Remains 0 until showPasswordStep stores the validated value, and confirmPassword sends
     * whatever is held here.
     */
    private var amount = 0

    /* ================= FLOW STEP 2 ================= */
    fun showPasswordStep(amount: Int) {
        // The amount input and its button are removed, so the value can't change after validation.
        // The detail texts use INVISIBLE to keep their layout space, while the controls use GONE
        // to collapse.
        this.amount = amount
        binding.tvTitle.text = "VUI LÒNG NHẬP MẬT KHẨU"
        binding.tvDetail1.visibility = View.INVISIBLE
        binding.tvDetail2.visibility = View.INVISIBLE
        binding.btnWithdDraw.visibility = View.GONE
        binding.edtEnterPrice.visibility = View.GONE

        binding.edtPassword.visibility = View.VISIBLE
        binding.btnAccept.visibility = View.VISIBLE

        focusAndShowKeyboard(binding.edtPassword)
    }

    fun focusAndShowKeyboard(editText: EditText?) {
        // requestFocus returns false when the view can't take focus, and in that case no keyboard
        // is requested.
        if (editText != null && editText.requestFocus()) {
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            // SOFT_INPUT_STATE_VISIBLE asks the window to keep the keyboard shown, in addition to
            // the direct showSoftInput request.
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
    }

    override fun initViews() {}

    override fun initListeners() {
        binding.imvBack.setOnClickListener { dismiss() }
        binding.edtEnterPrice.addTextChangedListener(createAmountWatcher(binding.edtEnterPrice))
        binding.btnWithdDraw.setOnClickListener { validateAmount() }
        binding.btnAccept.setOnClickListener { confirmPassword() }

        // Forwards every close, whether by back arrow, success, back press or outside touch, to
        // the optional onDismiss hook.
        setOnDismissListener { onDismissed() }
    }

    fun validateAmount() {
        // An empty field is ignored without any message.
        if (!binding.edtEnterPrice.text.isNullOrEmpty()) {
            val amountStr = binding.edtEnterPrice.text.toString().replace("[^0-9]".toRegex(), "")
            try {
                // toInt throws on values past Int.MAX_VALUE. The catch reports an invalid amount
                // and clears the field.
                val value = amountStr.toInt()
                // For example, 20000 moves on to the password step, 1500 is rejected because 1500
                // % 1000 is 500, and 0 is rejected outright.
                if (value % 1000 == 0 && value != 0) {
                    showPasswordStep(value)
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
    }

    fun confirmPassword() {
        // An empty password fails before the stored value is read. Otherwise the entered text must
        // equal the stored string exactly.
        if (
            binding.edtPassword.text.isNullOrEmpty() ||
            binding.edtPassword.text.toString() !=
            AppPreferences.getInstance(mContext).getString("m_password")
        ) {
            Toast.makeText(
                context,
                "Sai mật khẩu. Vui lòng nhập lại.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The amount is passed as plain digits without separators; for example, 20000 becomes
        // "20000".
        callback.onAmountConfirmed(amount.toString())
        dismiss()
    }

    private fun onDismissed() {
        onDismiss?.invoke()
    }

    private fun createAmountWatcher(editText: EditText): TextWatcher {
        return WithdrawAmountWatcher(editText)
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
